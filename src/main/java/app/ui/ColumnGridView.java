/*
 * Wraps GridView so the column count, horizontal spacing and column width can be read back. Each
 * overridden setter stores the value in a field before passing it to GridView, and each getter
 * returns that stored field.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A subclass of GridView that exposes the inherent properties
 */
public class ColumnGridView extends GridView {

	/**
	 * Holds the value last passed to setNumColumns, not a count that GridView worked out, and
	 * stays 0 until a setter runs.
	 */
	private int numColumns;
	private int horizontalSpacing;
	private int columnWidth;

	public ColumnGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ColumnGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ColumnGridView(Context context) {
		super(context);
	}

	@Override
	public void setNumColumns(int numColumns) {
		this.numColumns = numColumns;
		super.setNumColumns(numColumns);
	}

    @Override
    public int getNumColumns() {
        return numColumns;
    }

	@Override
	public void setHorizontalSpacing(int horizontalSpacing) {
		this.horizontalSpacing = horizontalSpacing;
		super.setHorizontalSpacing(horizontalSpacing);
	}

    @Override
    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

	@Override
	public void setColumnWidth(int columnWidth) {
		this.columnWidth = columnWidth;
		super.setColumnWidth(columnWidth);
	}

    @Override
    public int getColumnWidth() {
        return columnWidth;
    }
}
