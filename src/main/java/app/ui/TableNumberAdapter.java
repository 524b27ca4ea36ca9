/*
 * Shows a list of TableNumberEntry title and value pairs in a RecyclerView, one inflated row per
 * entry. Each holder finds its two labels and, on creation, hands both to a reflectively loaded
 * helper's write method along with a value read from a static field; binding then fills the
 * labels, with empty text for null or empty strings.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class TableNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Must be non-null; getItemCount and onBindViewHolder read it directly.
     */
    private List<TableNumberEntry> entries;

    public TableNumberAdapter(Context context, List<TableNumberEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    public final class TableNumberViewHolder extends RecyclerView.ViewHolder {
        TextView tableNumberView;
        TextView tableNumberValueView;

        /**
         * Any failure in the lookups or reflective calls propagates unchanged from the constructor
         * through rethrow, so onCreateViewHolder fails.
         */
        public TableNumberViewHolder(View view) {
            super(view);
            try {
                this.tableNumberView = (TextView) view.findViewById(R.id.txtTableNumber);
                this.tableNumberValueView = (TextView) view.findViewById(R.id.txtTableNumberValueLabel);
                Context context = TableNumberAdapter.this.context;
                // Hands the labels to the reflectively loaded helper together with a value read from a static field
                Object fieldValue = ((Class) ReflectionLoader.loadClass((char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42, Long.signum(SystemClock.uptimeMillis()) + 4)).getField("write").get(null);
                // Both labels go to the helper in one array, title first and value second.
                View[] labelViews = {this.tableNumberView, this.tableNumberValueView};
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ReflectionLoader.loadClass((char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), 41 - ExpandableListView.getPackedPositionChild(0L), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5)).getMethod("write", Context.class, String.class, View[].class).invoke(null, context, fieldValue, labelViews);
                } catch (Throwable e2) {
                    // Method.invoke wraps the target's exceptions in an InvocationTargetException;
                    // the cause is thrown so callers see the original error, and lookup errors
                    // without a cause are rethrown as they are.
                    Throwable cause = e2.getCause();
                    if (cause == null) {
                        throw e2;
                    }
                    throw cause;
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        /**
         * The erased cast to T throws the original Throwable unwrapped and undeclared; the
         * RuntimeException return type only lets the call be written after throw.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new TableNumberViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.activity_need_some_thing_adapter_layout, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int node) {
        // A null entry leaves the holder's labels as they were, which for a reused holder is the
        // text of the row it last showed.
        TableNumberEntry foodNutritionItem = this.entries.get(node);
        if (foodNutritionItem != null) {
            // TextUtils.isEmpty treats null and "" alike, so a null title or value is shown as
            // empty text.
            String title = !TextUtils.isEmpty(foodNutritionItem.title) ? foodNutritionItem.title : "";
            String value = !TextUtils.isEmpty(foodNutritionItem.value) ? foodNutritionItem.value : "";
            TableNumberViewHolder holder = (TableNumberViewHolder) viewHolder;
            holder.tableNumberView.setText(title);
            holder.tableNumberValueView.setText(value);
        }
    }

    @Override
    public final int getItemCount() {
        // One row per list element, null elements included.
        return this.entries.size();
    }
}
