/*
 * An ImageView whose measured height follows its measured width through a ratio, rect_height over
 * rect_width, read from XML attributes.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.torbelor.jiakao.R;

public class RectangleImageView extends ImageView {

    // 长宽比
    private int widthRatio;
    private int heightRatio;

    public RectangleImageView(Context context) {
        super(context);
    }

    public RectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(context, attrs);

    }

    public RectangleImageView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initAttributeSet(context, attrs);

    }

    /**
     * 初始化AttributeSet
     */
    private void initAttributeSet(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.rectangleImageView);
        // Both values are read as pixel dimensions, so dp values scale by the same density factor
        // and their ratio stays about the same after rounding.
        widthRatio = typedArray.getDimensionPixelSize(R.styleable.rectangleImageView_rect_width, 0);
        heightRatio = typedArray.getDimensionPixelSize(R.styleable.rectangleImageView_rect_height, 0);
        typedArray.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The code-only constructor never reads attributes, so both values stay 0 and the normal
        // measurement stands.
        if (widthRatio == 0 || heightRatio == 0) {
            return; // no ratio set
        }
        // Width 400 with rect_width 16 and rect_height 9 gives 400 * 9 / 16 = 225; integer
        // division drops any remainder.
        int measureHeight = getMeasuredWidth() * heightRatio / widthRatio;
        setMeasuredDimension(getMeasuredWidth(), measureHeight);
    }
}
