package com.wp.host.module.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The home screen's bottom tab bar. */
public class MainTabView extends LinearLayout {
    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
