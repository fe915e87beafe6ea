/*
 * A horizontal scroll view that, once scrolled to either end, drags its first child along with the
 * finger and slides it back on release. onFinishInflate captures the child. onInterceptTouchEvent
 * records the down position and stops ancestors from taking the gesture. onTouchEvent runs
 * commOnTouchEvent when isScroll is on and always lets the superclass scroll too. The normal
 * rectangle holds the child's resting bounds from the first displaced move until animation() puts
 * the child back and empties it.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

public class ElasticHScrollView extends HorizontalScrollView {
    private View inner;// 子View
    private float x;// 点击时x坐标
    private Rect normal = new Rect();// 子View的原始位置
    /**
     * When false, touches skip the elastic shift but ordinary scrolling still works through the
     * superclass.
     */
    private boolean isScroll = true;

    public ElasticHScrollView(Context context) {
        super(context);
    }

    public ElasticHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void IsScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }

    /**
     * 根据 XML 生成视图工作完成.该函数在生成视图的最后调用，在所有子视图添加完之后.
     */
    @Override
    protected void onFinishInflate() {
        // inner is set only after XML inflation; a view built in code keeps inner null, and
        // onTouchEvent then scrolls plainly.
        if (getChildCount() > 0) {
            inner = getChildAt(0);// 取第一个子view
        }
    }

    /**
     * 分发键事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // x is also taken here because a child that consumes ACTION_DOWN keeps it from
            // reaching onTouchEvent, which would leave a stale start point for the first move.
            x = event.getX();
        }
        // 关键点 请求父容器不要拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(event);
    }

    /**
     * 在触摸事件中，处理左右拉动的逻辑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 一定要调用父类方法
        if (inner == null) {
            return super.onTouchEvent(event);
        } else {
            if (isScroll) {
                commOnTouchEvent(event);
            }
            return super.onTouchEvent(event);
        }
    }

    /**
     * 触摸事件
     *
     * @param event
     */
    public void commOnTouchEvent(MotionEvent event) {
        int action = event.getAction();// 触摸类型
        // The action is compared unmasked, so secondary-pointer actions fall to default and are
        // ignored.
        switch (action) {
            case MotionEvent.ACTION_UP:// 离开
                if (isNeedAnimation()) {// 是否需要添加动画
                    animation();// 添加过渡动画效果
                }
                break;
            case MotionEvent.ACTION_DOWN:// 按下
                x = event.getX();// 取按下的x坐标值
                break;
            case MotionEvent.ACTION_MOVE:// 移动
                float preX = x;// 之前坐标x
                float nowX = event.getX();// 当前坐标x
                // For example, a finger moving from x 200 to x 170 gives deltaX 30. The superclass
                // scrolls by it; at either end the child is shifted 30 pixels left.
                int deltaX = (int) (preX - nowX);// 移动x距离
                x = nowX;// 现在变成了以前
                if (isNeedMove()) {// 判断是否需要移动
                    // Bounds are saved only on the first displaced move of a drag, so the
                    // spring-back returns to the true resting place and not to a shifted one.
                    if (normal.isEmpty()) {// 如果空
                        normal.set(inner.getLeft(), inner.getTop(),
                                inner.getRight(), inner.getBottom());// 则记录原始位置
                    }
                    inner.layout(inner.getLeft() - deltaX, inner.getTop(), // 在实际中，父容器会保留好控件的值（容器中属性），因此x变了之后，View在容器中的位置也会改变
                            inner.getRight() - deltaX, inner.getBottom());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加过渡动画效果
     */
    public void animation() {
        // The animation runs from the child's displaced left edge toward its saved left edge, and
        // the next lines snap the layout back to the saved bounds.
        TranslateAnimation ta = new TranslateAnimation(inner.getLeft(), // fromXDelta
                normal.left, // toXDelta
                0, // fromYDelta
                0);// toYDelta
        ta.setDuration(50);// 动画持续时间
        inner.startAnimation(ta);// 开始动画
        inner.layout(normal.left, normal.top, normal.right, normal.bottom);// 恢复到原始位置
        // Emptying normal makes isNeedAnimation false until the next drag displaces the child
        // again.
        normal.setEmpty();// 结束了就可以清空了
    }

    /**
     * 是否需要过渡动画效果
     */
    public boolean isNeedAnimation() {
        // A non-empty rectangle means the child was moved away from its resting bounds during this
        // drag.
        return !normal.isEmpty();
    }

    /**
     * 是否需要移动
     */
    public boolean isNeedMove() {
        int innerMeasuredWidth = inner.getMeasuredWidth();// inner的宽度
        int myW = getWidth();// 自己的宽度
        // A child 1200 pixels wide in a 480-pixel view gives dif 720, so scrollX 0 or 720 counts
        // as an end; if the child is narrower, dif is negative and only scrollX 0 can match.
        int dif = innerMeasuredWidth - myW; // 可滚动的最大距离
        int left = getScrollX();
        return left == 0 || left == dif;// 是否滚动到两端
    }
}
