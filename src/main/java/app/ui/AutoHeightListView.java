package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class AutoHeightListView extends ListView {

	public AutoHeightListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AutoHeightListView(Context context) {
		super(context);
	}

	public AutoHeightListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Measures with a very large height limit so every row is laid out and the list takes its full height.
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MEASURED_SIZE_MASK is the largest size a MeasureSpec can carry. AT_MOST therefore lets
		// every row count toward the height.
		int expandSpec = MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
		// This needs existing layout params, so the view must already be in a parent.
		getLayoutParams().height = getMeasuredHeight();
	}
}
