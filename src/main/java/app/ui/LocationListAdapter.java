/*
 * Binds a list of string maps to rows that show a location name and, depending on two runtime
 * settings, its distance. The constructor stores the rows and the parallel key and view-id arrays,
 * onCreateViewHolder inflates one row layout, and onBindViewHolder re-reads both settings on every
 * bind before filling the row. Clicks go to a single static listener shared by all instances, so
 * setOnItemClickListener must run before any row is clicked.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;
import java.util.Map;

/**
 * Displays a list of locations with their names and distances.
 */

public final class LocationListAdapter extends RecyclerView.Adapter {

    /**
     * Used for the reflective setting lookups and for the location permission check while binding.
     */
    private Context context;
    /**
     * One map per row; a null map returns early, so a recycled holder keeps its previous text and
     * visibility.
     */
    private List<Map<String, String>> items;
    /**
     * Parallel to toIds: the bind loop runs over toIds.length and indexes this array with the same
     * i, so it must be at least as long.
     */
    private String[] fromKeys;
    private int[] toIds;

    /**
     * Static, so the last call to setOnItemClickListener wins for every adapter instance.
     */
    private static OnItemClickListener listener;
    /**
     * Consulted only in the fallback branch, together with showDistanceState and the fine-location
     * permission.
     */
    boolean allowFallbackDistance;
    /**
     * Overwritten on each bind, so a changed setting shows up the next time a row binds.
     */
    private boolean showDistance;
    private boolean showDistanceState;

    public LocationListAdapter(Context context, List<Map<String, String>> items,
                               String[] fromKeys, int[] toIds, boolean allowFallbackDistance) {
        this.context = context;
        this.items = items;
        this.fromKeys = fromKeys;
        this.toIds = toIds;
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.allowFallbackDistance = allowFallbackDistance;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_item, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any throwable, including checked ones from the reflective calls, is rethrown unchanged
        // through sneakyThrow.
        try {
            LocationViewHolder viewHolder = (LocationViewHolder) holder;
            Map<String, String> map = items.get(position);
            if (map == null) {
                return;
            }
            String[] from = this.fromKeys;
            int[] to = this.toIds;

            int count = to.length;

            // Both distance settings are read through a helper class that is resolved at runtime.
            Context context = this.context;
            try {
                Object[] args = new Object[2];
                args[1] = "showdistance";
                args[0] = context;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float complexToFloat = TypedValue.complexToFloat(0);
                // The static method is called with a null receiver and the arguments (context,
                // "showdistance"), and its result is unboxed into showDistance.
                showDistance = (Boolean) ((Class<?>) ClassDecoder.decode((char) ((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 21900),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
                        5 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception, so the cause is rethrown when
                // present; lookup failures have no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Context stateContext = this.context;
            try {
                Object[] args = new Object[2];
                args[1] = "showdistancestate";
                args[0] = stateContext;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Same lookup as above, keyed by "showdistancestate".
                showDistanceState = (Boolean) ((Class<?>) ClassDecoder.decode((char) ((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 21901),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            for (int i = 0; i < count; i++) {
                // An index whose view id is absent from the row is skipped entirely.
                View v = viewHolder.itemView.findViewById(to[i]);
                if (v != null) {
                    Object data = map.get(from[i]);
                    if (i == 0) {
                        // Index 0 always fills nameView, whichever view the id resolved to.
                        viewHolder.nameView.setText(data.toString());
                    }
                    if (i == 1) {
                        // A missing or empty distance hides the view before any setting is
                        // checked.
                        if (data != null && data.toString().length() > 0) {
                            if (showDistance) {
                                viewHolder.distanceView.setVisibility(View.VISIBLE);
                                viewHolder.distanceView.setText(data.toString());
                            } else if (showDistanceState
                                    && ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && allowFallbackDistance) {
                                // Fallback display needs all three: showDistanceState, granted
                                // fine-location permission and allowFallbackDistance.
                                viewHolder.distanceView.setVisibility(View.VISIBLE);
                                viewHolder.distanceView.setText(data.toString());
                            } else if (!showDistance && !showDistanceState && data.toString().equals("0.00")) {
                                // Only the exact text "0.00" is cleared when both settings are
                                // off; "1.25" with both off leaves the view as it was.
                                viewHolder.distanceView.setText("");
                                viewHolder.distanceView.setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.distanceView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position;
        // onCreateViewHolder ignores the type.
        return position;
    }

    public static void setOnItemClickListener(OnItemClickListener listener) {
        LocationListAdapter.listener = listener;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    public interface OnItemClickListener {
        /**
         * Receives the holder's layout position.
         */
        void onItemClick(int i);
    }

    public final class LocationViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        public TextView nameView;
        public TextView distanceView;

        public LocationViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.location_name);
            distanceView = (TextView) itemView.findViewById(R.id.location_distance);
            // The holder handles its own row's clicks and forwards them to the static listener.
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // Reports the holder's layout position: the pre-layout position when it is set,
            // otherwise the current position.
            listener.onItemClick(getLayoutPosition());
        }
    }
}
