/*
 * An ImageView badge laid over another view. When built with a target view, it moves the target
 * into a new FrameLayout that takes the target's old index and layout params, then adds itself to
 * that frame, hidden. Without a target it shows itself at once. Showing sets a rounded default
 * background if none is set, places the badge at one of five corner or centre gravities with the
 * current margins, and makes it visible; hiding sets it GONE. The isShown field, not the view's
 * visibility, drives toggle and the overridden isShown().
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BadgeView extends ImageView {

	/**
	 * Position codes read by applyLayoutParams. Any other value leaves the gravity unset and all
	 * margins at zero.
	 */
	public final static int POSITION_TOP_LEFT = 1;
	public final static int POSITION_TOP_RIGHT = 2;
	public final static int POSITION_BOTTOM_LEFT = 3;
	public final static int POSITION_BOTTOM_RIGHT = 4;
	public final static int POSITION_CENTER = 5;
	
	private static final int DEFAULT_MARGIN_DIP = 0;
	/**
	 * Fully transparent, so the default rounded background cannot be seen until
	 * setBadgeBackgroundColor supplies a colour.
	 */
	private static final int DEFAULT_BADGE_COLOR = Color.parseColor("#00000000");
	private static final int DEFAULT_CORNER_RADIUS_DIP = 8;
	private static final int DEFAULT_POSITION = POSITION_BOTTOM_RIGHT;
	
	private Context context;
	private View target;

	private int badgePosition;
	private int badgeMarginH;
	private int badgeMarginV;
	private int badgeColor;
	/**
	 * Set only by init, show and hide, apart from visibility changes made elsewhere.
	 */
	private boolean isShown;

	private ShapeDrawable badgeBg;
	
	/**
	 * These constructors do not run init, so no target is wrapped and position, margins and colour
	 * stay at 0.
	 */
	public BadgeView(Context context) {
		super(context);
	}

	public BadgeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BadgeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BadgeView(Context context, View target) {
		super(context);
		init(context, target);
	}

	/**
	 * Sets the defaults before wrapping or showing, since show reads the position, margins and
	 * colour.
	 */
	private void init(Context context, View target) {
		this.context = context;
		this.target = target;
		badgePosition = DEFAULT_POSITION;
		badgeMarginH = dipToPixels(DEFAULT_MARGIN_DIP);
		badgeMarginV = badgeMarginH;
		badgeColor = DEFAULT_BADGE_COLOR;
		isShown = false;
		if (this.target != null) {
			applyTo(this.target);
		} else {
			show();
		}
	}

	/**
	 * The target must already sit in a ViewGroup parent: any other parent fails the cast, and a
	 * null parent throws. Example: a target at index 2 is replaced by the frame at index 2, which
	 * takes the target's old layout params.
	 */
	private void applyTo(View target) {
		ViewGroup.LayoutParams lp = target.getLayoutParams();
		ViewParent parent = target.getParent();
		FrameLayout container = new FrameLayout(context);

		// Wrap the target in a FrameLayout at its original position
		ViewGroup group = (ViewGroup) parent;
		int index = group.indexOfChild(target);

		// The target is removed first because a view that still has a parent cannot be added to
		// another one, and the frame then fills the freed slot.
		group.removeView(target);
		group.addView(container, index, lp);

		container.addView(target);

		// Added last so the FrameLayout draws it above the target; it starts GONE until show is
		// called.
		this.setVisibility(View.GONE);
		container.addView(this);

		group.invalidate();
	}

	public void hide() {
		this.hide(false, null);
	}

	public void show() {
		this.show(false, null);
	}

	public void toggle() {
		toggle(false, null, null);
	}

	/**
	 * The background is set only when none exists, so a custom background stays, and a cached
	 * badgeBg is reused. Layout params are rebuilt on every show, so position or margin changes
	 * take effect at the next show.
	 */
	private void show(boolean animate, Animation anim) {
		if (this.getBackground() == null) {
			if (badgeBg == null) {
				badgeBg = getDefaultBackground();
			}
			setBackgroundDrawable(badgeBg);
		}

		applyLayoutParams();

		if (animate) {
			this.startAnimation(anim);
		}
		this.setVisibility(View.VISIBLE);
		isShown = true;
	}

	private void hide(boolean animate, Animation anim) {
		this.setVisibility(View.GONE);
		if (animate) {
			this.startAnimation(anim);
		}
		isShown = false;
	}

	/**
	 * An animation runs only when animate is true and the matching animation is non-null;
	 * otherwise the badge just switches state.
	 */
	private void toggle(boolean animate, Animation animIn, Animation animOut) {
		if (isShown) {
			hide(animate && (animOut != null), animOut);
		} else {
			show(animate && (animIn != null), animIn);
		}
	}

	/**
	 * All eight corner radii are 8 dp, for example 16 px at density 2.0, filled with the current
	 * badgeColor.
	 */
	private ShapeDrawable getDefaultBackground() {
		int r = dipToPixels(DEFAULT_CORNER_RADIUS_DIP);
		float[] outerRadii = new float[] { r, r, r, r, r, r, r, r };

		RoundRectShape rr = new RoundRectShape(outerRadii, null, null);
		ShapeDrawable drawable = new ShapeDrawable(rr);
		drawable.getPaint().setColor(badgeColor);

		return drawable;
	}

	/**
	 * Margins apply only on the sides that touch the chosen corner. For example, bottom-right with
	 * margins 4 and 6 gives a right margin of 4 and a bottom margin of 6.
	 */
	private void applyLayoutParams() {

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		switch (badgePosition) {
		case POSITION_TOP_LEFT:
			lp.gravity = Gravity.LEFT | Gravity.TOP;
			lp.setMargins(badgeMarginH, badgeMarginV, 0, 0);
			break;
		case POSITION_TOP_RIGHT:
			lp.gravity = Gravity.RIGHT | Gravity.TOP;
			lp.setMargins(0, badgeMarginV, badgeMarginH, 0);
			break;
		case POSITION_BOTTOM_LEFT:
			lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
			lp.setMargins(badgeMarginH, 0, 0, badgeMarginV);
			break;
		case POSITION_BOTTOM_RIGHT:
			lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
			lp.setMargins(0, 0, badgeMarginH, badgeMarginV);
			break;
		case POSITION_CENTER:
			lp.gravity = Gravity.CENTER;
			lp.setMargins(0, 0, 0, 0);
			break;
		default:
			break;
		}

		this.setLayoutParams(lp);
	}

	public View getTarget() {
		return target;
	}

	/**
	 * Reports the badge's own flag instead of View's check of this view and its ancestors.
	 */
	@Override
	public boolean isShown() {
		return isShown;
	}

	public int getBadgePosition() {
		return badgePosition;
	}

	/**
	 * Takes effect only at the next show, because that is where the layout params are rebuilt.
	 */
	public void setBadgePosition(int layoutPosition) {
		this.badgePosition = layoutPosition;
	}

	public int getHorizontalBadgeMargin() {
		return badgeMarginH;
	}

	public int getVerticalBadgeMargin() {
		return badgeMarginV;
	}

	/**
	 * Values are in pixels, not dp; like the position, they apply at the next show.
	 */
	public void setBadgeMargin(int badgeMargin) {
		this.badgeMarginH = badgeMargin;
		this.badgeMarginV = badgeMargin;
	}

	public void setBadgeMargin(int horizontal, int vertical) {
		this.badgeMarginH = horizontal;
		this.badgeMarginV = vertical;
	}

	public int getBadgeBackgroundColor() {
		return badgeColor;
	}

	/**
	 * Rebuilds the cached rounded background with the new colour.
	 */
	public void setBadgeBackgroundColor(int badgeColor) {
		this.badgeColor = badgeColor;
		badgeBg = getDefaultBackground();
	}

	/**
	 * Scales by display density and truncates: 8 dp at density 1.5 gives 12 px, and 3 dp at 1.5
	 * gives 4.5, which becomes 4.
	 */
	private int dipToPixels(int dip) {
		Resources r = getResources();
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, r.getDisplayMetrics());
		return (int) px;
	}
	
}
