/*
 * Builds two lines of link text, each label carrying its own clickable span made from this host
 * and the activity. It then enables link movement so taps reach those spans.
 */
package com.lantetia.app.mediada.utils;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/** Hosts the document link spans and puts them on a TextView. */
public class SpanHost {

    public void showLinks(Activity activity, TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended at its edge,
        // such as the newline and the second label.
        text.append("Document 1", new DocLinkSpan(this, activity), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("\n");
        text.append("Document 2", new OtherDocLinkSpan(this, activity), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        // Without this movement method the TextView does not pass taps on to ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
