/*
 * One click listener class serves five screens: the CVV sheet, the store form, the custom message
 * dialog, the reward shipping form and the login favourite store. Each constructor sets only its
 * own owner field. onClick checks fragment, storeForm, owner and activity in that order, and the
 * login branch handles whatever is left. The reward and login paths send reflective helper calls
 * and every throwable through generic rethrow methods. Checked exceptions therefore leave onClick
 * unwrapped.
 */
package app.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.Toast;
import com.jalvivio.client.android.app.fiftyfourthstreet.R;
import java.util.ArrayList;

final class SubmitClickListener implements View.OnClickListener {
    // ---- the card security code sheet


    private CvvEntryFragment fragment;

    SubmitClickListener(CvvEntryFragment fragment) {
        this.fragment = fragment;
    }

    private void onClickCvv(View view) {
        // Only length is checked. Fewer than three characters shows the valid_cvv message, and any
        // longer text shows "Success" without further checks.
        if ((fragment.cvvEditText.getText()).length() < 3) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.valid_cvv), Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(fragment.getActivity(), "Success", Toast.LENGTH_LONG).show();
        }
    }

    // ---- the store form

    private StoreFormActivity storeForm;

    SubmitClickListener(StoreFormActivity storeForm) {
        this.storeForm = storeForm;
    }

    /**
     * Only reached when this listener was built with a StoreFormActivity. Form state is read
     * through StoreFormActivity's static helpers.
     */
    private void onClickStoreForm(View view_in) {
        // Proceeds when there is no state type, when it is not 8, or when the form is valid.
        if (StoreFormActivity.getStateType(this.storeForm) == null || StoreFormActivity.getStateType(this.storeForm).intValue() != 8 || StoreFormActivity.isFormValid(this.storeForm)) {
            // A load already in progress makes the click a no-op, so tasks never stack.
            if (StoreFormActivity.isLoading(this.storeForm)) {
                return;
            }
            // States are loaded once, only while no adapter exists yet.
            if (StoreFormActivity.getStateAdapter(this.storeForm) == null) {
                // Loading the states must run before the task starts, so the task can rely on them
                // when no adapter existed yet.
                StoreFormActivity.loadStates(this.storeForm);
            }
            // The task is kept so the form can refer to the running load.
            this.storeForm.loadTask = this.storeForm.new LoadTask().execute(new Void[0]);
        }
    }

    // ---- the custom message dialog

    private CustomMessageDialog owner;

    SubmitClickListener(CustomMessageDialog owner) {
        this.owner = owner;
    }

    private void onClickMessage(View v) {
        // A previous error is hidden first, so it only shows again if this attempt also fails.
        if (owner.errorText.getVisibility() == View.VISIBLE) {
            owner.errorText.setVisibility(View.GONE);
        }
        String inputText = owner.messageInput.getText().toString().trim();
        // Because of trim, a message of only spaces counts as empty and shows the required-message
        // error.
        if (inputText.length() > 0) {
            owner.savedMessage = owner.messageInput.getText().toString().trim();
            SharedPreferences.Editor editor = CustomMessageDialog.prefs.edit();
            editor.putString("Custom_msg", inputText);
            // commit writes synchronously, so the message is stored before the dialog is cancelled
            // and the result is returned.
            editor.commit();
            owner.dialog.cancel();
            CustomMessageDialog.finishWithResult(owner);
        } else {
            owner.errorText.setVisibility(View.VISIBLE);
            owner.errorText.setText(owner.getResources().getString(R.string.add_now_message_reqired));
        }
    }

    // ---- the reward shipping form

    /**
     * Ids of the shipping info views
     */
    private int[] shippingFieldIDs = new int[6];
    /**
     * Names of the shipping info views, in the order of {@link #shippingFieldIDs}
     */
    private String[] shippingFieldNames = {
            "FullName", "Address1",
            "City", "PostalCode",
            "Email", "Phone"
    };
    /**
     * Instance of {@link RewardActivity}
     */
    private RewardActivity activity;
    /**
     * Root view holding the shipping fields
     */
    private View view;
    /**
     * Reward instance
     */
    private RewardItem reward;
    /**
     * Index of reward
     */
    private int index;

    /**
     * Constructor
     */
    SubmitClickListener(RewardActivity activity, View view, RewardItem reward, int index) {
        this.activity = activity;
        this.view = view;
        this.reward = reward;
        this.index = index;
    }

    private void onClickReward(View v) {
        try {
            // IDs are read fresh on each click in the same order as shippingFieldNames, so index i
            // in both arrays names the same field.
            shippingFieldIDs[0] = activity.fullNameField.getId();
            shippingFieldIDs[1] = activity.address1Field.getId();
            shippingFieldIDs[2] = activity.cityField.getId();
            shippingFieldIDs[3] = activity.postalCodeField.getId();
            shippingFieldIDs[4] = activity.emailField.getId();
            shippingFieldIDs[5] = activity.phoneField.getId();

            // The first registry entry must report matching actual and expected values. Otherwise
            // CheckFailedException is thrown before any field is validated or anything is
            // redeemed.
            CheckEntry check = CheckRegistry.get(0);
            int expected = check.expected();
            if (check.actual() != expected) {
                new ArrayList<>().add(check.details());
                throw new CheckFailedException("1015758365");
            }

            // Validate all views and get missing info
            String missingInfo = findInvalidFields(activity, view, shippingFieldIDs, shippingFieldNames);

            // If all info are valid
            if (missingInfo.equals("")) {
                // Tap submit button to redeem reward
                String action = activity.getResources().getString(R.string.reward_redeem_action);
                String description = reward.type;

                // Default values
                action = action == null ? "clicked" : action;
                // The defaults apply only when the string resource or the reward type is null.
                description = description == null ? "label" : description;

                // The reflective call receives the activity, the number 5, the action and the
                // description before the redeem task is started.
                try {
                    ((Class<?>) ClassResolver.resolve((char) 21901, 47, 5))
                            .getMethod("write", Activity.class, int.class, String.class, String.class)
                            .invoke(null, activity, 5, action, description);
                } catch (Throwable e) {
                    // The unwrapped cause is thrown raw and then passes through the outer catch
                    // into rethrow unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Trigger redeem reward task
                activity.loadTask = activity.new RedeemRewardTask(reward, index).execute();
            }
            // Else, show fields with invalid fields to user
            else {
                // Show error for each missing field
                if (missingInfo.contains("FullName")) {
                    // contains matches substrings, so each name in the newline-separated list
                    // reveals its error layout regardless of order.
                    RewardActivity.fullNameLayout(activity).setVisibility(View.VISIBLE);
                }
                if (missingInfo.contains("Address1")) {
                    RewardActivity.address1Layout(activity).setVisibility(View.VISIBLE);
                }
                if (missingInfo.contains("City")) {
                    RewardActivity.cityLayout(activity).setVisibility(View.VISIBLE);
                }
                if (missingInfo.contains("PostalCode")) {
                    RewardActivity.postalCodeLayout(activity).setVisibility(View.VISIBLE);
                }
                if (missingInfo.contains("State")) {
                    activity.stateLayout.setVisibility(View.VISIBLE);
                }
                if (missingInfo.contains("Country")) {
                    RewardActivity.countryLayout(activity).setVisibility(View.VISIBLE);
                }
                if (missingInfo.contains("Email")) {
                    RewardActivity.emailLayout(activity).setVisibility(View.VISIBLE);
                }
                if (missingInfo.contains("Phone")) {
                    activity.phoneLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable err) {
            // Every throwable, checked or not, leaves onClick as it was thrown.
            throw rethrow(err);
        }
    }

    /**
     * Collects the names of empty or invalid shipping fields, one per line
     */
    private static String findInvalidFields(RewardActivity activity, View rootView, int[] ids, String[] names) {
        // Output order is the six fields in array order, then State, Country and a malformed
        // email. Empty City and Phone with no state give "City\nPhone\nState".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // The loop bound is fixed at 6, so ids and names must both hold at least six entries.
            View field = rootView.findViewById(ids[i]);
            // Only EditText views are checked. A view not found, or of another type, counts as
            // filled.
            if (field instanceof EditText && ((EditText) field).getText().toString().trim().equals("")) {
                appendMissing(builder, names[i]);
            }
        }
        // selectedState and selectedCountry must be non-null here, since equals runs before
        // isEmpty.
        if (activity.selectedState.equals("") || TextUtils.isEmpty(activity.selectedState)) {
            appendMissing(builder, "State");
        }
        if (activity.selectedCountry.equals("") || TextUtils.isEmpty(activity.selectedCountry)) {
            appendMissing(builder, "Country");
        }
        // A filled-in email must be well formed
        String email = activity.emailEditText.getText().toString();
        // An empty email is not reported here. This check only flags text that fails
        // Patterns.EMAIL_ADDRESS.
        if (!email.equals("")) {
            if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                appendMissing(builder, "Email");
            }
        }
        return builder.toString();
    }

    private static void appendMissing(StringBuilder builder, String name) {
        // A newline goes only between names, so the result has no leading or trailing separator.
        if (builder.toString().equals("")) {
            builder.append(name);
        } else {
            builder.append("\n");
            builder.append(name);
        }
    }

    // Rethrows without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked cast as in ItemListAdapter: the throwable is rethrown as is.
        throw (T) thrown;
    }

    // ---- the sign-in favourite store


    private LoginActivity2 loginOwner;

    SubmitClickListener(LoginActivity2 loginOwner) {
        this.loginOwner = loginOwner;
    }

    private void onClickLogin(View view) {
        try {
            // The touch listener is reattached and the fields are cleared before any new selection
            // is applied.
            loginOwner.displayText.setOnTouchListener(loginOwner.touchListener);
            loginOwner.clearFields();
            // State-based selection wins only when the resource flag is on and a state is set.
            // Otherwise the favourite store name is used. If neither applies, the empty-store
            // message is handed to a reflective helper.
            if (loginOwner.stateValue != null && loginOwner.getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                LoginActivity2.applySelection(loginOwner, loginOwner.displayText, loginOwner.displayText,
                    "favoriteStore", loginOwner.stateValue);
            } else if (loginOwner.favoriteStoreName != null) {
                LoginActivity2.applyStoreSelection(loginOwner, loginOwner.displayText, loginOwner.displayText,
                    "favoriteStore", loginOwner.favoriteStoreName);
            } else {
                String message = loginOwner.getResources().getString(R.string.favorite_store_empty);
                try {
                    // The arguments are passed as an Object array, and the boolean is boxed to
                    // match the boolean.class parameter.
                    Object[] args = {loginOwner, message, true};
                    ((Class<?>) ClassDecoder.read((char) (21900 - TextUtils.indexOf("", '0')),
                            47 - (ViewConfiguration.getPressedStateDuration() >> 16), 5 - Color.alpha(0)))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            // Throwables from any step, including the reflective call, escape unchanged.
            throw sneakyThrowLogin(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrowLogin(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void onClick(View view) {
        // The order matters: the login path has no null check and runs whenever all four other
        // owners are null.
        if (fragment != null) {
            onClickCvv(view);
        } else if (storeForm != null) {
            onClickStoreForm(view);
        } else if (owner != null) {
            onClickMessage(view);
        } else if (activity != null) {
            onClickReward(view);
        } else {
            onClickLogin(view);
        }
    }
}
