/*
 * Feeds a RecyclerView with one text row per string, hiding the divider on the last row so the
 * list ends without a trailing line. Rows are inflated from spinner_row and wrapped in RowHolder.
 * Its constructor finds the text and divider views, then passes the text view, the adapter's
 * context and a reflectively read field value to a reflectively resolved write method.
 * onBindViewHolder then only sets the text and divider visibility for each position.
 */
package app.ui;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SpinnerAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is stored by reference, so changes to it alter the count and the bound
     * text; RecyclerView redraws only after a notify call.
     */
    private List<String> items;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder view, int position) {
        // The cast holds because onCreateViewHolder only ever creates RowHolder instances.
        RowHolder holder = (RowHolder) view;
        String accountItem = items.get(position);
        holder.textView.setText(accountItem);
        // With three items, only position 2 hides its divider. INVISIBLE keeps the divider's
        // space, so every row keeps the same height.
        if (position == items.size() - 1) {
            holder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            // Set explicitly because a recycled holder may have been the last row before, with its
            // divider hidden.
            holder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    public SpinnerAdapter(Context context, List<String> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, though the parent
        // still supplies layout parameters. viewType is ignored since every row uses the same
        // layout.
        View view = inflater.inflate(R.layout.spinner_row, parent, false);
        return new RowHolder(view);
    }

    public final class RowHolder extends RecyclerView.ViewHolder {
        View dividerView;
        TextView textView;

        RowHolder(View view) {
            super(view);
            try {
                dividerView = view.findViewById(R.id.rewardChildDividerDotedView);
                view.findViewById(R.id.rewardContainerLinearLayout);
                textView = (TextView) view.findViewById(android.R.id.text1);
                Context ownerContext = SpinnerAdapter.this.context;
                // Field value and method come from a class resolved at runtime
                Object fieldValue = ((Class<?>) ClassLookup.find((char) (Process.myPid() >> 22),
                        42 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        5 - (ViewConfiguration.getPressedStateDuration() >> 16))).getField("write").get(null);
                // The field value read above is passed as the String argument, together with the
                // owner context and a one-element array holding the text view.
                View[] views = {textView};
                try {
                    ((Class<?>) ClassLookup.find((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            KeyEvent.normalizeMetaState(0) + 42, 5 - TextUtils.getOffsetBefore("", 0)))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, ownerContext, fieldValue, views);
                } catch (Throwable e) {
                    // Unwraps the target's exception so the constructor fails with the real cause,
                    // which the outer catch then rethrows unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable unchanged from a constructor without a throws clause
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
