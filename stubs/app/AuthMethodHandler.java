// Stand-in for the social sign-in SDK's login method: each method tries the request its way
// (tryIntent), names itself, and carries logging extras that it writes to and reads from a parcel.
package app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public abstract class AuthMethodHandler implements Parcelable {
    protected AuthClient client;
    private final Map<String, String> loggingExtras = new HashMap<>();

    protected AuthMethodHandler(AuthClient client) {
        this.client = client;
    }

    protected AuthMethodHandler(Parcel parcel) {
        int count = parcel.readInt();
        for (int i = 0; i < count; i++) {
            loggingExtras.put(parcel.readString(), parcel.readString());
        }
    }

    abstract boolean tryIntent(AuthClient.Request request);

    abstract String getAuthTypeName();

    protected void addLoggingExtra(String key, String value) {
        loggingExtras.put(key, value);
    }

    /** The state handed to the login and checked when it answers: the method and the attempt. */
    protected String getClientState(String authId) {
        return "{\"0_auth_logger_id\":\"" + authId + "\",\"3_method\":\"" + getAuthTypeName() + "\"}";
    }

    /** Starts the login activity from the host; false when there is no activity to start. */
    protected boolean tryStartActivity(Intent intent, int requestCode) {
        if (intent == null || client == null || client.host.getActivity() == null) {
            return false;
        }
        try {
            client.host.getActivity().startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(loggingExtras.size());
        for (Map.Entry<String, String> entry : loggingExtras.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }
}
