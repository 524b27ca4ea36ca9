/*
 * Handles the profile JSON returned after a login. It stores the email and id through a static
 * method reached by reflection. It copies id, birthday, hometown and address onto the activity,
 * which it reaches through the listener that created it. It then starts a ProfileSyncTask with the
 * activity's order record. Reflection failures and callee exceptions escape unchecked.
 */
package app.ui;

import android.content.Context;

import org.json.JSONObject;

final class ProfileFetchCallback implements ProfileRequest.Callback {
    private ProfileLoadListener listener;

    ProfileFetchCallback(ProfileLoadListener profileLoadListener) {
        this.listener = profileLoadListener;
    }

    @Override // app.ui.ProfileRequest.Callback
    public final void onResponse(JSONObject jSONObject) {
        try {
            // optString returns an empty string for a missing key instead of throwing, so absent
            // fields become "".
            String optString = jSONObject.optString("email");
            Context applicationContext = this.listener.activity.getApplicationContext();
            // The target class is only resolved at runtime, so the call goes through reflection.
            try {
                ((Class<?>) ClassLookup.read((char) 21901, 47, 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, applicationContext, "user_Email", optString);
            } catch (Throwable e) {
                // Unwraps the callee's exception from reflection; an exception with no cause is
                // rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // userId is set on the activity first because the next call reads it back from there.
            this.listener.activity.userId = jSONObject.optString("id");
            try {
                ((Class<?>) ClassLookup.read((char) 21901, 47, 5))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, this.listener.activity, "user_ID", this.listener.activity.userId);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.listener.activity.birthday = jSONObject.optString("birthday");
            this.listener.activity.hometown = jSONObject.optString("hometown");
            this.listener.activity.address = jSONObject.optString("address");
            // Any throw before this point skips the sync task entirely.
            OrderRecord record = ZiplineLandingActivity.getOrderRecord(this.listener.activity);
            // ProfileSyncTask is an inner class of the activity, so it is created through the
            // activity instance.
            this.listener.activity.new ProfileSyncTask(record, (byte) 0).execute(new Void[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
