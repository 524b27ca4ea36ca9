/*
 * Reacts to ReferralActivity's recipient options sheet. onBind tints each row, giving row 0 its
 * own color. onSelected closes the sheet and runs the action for index 0 to 5: clear stored
 * emails, check connectivity and send referrals, edit a custom message, check contact permission,
 * add an address, or list stored addresses. Actions share state through the activity's fields and
 * its preferences under the keys "emails" and "Custom_msg", and dialog buttons get listener
 * objects that receive this receiver and the dialog they close. Throwables raised in onSelected,
 * apart from those in the list dialog, are rethrown as they are rather than wrapped.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.Collections;

final class MailDialogReceiver implements ListBottomSheet.Listener {

    /**
     * Owning activity: every action reads its resources and preferences or writes its fields, such
     * as editText, listView and menuItems.
     */
    final ReferralActivity activity;

    MailDialogReceiver(ReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBind(TextView textView,
                             int i, SpannableString title) {


        // Row 0 is drawn in the clear-recipients color and every other row in the pop text color;
        // the span covers the whole title, and the text view then gets the styled title.
        if (i == 0) {
            title.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.clear_recipients_color)), 0, title.length(), 0);
        } else {
            title.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.poptextcolor)), 0, title.length(), 0);
        }
        textView.setText(title);
    }

    @Override
    public final void onSelected(int what) {
        try {
            // The options sheet is dismissed before any branch runs, so every action starts with
            // it closed.
            activity.emailChooser.dismiss();

            // based on what menu item user click open corresponding actions
            if (what == 0) {
                // Clearing runs only when an "emails" entry exists; without one, choosing row 0
                // just closes the sheet.
                if (ReferralActivity.getPrefs().contains("emails")) {
                    activity.clearEmails();
                    // Reopens through checkEmailsAndOpen only after the stored list has been
                    // emptied.
                    ReferralActivity.checkEmailsAndOpen(activity);
                }
            } else if (what == 1) {
                //check Internet
                Context context = ReferralActivity.staticContext;
                boolean connected;
                try {
                    Object[] args = {context};
                    // The class holding the connectivity check is looked up through ClassResolver
                    // with arguments computed at run time from platform calls; the named static
                    // method gets the static context, and its result is cast to Boolean and
                    // unboxed, so a null result would throw.
                    char key = (char) (21901 - KeyEvent.keyCodeFromString(""));
                    int offset = 46 - TextUtils.lastIndexOf("", '0', 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    connected = (Boolean) ((Class<?>) ClassResolver.resolve(key, offset,
                            6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a failure of the called method in
                    // InvocationTargetException, so its cause is thrown to surface the original
                    // error; a throwable without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When offline, the not-connected string is passed with the activity and true to a
                // static method of another class resolved through ClassResolver; when online,
                // referrals are sent instead.
                if (!connected) {
                    String str = activity.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = str;
                        args[0] = activity;
                        char key = (char) (21901 - View.combineMeasuredStates(0, 0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class<?>) ClassResolver.resolve(key, 48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 6))
                                .getMethod("IconCompatParcelizer", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    ReferralActivity.sendReferrals(activity);
                }
                // This check runs after both branches, so stored emails are cleared whether or not
                // the device was online.
                if (ReferralActivity.getPrefs().contains("emails"))
                    activity.clearEmails();
            } else if (what == 2) {
                //Use LayoutInflator.inflate() to get a View object
                View view = LayoutInflater.from(activity).inflate(R.layout.mail_cutomize_message, null);

                // make AlertDialog.Builder for show AlertDialog
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault));
                // The dialog cannot be dismissed with the back key, so it closes only through its
                // own buttons.
                builder.setView(view);
                builder.setCancelable(false);

                // get EditText and set text to it if any value already exist in SharedPreference
                final EditText edit_msg = (EditText) view.findViewById(R.id.edit_custommsg);
                // A previously saved message is put in the field so the user edits it instead of
                // starting empty.
                if (ReferralActivity.getPrefs().contains("Custom_msg"))
                    edit_msg.setText(ReferralActivity.getPrefs().getString("Custom_msg",null));

                // set dialog action
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

                final Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
                // Both button listeners get the dialog so they can close it; the save listener
                // also gets the text field to read from.
                btn_yes.setOnClickListener(new SaveMessageClickListener(this, edit_msg, alertDialog));

                final Button btn_no = (Button) view.findViewById(R.id.btn_no);
                btn_no.setOnClickListener(new CloseClickListener(this, alertDialog));
            } else if (what == 3) {
                AppUtils.IconCompatParcelizer(activity.getApplicationContext(), "pressed", Boolean.FALSE); // a chat share's flag would send the SMS instead
                ReferralActivity.checkContactPermissionFor(activity, activity);
            } else if (what == 4) {
                // Use the Builder class for convenient dialog construction
                View view = LayoutInflater.from(activity).inflate(R.layout.mail_add_recipients, null);

                //set dialog to add emails
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        new ContextThemeWrapper(activity, android.R.style.Theme_DeviceDefault));

                builder.setView(view);
                builder.setCancelable(false);

                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // The field is stored on the activity instead of being passed to the Add listener,
                // which receives only this receiver and the dialog.
                activity.editText = (EditText) view.findViewById(R.id.add_emails);


                final Button btn_yes = (Button) view.findViewById(R.id.btn_yes);
                btn_yes.setEnabled(false); // disable Add button till user enters Email id
                activity.editText.addTextChangedListener(new TextEnableWatcher(btn_yes));
                btn_yes.setOnClickListener(new SaveEmailClickListener(this, alertDialog));

                final Button btn_no = (Button) view.findViewById(R.id.btn_no);
                btn_no.setOnClickListener(new ConfirmClickListener(this, alertDialog));
            } else if (what == 5) {
                try {
                    // Any Exception from building the list dialog is dropped here, so a failure
                    // shows nothing and never reaches the outer handler.
                    showEmailList();
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective calls leave this method, which declares
            // none, without a wrapper.
            throw rethrow(thrown);
        }
    }

    /**
     * Shows the stored addresses in a list dialog. The items are rebuilt from the "emails" set on
     * every call, so they match what is saved now, and an absent set gives an empty list; the
     * activity's listView, menuItems and menuAdapter are replaced each time.
     */
    private void showEmailList() {
        // Use the Builder class for convenient dialog construction
        final ReferralActivity context = this.activity;
        View view = LayoutInflater.from(context).inflate(R.layout.mail_list_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault));

            builder.setView(view);
            builder.setCancelable(false);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        context.listView = (ListView) view.findViewById(R.id.listview);

        activity.menuItems = new ArrayList<>();
        // Items follow the iteration order of the stored set, which need not be the order the
        // addresses were added.
        for (String email : ReferralActivity.getPrefs().getStringSet("emails", Collections.<String>emptySet())) {
            activity.menuItems.add(new MenuItem3(email));
        }
        // The adapter is built with the application context, not the themed dialog context.
        context.menuAdapter = new MenuListAdapter(context.getApplicationContext(), activity.menuItems);
        ReferralActivity.getListView(context).setAdapter(context.menuAdapter);

            // close add Email dialog
        final Button btn_no = (Button) view.findViewById(R.id.btn_no);
            btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // Closing cancels this dialog and then returns to the recipient
                            // options.
                            alertDialog.cancel();
                            activity.showRecipientOptions();
                    }
            });
        }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
