// Library stand-in (support helpers bundled under a short name): the names of detected activities,
// the geofence listener, and styled attributes read through a TypedArray.
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.location.Location;

public final class SdkSupport {
    private SdkSupport() {
    }

    /** The name of a detected activity type (0 in vehicle ... 8 running); other types by number. */
    public static String activityName(int type) {
        switch (type) {
            case 0: return "IN_VEHICLE";
            case 1: return "ON_BICYCLE";
            case 2: return "ON_FOOT";
            case 3: return "STILL";
            case 4: return "UNKNOWN";
            case 5: return "TILTING";
            case 7: return "WALKING";
            case 8: return "RUNNING";
            default: return Integer.toString(type);
        }
    }

    /** Told when a geofence is entered or left. */
    public interface GeofenceListener {
        void onGeofenceEvent(Location location, String eventCode, float distance, Object site);
        /** The SDK's geofence log, told of each transition. */ GeofenceListener LOG = (location, eventCode, distance, site) -> android.util.Log.d("GeofenceListener", eventCode + " at " + location);
    }

    /** A view's styled attributes. */
    public static final class StyledAttributes {
        private final Context context;
        public final TypedArray array;

        public StyledAttributes(Context context, TypedArray array) {
            this.context = context;
            this.array = array;
        }

        /** The drawable at the index, loaded through the context when it is a resource. */
        public Drawable getDrawable(int index) {
            int id = array.getResourceId(index, 0);
            return id != 0 ? context.getDrawable(id) : array.getDrawable(index);
        }
    }
}
