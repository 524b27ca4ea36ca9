/*
 * Shows the order service types as a list of tappable cells, highlighting the one whose title
 * matches selectedType ignoring case. Each bound cell gets a ServiceTypeClickListener holding this
 * adapter and the position, and that listener reads items, selectedType, store, activity and
 * preferences straight from these package-private fields. Cell shapes depend on position parity,
 * with a fully rounded shape for an even last cell. Each view holder sets vertical title padding
 * derived from screenWidth and applies a font through runtime-resolved calls when it is created.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderServiceTypeAdapter extends RecyclerView.Adapter {
    List<Transaction> items = new ArrayList<>();
    ProductRecord store;
    Activity activity;
    java.lang.String selectedType = "";
    private int screenWidth;
    private int padding = 0;

    PreferenceStore preferences;


    public OrderServiceTypeAdapter(Activity activity, List<Transaction> items, java.lang.String selectedType, ProductRecord store, int screenWidth) {
        this.activity = activity;
        this.screenWidth = screenWidth;
        // The list reference is kept as given, so changes made to it elsewhere appear here after
        // the next rebind.
        this.items = items;
        this.selectedType = selectedType;
        this.store = store;
        preferences = new PreferenceStore(activity);
        // About 1.55% of the screen width; on a 1080-pixel screen, (int) 16.74 gives 16 pixels of
        // top and bottom padding for every title.
        padding = (int) (screenWidth * 0.0155);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_service_type_list_items, parent, false);
        return new ServiceTypeViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder view, final int position) {
        ServiceTypeViewHolder holder = (ServiceTypeViewHolder) view;
        Transaction item = items.get(position);
        // A null entry is left unbound and gets no click listener.
        if (item != null) {
            java.lang.String serviceTitle = item.title;
            holder.titleView.setText(serviceTitle);
            if (serviceTitle.equalsIgnoreCase(selectedType)) {
                // Parity picks the shape: with five items, positions 0 and 2 take the left-corner
                // shape, 1 and 3 the right-corner shape, and 4, being even and last, the
                // all-corner shape; an odd last item keeps the right-corner shape.
                int modulo = position % 2;
                if (modulo == 0 && position == items.size() - 1) {
                    holder.container.setBackground(activity.getResources().getDrawable(R.drawable.order_type_selected_all_corner_rectangle));
                } else if (modulo == 0) {
                    holder.container.setBackground(activity.getResources().getDrawable(R.drawable.order_type_selected_left_corner_rectangle));
                } else {
                    holder.container.setBackground(activity.getResources().getDrawable(R.drawable.order_type_selected_right_corner_rectangle));
                }

                holder.titleView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
            } else {
                // Same shape choice as above, with the unselected drawables and the secondary text
                // color.
                int modulo = position % 2;
                if (modulo == 0 && position == items.size() - 1) {
                    holder.container.setBackground(activity.getResources().getDrawable(R.drawable.order_type_un_selected_all_corner_rectangle));

                } else if (modulo == 0) {
                    holder.container.setBackground(activity.getResources().getDrawable(R.drawable.order_type_un_selected_left_corner_rectangle));

                } else {
                    holder.container.setBackground(activity.getResources().getDrawable(R.drawable.order_type_un_selected_right_corner_rectangle));

                }
                holder.titleView.setTextColor(activity.getResources().getColor(R.color.secondary_color));

            }


            holder.container.setTag(position);
            // A new listener is made on every bind and captures this position, not the item.
            holder.container.setOnClickListener(new ServiceTypeClickListener(this, position));


        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the three views, hides the options layout, shows the selection container and pads
     * the title with the outer adapter's padding, which the adapter constructor has already set.
     * It then applies a font through two runtime-resolved classes. Any failure there escapes the
     * constructor unchecked, so no holder is returned without that call having completed.
     */
    public final class ServiceTypeViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout optionsLayout;
        private LinearLayout container;
        private TextView titleView;

        public ServiceTypeViewHolder(View view) {
            super(view);
            optionsLayout = view.findViewById(R.id.optionsLayout);
            container = view.findViewById(R.id.orderTypeSelectionLayout);
            titleView = view.findViewById(R.id.orderTypeSelectionTextView);
            titleView.setPadding(0, padding, 0, padding);
            optionsLayout.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            try {
                // Reads a static field and calls a static write(Context, String, View[]) on classes resolved at runtime.
                java.lang.Object fontName = ((java.lang.Class) ClassResolver.resolve((char) Color.argb(0, 0, 0, 0),
                        TextUtils.getCapsMode("", 0, 0) + 42, (byte) KeyEvent.getModifierMetaStateMask() + 6))
                        .getField("RemoteActionCompatParcelizer").get(null);
                // Only the title view is passed to the font call.
                View[] views = {titleView};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = fontName;
                    args[0] = activity;
                    char keyChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int keyOffset = 42 - (ViewConfiguration.getTapTimeout() >> 16);
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((java.lang.Class) ClassResolver.resolve(keyChar, keyOffset,
                            6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the invoked method; rethrowing its
                    // cause surfaces the method's own failure instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                // rethrow lets a checked Throwable leave a constructor that declares none.
                throw rethrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
            // return type is never produced and only allows callers to write throw rethrow(...).
            throw (T) thrown;
        }
    }

}
