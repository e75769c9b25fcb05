/*
 * Clickable text span like DocLinkSpan that opens a second fixed web document through an
 * ACTION_VIEW intent from the held Activity, drawn without an underline.
 */
package com.lantetia.app.mediada.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class OtherDocLinkSpan extends ClickableSpan {
    final SpanHost host;
    final Activity activity;

    OtherDocLinkSpan(SpanHost host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // Any exception from building or starting the intent is printed and swallowed, so a click
        // with no handling app leaves the screen unchanged.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://docs.example/doc/document-2"));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Keeps the link colour from super but removes the underline that super turns on.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
