package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The catering details form's grid of order labels. */
public class CateringRecyclerView extends RecyclerView {
    public CateringRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
