/*
 * A RecyclingImageView that sizes itself to the aspect ratio set through setImageWidth and
 * setImageHeight. It keeps the last bitmap it was given so recycle can free it, and it catches any
 * Throwable from setting an image. Bitmap and drawable changes tell an optional
 * ImageChangeListener whether the new image is null. onMeasure scales from the width when the
 * width is bounded, otherwise from the height, and throws when neither is bounded.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ScaleImageView extends RecyclingImageView {

    private int imageWidth;
    private int imageHeight;
    private boolean scaleToWidth = false;

    /**
     * Updated only by setImageBitmap; setImageDrawable and setImageResource leave it unchanged.
     */
    private Bitmap currentBitmap;

    public ScaleImageView(Context context) {
        super(context);
        init();
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void recycle() {
        // 先清除显示的图片，再回收bitmap
        Bitmap bitmap = currentBitmap;
        // Clearing sets currentBitmap to null, so a second recycle call finds nothing to free.
        setImageBitmap(null);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        currentBitmap = bitmap;
        try {
            super.setImageBitmap(currentBitmap);
        } catch (Throwable e) {
        	e.printStackTrace();
        }

        // The listener receives true when a null bitmap was set.
        if (imageChangeListener != null) {
			imageChangeListener.onImageChanged(currentBitmap == null);
		}
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // 加try防止出现异常
        try {
            super.setImageDrawable(drawable);
        } catch (Throwable e) {
        	e.printStackTrace();
        }

        if (imageChangeListener != null) {
			imageChangeListener.onImageChanged(drawable == null);
		}
    }

    @Override
    public void setImageResource(int resId) {
        // Unlike the bitmap and drawable setters, this does not notify the listener or reset
        // currentBitmap.
        try {
            super.setImageResource(resId);
        } catch (Throwable e) {
        	e.printStackTrace();
        }
    }

	private ImageChangeListener imageChangeListener;

	public ImageChangeListener getImageChangeListener() {
		return imageChangeListener;
	}

	public void setImageChangeListener(ImageChangeListener imageChangeListener) {
		this.imageChangeListener = imageChangeListener;
	}

	public static interface ImageChangeListener {
		public void onImageChanged(boolean isEmpty);
	}

	public void setImageWidth(int w) {
		this.imageWidth = w;
	}

	public void setImageHeight(int h) {
		this.imageHeight = h;
	}

	
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            scaleToWidth = true;
        } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            scaleToWidth = false;
        } else {
            throw new IllegalStateException("width or height needs to be set to match_parent or a specific dimension");
        }

        // With imageWidth 0 the default measurement is used; the height-driven branch divides by
        // imageHeight, so it must be nonzero there.
        if(imageWidth == 0) {
		    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        } else if (scaleToWidth) {
            // Width 720 with a 1000 by 500 image gives a height of 360; a height limit of 300
            // clamps it to 300 and narrows the width to 300 * 1000 / 500 = 600.
            int fixedHeight = width * imageHeight / imageWidth;
            if (height > 0 && fixedHeight > height) {
                fixedHeight = height;
                width = fixedHeight * imageWidth / imageHeight;
            }

            setMeasuredDimension(width, fixedHeight);

        } else {
            int heightPadding = 0;
            
            // A RelativeLayout grandparent's vertical padding is taken off the height.
            if (getParent() != null && getParent().getParent() instanceof RelativeLayout) {
        		heightPadding += ((RelativeLayout)(getParent().getParent())).getPaddingTop();
                heightPadding += ((RelativeLayout)(getParent().getParent())).getPaddingBottom();
			}

            // The width comes from the full height before padding is removed: height 400, padding
            // 20 + 20 and a 300 by 200 image give 600 by 360.
            int fixedWidth = height * imageWidth / imageHeight;

            setMeasuredDimension(fixedWidth, height - heightPadding);
        }
    }
}
