/*
 * Receives the profile JSON from the ProfileRequest that SocialLoginCallback sends, and copies the
 * data into the account screen reached through callback.clickListener.activity. The email and id
 * are written through the runtime-resolved helper, and the id, birthday, hometown and address are
 * also kept in activity fields. The Facebook and social views are then hidden, and a ProfileTask
 * is started for the current order record.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

final class GraphResponseHandler implements ProfileRequest.Callback {
    private SocialLoginCallback callback;

    GraphResponseHandler(SocialLoginCallback callback) {
        this.callback = callback;
    }

    /**
     * The call back contains the logged in user's basic information.
     *
     * @param jsonObject
     *            The user's profile data.
     */
    @Override
    public void read(JSONObject jsonObject) {
        try {
            // optString returns an empty string for a missing key, so an absent field is stored as
            // empty rather than null.
            java.lang.String email = jsonObject.optString("email");
            // The email is written with the application context, but the id below is written with
            // the activity itself; the helper receives each of them as a Context.
            storeUserInfo(callback.clickListener.activity.getApplicationContext(), "user_Email", email);
            // userId is assigned first so that the same string is both kept on the activity and
            // passed to the helper.
            callback.clickListener.activity.userId = jsonObject.optString("id");
            storeUserInfo(callback.clickListener.activity,
                    "user_ID", callback.clickListener.activity.userId);
            callback.clickListener.activity.birthday = jsonObject
                    .optString("birthday");
            callback.clickListener.activity.hometown = jsonObject
                    .optString("hometown");
            callback.clickListener.activity.address = jsonObject
                    .optString("address");

            // Hide the buttons
            callback.clickListener.activity.facebookButton.setVisibility(View.GONE);
            callback.clickListener.activity.socialLayout.setVisibility(View.GONE);

            // Load the profile in the background
            OrderRecord myRecord = AccountActivity2
                    .getOrderRecord(callback.clickListener.activity);
            // The task is kept in profileTask so that a later username submit can cancel it.
            callback.clickListener.activity.profileTask = callback.clickListener.activity.new ProfileTask(
                    myRecord).execute();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Writes a value for the given key through the runtime-resolved helper class.
    private static void storeUserInfo(Context context, java.lang.String key, java.lang.String value) throws Throwable {
        try {
            java.lang.Class<?> utilsClass = (java.lang.Class<?>) ClassResolver.read((char) 21901, 47, 5);
            utilsClass.getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                    java.lang.String.class).invoke(null, new java.lang.Object[]{context, key, value});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
