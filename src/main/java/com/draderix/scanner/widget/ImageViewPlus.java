/*
 * Adds nothing to AppCompatImageView; its single two-argument constructor lets layouts inflate it
 * from XML.
 */
package com.draderix.scanner.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 头像
 */
public class ImageViewPlus extends AppCompatImageView {

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
