/*
 * Draws one hexagon filled with the item's colour and its text in white at the centre. The item
 * comes either from code or from XML attributes. It is clickable, so View's own touch handling
 * calls performClick, which passes the view to the listener set through setOnSexangleImageClick.
 */
package com.torbelor.jiakao.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.torbelor.jiakao.R;

/**
 * A menu item drawn as a hexagon with its text in the middle. A tap goes to the
 * OnSexangleImageClickListener.
 */
public class SixangleImageView extends View {

	/** What one hexagon shows. */
	public static class SexangleItem {
		int position;
		int index;
		float textSize = 28f;
		String text = "";
		int backColor = 0xFF2E7DD7;

		public void setPosition(int position) {
			this.position = position;
		}

		public void setIndex(int index) {
			this.index = index;
		}

		public void setTextSize(float textSize) {
			this.textSize = textSize;
		}

		public void setText(String text) {
			this.text = text;
		}
	}

	public interface OnSexangleImageClickListener {
		void onClick(View view);
	}

	/**
	 * Eight colours; views built from code take theirs by index, so neighbouring items differ.
	 */
	private static final int[] COLORS = { 0xFF2E7DD7, 0xFF2AA84A, 0xFFF39C12, 0xFF8E44AD, 0xFFE0393E, 0xFF16A085, 0xFF5D6D7E, 0xFFD35400 };

	private final SexangleItem item;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnSexangleImageClickListener listener;

	public SixangleImageView(Context context, SexangleItem item) {
		super(context);
		this.item = item;
		// The index wraps around the palette, so item 9 takes COLORS[9 % 8] = COLORS[1], the
		// second colour, the same as item 1.
		item.backColor = COLORS[item.index % COLORS.length];
		setClickable(true);
	}

	public SixangleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		item = new SexangleItem();
		// Each attribute left out of the XML keeps the SexangleItem default; a missing text
		// becomes "" so drawText never gets null.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.sexangleImageView);
		item.backColor = a.getColor(R.styleable.sexangleImageView_backcolor, item.backColor);
		item.textSize = a.getDimension(R.styleable.sexangleImageView_textSize, item.textSize);
		String text = a.getString(R.styleable.sexangleImageView_texts);
		item.text = text == null ? "" : text;
		a.recycle();
		setClickable(true);
	}

	public void setOnSexangleImageClick(OnSexangleImageClickListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean performClick() {
		super.performClick();
		if (listener != null) {
			listener.onClick(this);
		}
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth(), h = getHeight();
		// The radius fits the hexagon in the shorter side. For 200x100 it is 50, and the first
		// vertex lies at (150, 50).
		float r = Math.min(w, h) / 2f;
		Path hexagon = new Path();
		for (int i = 0; i < 6; i++) {
			// Vertices go every 60 degrees from 0, so the points are at left and right and the top
			// and bottom edges are flat, about 0.866·r from the centre.
			double angle = Math.PI / 3 * i;
			float x = (float) (w / 2 + r * Math.cos(angle));
			float y = (float) (h / 2 + r * Math.sin(angle));
			if (i == 0) {
				hexagon.moveTo(x, y);
			} else {
				hexagon.lineTo(x, y);
			}
		}
		hexagon.close();
		paint.setColor(item.backColor);
		canvas.drawPath(hexagon, paint);
		paint.setColor(Color.WHITE);
		paint.setTextSize(item.textSize);
		paint.setTextAlign(Paint.Align.CENTER);
		// Ascent is negative, so this moves the baseline to centre the glyphs. With ascent -26 and
		// descent 7, y = h/2 + 9.5.
		canvas.drawText(item.text, w / 2, h / 2 - (paint.descent() + paint.ascent()) / 2, paint);
	}
}
