/*
 * On click, reads a Boolean under "fromfb" through the runtime-resolved helper and uses it to
 * choose an order record: the Facebook order when true, the ordinary order record otherwise.
 * Either way it sets fbLoginFlag, starts a new ProfileTask for that record, keeps the task on the
 * activity, and then calls finishLoading.
 */
package app.ui;

import android.content.Context;
import android.view.View;

final class FacebookToggleClickListener implements View.OnClickListener {

    private AccountActivity2 activity;

    FacebookToggleClickListener(AccountActivity2 activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Context applicationContext = activity.getApplicationContext();
            boolean fromFacebook;
            try {
                // The helper class is resolved at runtime and its methods are called by name
                java.lang.Class<?> utilsClass = (java.lang.Class<?>) ClassResolver.read((char) 21901, 47, 5);
                // The result is cast to Boolean and unboxed, so a null return fails here and the
                // error escapes through sneakyThrow.
                fromFacebook = (Boolean) utilsClass
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        java.lang.String.class).invoke(null, new java.lang.Object[]{applicationContext, "fromfb"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (fromFacebook) {

                OrderRecord myRecord = AccountActivity2.getFacebookOrder(activity);
                activity.fbLoginFlag = true;
                // activity.new creates an inner-class ProfileTask bound to this activity. The
                // value execute returns is stored in profileTask, which
                // UsernameSubmitClickListener later checks and cancels.
                activity.profileTask = activity.new ProfileTask(myRecord).execute();

            } else {
                OrderRecord obj_orderRecord = AccountActivity2.getOrderRecord(activity);
                activity.fbLoginFlag = true;
                activity.profileTask = activity.new ProfileTask(obj_orderRecord).execute();

            }
            // Called on both branches once the task has been started. If the helper call throws,
            // this call and the task are both skipped.
            AccountActivity2.finishLoading(activity);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
