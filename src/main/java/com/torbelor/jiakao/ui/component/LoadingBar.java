/*
 * An ImageView that plays the loading_anim animation, and in the default style shows ic_progress
 * as its background. Every constructor goes through setStyle, which starts the animation, so the
 * bar spins as soon as it exists until stopAndClear is called.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.torbelor.jiakao.R;

public class LoadingBar extends ImageView {

    private int mStyle = LoadingStyle.STYLE_DEFAULT;

    public LoadingBar(Context context) {
        super(context);

        init();
    }

    public LoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public LoadingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        setStyle(mStyle);
    }

    public void setStyle(int style) {
        this.mStyle = style;
        // Unknown style values fall into the default branch; STYLE_NONE leaves the background as
        // it is but still animates.
        switch (this.mStyle) {
            case LoadingStyle.STYLE_NONE:
                break;
            case LoadingStyle.STYLE_DEFAULT:
            default:
                this.setBackgroundResource(R.drawable.ic_progress);
                break;
        }

        this.startLoading();
    }

    public void startLoading() {
        // Dropping any running animation first makes each call restart the animation from its
        // beginning.
        this.clearAnimation();

        Animation anim = AnimationUtils
                .loadAnimation(getContext().getApplicationContext(),
                        R.anim.loading_anim);
        this.startAnimation(anim);
    }

    public void stopAndClear() {
        this.clearAnimation();
    }

    public static class LoadingStyle {
        /**
         * 没有样式，仅有旋转动画
         */
        public static final int STYLE_NONE = 0;

        /**
         * 默认加载样式
         */
        public static final int STYLE_DEFAULT = 1;
    }

}
