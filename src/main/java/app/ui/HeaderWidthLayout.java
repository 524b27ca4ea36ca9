/*
 * FrameLayout whose measured width can be forced to a fixed pixel value set through
 * setHeaderWidth, while keeping the parent's measure mode.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HeaderWidthLayout extends FrameLayout {
	private int headerWidth = 1;

	public HeaderWidthLayout(Context context) {
		super(context);
	}

	public HeaderWidthLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HeaderWidthLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setHeaderWidth(int headerWidth) {
		this.headerWidth = headerWidth;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		// The value 1 means no override. With headerWidth 300 and an EXACTLY spec of 720, the
		// layout is measured against EXACTLY 300.
		int newWidthSpec = headerWidth == 1 ? widthSpec :
				MeasureSpec.makeMeasureSpec(headerWidth, MeasureSpec.getMode(widthSpec));

		super.onMeasure(newWidthSpec, heightSpec);
	}
}
