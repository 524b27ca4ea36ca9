// Wheel library stand-in (WheelView, bundled under a short name): a vertical wheel of text items
// showing the current item in the middle of its visible rows. Moving it (setCurrentItem, or a drag
// of one row height per item) tells its position listeners the old and new index.
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public final List<PositionListener> positionListeners = new ArrayList<>();
    public TextAdapterBase viewAdapter;
    public int currentItem;
    private int visibleItems = 5;
    private int shadowColor = Color.TRANSPARENT;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dragStartY;
    private int dragStartItem;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setViewAdapter(TextAdapterBase adapter) {
        this.viewAdapter = adapter;
        invalidate();
    }

    /** Moves to the item; an index outside the items is ignored. */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.getCount() || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        for (PositionListener listener : new ArrayList<>(positionListeners)) {
            listener.onPositionChanged(old, index);
        }
        invalidate();
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        requestLayout();
    }

    public void setShadowsColors(int color) {
        this.shadowColor = color;
        invalidate();
    }

    private float rowHeight() {
        return textPaint.getFontSpacing() * 1.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(rowHeight() * visibleItems);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewAdapter == null) {
            return;
        }
        float row = rowHeight();
        float middle = getHeight() / 2f;
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            CharSequence text = i < 0 || i >= viewAdapter.getCount() ? null : viewAdapter.getItemText(i); // rows past either end are blank
            if (text != null) {
                float y = middle + (i - currentItem) * row - (textPaint.descent() + textPaint.ascent()) / 2;
                textPaint.setColor(i == currentItem ? Color.BLACK : Color.GRAY);
                canvas.drawText(text.toString(), getWidth() / 2f, y, textPaint);
            }
        }
        if (shadowColor != Color.TRANSPARENT) {
            Paint shadow = new Paint();
            shadow.setColor(shadowColor);
            canvas.drawRect(0, 0, getWidth(), middle - row / 2, shadow);
            canvas.drawRect(0, middle + row / 2, getWidth(), getHeight(), shadow);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = event.getY();
                dragStartItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int rows = Math.round((dragStartY - event.getY()) / rowHeight());
                if (viewAdapter != null) {
                    int target = Math.max(0, Math.min(viewAdapter.getCount() - 1, dragStartItem + rows));
                    setCurrentItem(target);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
