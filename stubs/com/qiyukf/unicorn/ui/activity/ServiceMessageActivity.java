// Stand-in for the Qiyu customer-service SDK's chat screen: a plain screen naming the consult's title and source.
package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Unlike the SDK's chat screen, it opens no conversation, only showing the title, source and user
 * extras as text.
 */
public class ServiceMessageActivity extends Activity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_USER = "user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title);
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setTextSize(18);
        StringBuilder sb = new StringBuilder(title == null ? "" : title);
        if (getIntent().hasExtra(EXTRA_SOURCE)) {
            sb.append('\n').append(getIntent().getStringExtra(EXTRA_SOURCE));
        }
        if (getIntent().hasExtra(EXTRA_USER)) {
            sb.append('\n').append(getIntent().getStringExtra(EXTRA_USER));
        }
        text.setText(sb);
        setContentView(text);
    }
}
