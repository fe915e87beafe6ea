/*
 * An ImageView that forces its measured height to equal its measured width. It therefore stays
 * square at whatever width its parent gives it.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView
{
    public SquareImageView(final Context context) {
        super(context);
    }

    public SquareImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The normal measurement runs first so the width is known. The height it produced is then
        // replaced, which means heightMeasureSpec has no effect on the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int measuredWidth = this.getMeasuredWidth();
        this.setMeasuredDimension(measuredWidth, measuredWidth);
    }
}
