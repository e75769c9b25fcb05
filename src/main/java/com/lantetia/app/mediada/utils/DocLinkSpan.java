/*
 * Clickable text span that opens a fixed web document through an ACTION_VIEW intent started from
 * the held Activity, drawn without an underline.
 */
package com.lantetia.app.mediada.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class DocLinkSpan extends ClickableSpan {
    final SpanHost host;
    final Activity activity;

    DocLinkSpan(SpanHost host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // If starting the activity fails, for example when no app can handle the link, the
        // exception is printed and swallowed, so the click does nothing.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://docs.example/doc/document-1"));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the link colour and an underline; the underline is then turned off, leaving
        // only the colour.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
