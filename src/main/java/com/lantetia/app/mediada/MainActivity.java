/*
 * Starts the launcher screen by handing the application to SpHelper.init, then filling a plain
 * TextView with the two document links and making it the whole content view.
 */
package com.lantetia.app.mediada;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lantetia.app.mediada.sphelper.SpHelper;
import com.lantetia.app.mediada.utils.SpanHost;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpHelper.init(getApplication());
        TextView textView = new TextView(this);
        new SpanHost().showLinks(this, textView);
        setContentView(textView);
    }
}
