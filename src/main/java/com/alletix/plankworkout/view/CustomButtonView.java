/*
 * An AppCompatButton with the attribute-set constructor that layout inflation uses, plus a nested
 * listener type that is View.OnClickListener under its own name.
 */
package com.alletix.plankworkout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button used by the retry view. The data binding of activity_achievement hands it a
 * CustomButtonView.OnClickListener, which it takes as its click listener.
 */
public class CustomButtonView extends AppCompatButton {

    public interface OnClickListener extends View.OnClickListener {
    }

    /**
     * Only this constructor exists, so the view can be made from a layout but not with a Context
     * alone.
     */
    public CustomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
