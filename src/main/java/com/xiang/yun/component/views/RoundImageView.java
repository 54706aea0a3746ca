package com.xiang.yun.component.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image view for rounded item pictures. */
public class RoundImageView extends ImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
