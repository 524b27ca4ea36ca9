/*
 * Handles the shipping-form submit for a reward. It validates eight address and contact fields,
 * and an empty result starts RewardTask for the captured item and position. A non-empty result is
 * handed to a reflective call with the host activity and false. The form view is captured at
 * construction, and validation uses it, not the clicked view.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

final class BottomBarRewardsActivity$5 implements View.OnClickListener {
    private BottomBarRewardsActivity host;
    private int position;
    private RewardItem rewardItem;
    private View view;

    BottomBarRewardsActivity$5(BottomBarRewardsActivity bottomBarRewardsActivity, View view, RewardItem rewardItem, int i) {
        this.host = bottomBarRewardsActivity;
        this.view = view;
        this.rewardItem = rewardItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        try {
            // The id array and the message array are paired by index, so the name field goes with
            // "Full Name is required" and so on. Reordering one array without the other mismatches
            // messages.
            String validateFields = BottomBarRewardsActivity.validateFields(new int[]{this.host.nameField.getId(), this.host.address1Field.getId(), this.host.cityField.getId(), this.host.postalCodeField.getId(), this.host.stateField.getId(), this.host.countryField.getId(), this.host.emailField.getId(), this.host.phoneField.getId()}, new String[]{"Full Name is required",
                    "address1 is required", "City is required", "Postal Code is required", "State is required", "Country required",
                    "Email Address is required", "Phone is required"}, this.view);
            if (validateFields.equals("") || validateFields == null) {
                // The running task is stored in host.loadTask, replacing any earlier reference.
                this.host.loadTask = this.host.new RewardTask(rewardItem, position).execute(new Void[0]);
                return;
            }
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                Class<?> obj = (Class<?>) ReflectionLoader.loadClass((char) (Color.green(0) + 21901), (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 47, View.combineMeasuredStates(0, 0) + 5);
                // The target is a public static method taking Activity, String and boolean. It
                // receives the non-empty validation result, and no RewardTask starts on this path.
                obj.getMethod("IconCompatParcelizer", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{host, validateFields, Boolean.valueOf(false)});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
