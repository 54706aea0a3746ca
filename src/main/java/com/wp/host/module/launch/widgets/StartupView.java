package com.wp.host.module.launch.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The launch screen's content area (splash and start-up ad). */
public class StartupView extends FrameLayout {
    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
