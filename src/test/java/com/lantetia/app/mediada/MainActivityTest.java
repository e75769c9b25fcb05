/*
 * Robolectric tests that start the app the way a launcher does and check its link text. launch
 * turns the package's launch intent into an activity class and runs it through setup. links takes
 * the TextView out of the content frame, and link finds the single ClickableSpan over a label. The
 * tests check the launched class, the action bar, both links, the view intent each link starts and
 * its removed underline, and that clicks do not throw once unresolved intents fail.
 */
package com.lantetia.app.mediada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens the app from its launcher intent, as a user's launcher would. */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lantetia.app.mediada");
        // The class is loaded by name from the resolved component, so whichever activity the
        // manifest marks as launcher is the one built.
        Class<?> activityClass = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass.asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static ClickableSpan link(TextView textView, String label) {
        Spanned text = (Spanned) textView.getText();
        int start = text.toString().indexOf(label);
        ClickableSpan[] spans = text.getSpans(start, start + label.length(), ClickableSpan.class);
        // Exactly one span must overlap the label; a missing label or stacked spans fail here.
        assertEquals(1, spans.length);
        return spans[0];
    }

    private static TextView links(Activity activity) {
        // setContentView places the TextView as the first child of the android.R.id.content frame.
        return (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launcherIntentOpensMainActivityWithBothLinks() throws Exception {
        Activity activity = launch();
        assertEquals(MainActivity.class, activity.getClass());
        assertNotNull(activity.getActionBar());
        link(links(activity), "Document 1");
        link(links(activity), "Document 2");
    }

    @Test
    public void tappingLinksOpensTheirDocumentsWithoutUnderlineOrCrashWithNoApp()
            throws Exception {
        Activity activity = launch();
        for (int i = 1; i <= 2; i++) {
            ClickableSpan span = link(links(activity), "Document " + i);
            span.onClick(links(activity));
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("https://docs.example/doc/document-" + i, started.getDataString());
            // Starting with underline on shows that updateDrawState actively clears it.
            TextPaint paint = new TextPaint();
            paint.setUnderlineText(true);
            span.updateDrawState(paint);
            assertFalse(paint.isUnderlineText());
        }
        // From here startActivity throws when no activity resolves the intent, so these clicks
        // pass only if the spans absorb that failure.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        link(links(activity), "Document 1").onClick(links(activity));
        link(links(activity), "Document 2").onClick(links(activity));
    }
}
