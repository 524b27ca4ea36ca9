/*
 * Binds a list of SettingsRecord entries into a RecyclerView, with one inflated row per entry
 * showing that entry's label. The constructor derives a margin from the width it is given. Each
 * new ItemViewHolder puts half of that margin below the row's text view, then hands the view and
 * the activity to a reflectively loaded "write" helper. Since rows are reused, the text is set in
 * onBindViewHolder while the styling happens once, in the view holder's constructor.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class BasketRewardAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<SettingsRecord> items;

    TextView nameTextView;
    private int width = 0;
    int margin;
    public BasketRewardAdapter(Activity activity, List<SettingsRecord> items, int width) {
        this.activity = activity;
        this.width = width;
        this.items = items;
        // The margin is 1.4% of the given width, truncated. A width of 1080 gives 15 (15.12 cut
        // down), and each row then uses 15 / 2 = 7 below its text.
        margin = (int) (width * 0.014);
    }

    @Override
    public int getItemCount() {
        // There is no null check, so a null list makes this throw.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsRecord item = this.items.get(position);
        // A null entry sets no text, so a recycled row keeps whatever label it showed before.
        if (item != null) {
            final String name = item.label;
            ((ItemViewHolder) holder).rowTextView.setText(name);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.basket_reward_adapter_list, parent, false);
        final ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView rowTextView;

        public ItemViewHolder(View view) {
            super(view);
            try {
                // nameTextView is a field of the outer adapter, so each new holder overwrites it.
                // Only rowTextView belongs to this holder, and binding uses that one.
                nameTextView = (TextView) view.findViewById(R.id.nameTextView);
                rowTextView = nameTextView;
                // The cast assumes the text view's parent is a LinearLayout. Any other parent
                // layout throws ClassCastException here.
                ViewGroup.MarginLayoutParams marginItemLayoutParams = ((LinearLayout.LayoutParams) nameTextView.getLayoutParams());
                marginItemLayoutParams.setMargins(0, 0, 0, margin / 2);
                nameTextView.setLayoutParams(marginItemLayoutParams);

                // Look up an encoded helper class and apply its "write" method to the name view.
                double quartSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The helper's static "write" field is read first, and its value becomes the
                // String argument of the helper's write method below.
                Object fieldValue = ((Class<?>) ReflectionLoader.load(
                        (char) View.resolveSize(0, 0),
                        (quartSeconds > 0.0 ? 1 : quartSeconds == 0.0 ? 0 : -1) + 42,
                        5 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                        .getField("write")
                        .get(null);
                try {
                    char kind = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int offset = 42 - (android.os.Process.myTid() >> 22);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class<?>) ReflectionLoader.load(
                            kind,
                            offset,
                            6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, activity, fieldValue, new View[]{nameTextView});
                } catch (Throwable e) {
                    // Reflective invoke wraps the helper's own exception in an
                    // InvocationTargetException. Throwing its cause lets the original exception
                    // reach the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Any failure, checked or not, propagates out of the constructor unwrapped, so no
                // half-styled holder is returned.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so checked exceptions pass through without
            // wrapping. The RuntimeException return type only lets callers write "throw
            // rethrow(...)".
            throw (T) thrown;
        }
    }
}
