/*
 * Shows vehicle choices in a RecyclerView, each row an icon and a label whose look follows the
 * model's selected flag. A tap reports the model and its position to the hosting activity, which
 * must implement ItemSelectionCallback. It then builds a sentence from two string resources around
 * the label and hands it with the tapped view to applyDescription. Both the holder constructor and
 * applyDescription reach static helper methods through classes resolved by ClassLookup.read and
 * reflection, and rethrow any failure unchanged.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.List;

public final class VehicleAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<VehicleModel> vehicles;
    private ItemSelectionCallback callback;

    /**
     * Data for one row: a label, an icon for each state, and the selected flag that
     * onBindViewHolder reads; onClick does not change this flag.
     */
    public static final class VehicleModel {
        /**
         * Starts empty, but the constructor overwrites it, so a null argument leaves label null
         * and onClick would then throw at isEmpty().
         */
        public java.lang.String label = "";
        Drawable unselectedIcon, selectedIcon;
        public boolean selected;

        public VehicleModel(Drawable drawable,Drawable drawable1, java.lang.String str) {
            unselectedIcon=drawable;
            selectedIcon=drawable1;
            label = str;
        }

        /**
         * Gives Object's default text of class name and hash, not the label.
         */
        @Override
        public final java.lang.String toString() {
            return super.toString();
        }
    }


    /**
     * Built once per row; finds the views, passes the name label to the helper, then routes
     * parentLayout's clicks to onClick.
     */
    public final class VehicleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView vehicleImage;
        TextView vehicleName;
        LinearLayout imageLayout;
        private LinearLayout parentLayout;


        public VehicleViewHolder(View view) {
            super(view);
            try {
                this.vehicleImage = (ImageView) view.findViewById(R.id.veh_model_img);
                this.vehicleName = (TextView) view.findViewById(R.id.veh_model_name);

                // Resolves a helper class at run time and applies its static value to the name label
                Activity holderActivity = activity;
                char classKey = (char) (android.os.Process.myTid() >> 22);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The static field named RemoteActionCompatParcelizer on the resolved class is
                // passed on as the String argument of the helper's write method.
                java.lang.Object fieldValue = ((java.lang.Class) ClassLookup.read(classKey,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41,
                        5 - TextUtils.getCapsMode("", 0, 0))).getField("RemoteActionCompatParcelizer").get(null);
                View[] views = {vehicleName};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = holderActivity;
                    ((java.lang.Class) ClassLookup.read((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 42,
                            TextUtils.getOffsetAfter("", 0) + 5))
                            .getMethod("write", Context.class, java.lang.String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // The helper's own exception is unwrapped from the reflective wrapper before
                    // it is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These lookups run after the helper call, so a helper failure ends the holder
                // before its click listener is set.
                this.parentLayout = (LinearLayout) view.findViewById(R.id.model_parent_layout);
                this.imageLayout = (LinearLayout) view.findViewById(R.id.model_img_layout);
                parentLayout.setOnClickListener(this);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public final void onClick(View view) {
            if (view.getId() == R.id.model_parent_layout) {
                // The callback runs before the label check, so it fires even for a model whose
                // label is empty.
                if (callback != null) callback.onItemSelected(vehicles.get(getLayoutPosition()),
                        getLayoutPosition());

                VehicleModel vehicleModel = vehicles.get(getLayoutPosition());
                // A null model or empty label stops here without a description, after the callback
                // has already run.
                if (vehicleModel == null || vehicleModel.label.isEmpty()) {
                    return;
                }
                // Example: a label of Van gives the first string, a space, Van, a space, then the
                // last string.
                java.lang.String description = activity.getResources().getString(R.string.vehile_type_ada_part_first)
                        + " " + vehicleModel.label + " "
                        + activity.getResources().getString(R.string.vehile_type_ada_part_last);
                applyDescription(view, description);

            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The activity is cast to ItemSelectionCallback here, so an activity without that interface
     * throws ClassCastException at construction. A null activity gives a null callback, which
     * onClick checks for.
     */
    public VehicleAdapter(List<VehicleModel> list, Activity activity) {
        this.vehicles = list;
        this.activity = activity;
        this.callback = (ItemSelectionCallback) activity;
    }

    @Override
    public final int getItemCount() {
        return this.vehicles.size();
    }

    // Hands a non-empty description to a helper class resolved at run time
    static void applyDescription(View view, java.lang.String description) {
        // Null or empty text skips the call entirely. The method is static, so it needs only the
        // view and text passed in, and failures are unwrapped and rethrown unchanged.
        try {
            if (description != null && !description.isEmpty()) {
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = description;
                    args[0] = view;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) ClassLookup.read((char) (21901
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 5))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // getItemViewType is not overridden, so holders are reused across positions;
        // onBindViewHolder therefore sets every visual property in both branches.
        return new VehicleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.od_vehicle_modle_data, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {
        VehicleModel vehicle  = vehicles.get(i);
        // Both branches set icon, background and tint, so a reused holder never keeps the previous
        // row's look.
        if( vehicle.selected) {
            // Selected rows get selectedIcon, the selected background and the high_contrast_color
            // tint.
            final Drawable comparisonDrawable = this.activity.getDrawable(R.drawable.od_curbside_selected_vehicle);
            ((VehicleViewHolder) viewHolder).vehicleImage.setImageDrawable(vehicles.get(i).selectedIcon);
            ((VehicleViewHolder) viewHolder).imageLayout.setBackground(comparisonDrawable);
            ((VehicleViewHolder) viewHolder).vehicleImage.setColorFilter(ContextCompat.getColor(activity,R.color.high_contrast_color));
        }else{
            // Unselected rows get unselectedIcon, the plain background and the low_contrast_color
            // tint.
            final Drawable comparisonDrawable = this.activity.getDrawable(R.drawable.od_curbside_vehicle);
            ((VehicleViewHolder) viewHolder).vehicleImage.setImageDrawable(vehicles.get(i).unselectedIcon);
            ((VehicleViewHolder) viewHolder).imageLayout.setBackground(comparisonDrawable);
            ((VehicleViewHolder) viewHolder).vehicleImage.setColorFilter(ContextCompat.getColor(activity,R.color.low_contrast_color));
        }
        ((VehicleViewHolder) viewHolder).vehicleName.setText(this.vehicles.get(i).label);
    }

    /**
     * Works like the holder's copy but is static, so the static applyDescription can call it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
