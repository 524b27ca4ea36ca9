/*
 * OK handler for the inline date picker. It hides the picker layout, copies the picked day, month
 * and year into a Calendar, writes the result as MM-dd-yyyy into the date field, and passes an
 * accessibility description for the date container to a helper found by reflection. The message
 * handed to the helper depends on the field's state. The builder's popup closes last, and any
 * failure, unwrapped from the reflective call, escapes unchecked.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class CustomFieldsBuilder$18 implements View.OnClickListener {
    private CustomFieldsBuilder builder;

    CustomFieldsBuilder$18(CustomFieldsBuilder fieldsBuilder) {
        builder = fieldsBuilder;
    }

    @Override
    public final void onClick(View view) {
        try {
            CustomFieldsBuilder.getDatePickerLayout(builder).setVisibility(8);
            int dayOfMonth = builder.datePicker.getDayOfMonth();
            int month = builder.datePicker.getMonth();
            int year = builder.datePicker.getYear();
            Calendar instance = Calendar.getInstance();
            // The field codes are Calendar.DAY_OF_MONTH (5), MONTH (2) and YEAR (1). DatePicker
            // months are zero-based like Calendar.MONTH, so the month value passes through
            // unchanged, and the time of day stays at the current time.
            instance.set(5, dayOfMonth);
            instance.set(2, month);
            instance.set(1, year);
            // SimpleDateFormat's MM is one-based, so month index 2 prints as 03.
            java.lang.String formatted = new SimpleDateFormat("MM-dd-yyyy").format(instance.getTime());
            CustomFieldsBuilder.getDateField(builder).setText(formatted);
            // The double-tap message is chosen when this equals check is false and the field is
            // enabled; every other case falls through to the disabled message.
            boolean equals = CustomFieldsBuilder.getDateField(builder).getText().equals("");
            // flag is the helper's boolean argument in both branches and is always false here.
            Boolean flag = false;
            if (!equals && CustomFieldsBuilder.getDateField(builder).isEnabled()) {
                RelativeLayout layout = CustomFieldsBuilder.getDateContainer(builder);
                // The description is the hint text followed directly by the formatted date, with
                // no separator between them.
                java.lang.String description = CustomFieldsBuilder.getDateField(builder).getHint().toString()
                        + CustomFieldsBuilder.getDateField(builder).getText().toString();
                try {
                    // The arguments follow the looked-up signature (View, String, String,
                    // boolean): container, description, message and flag.
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = flag;
                    args[2] = " Editbox double tap to edittext";
                    args[1] = description;
                    args[0] = layout;
                    char keyChar = (char) (TextUtils.indexOf("", "", 0, 0) + 21901);
                    int start = (ViewConfiguration.getTouchSlop() >> 8) + 47;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The accessibility helper class is resolved at runtime and invoked reflectively
                    ((java.lang.Class) ClassDecoder.loadClass(keyChar, start,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5))
                            .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from invoke so that the helper's own
                    // exception propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                // This is the same call as in the branch above; only the message string and the
                // way the class-lookup arguments are computed differ.
                RelativeLayout layout = CustomFieldsBuilder.getDateContainer(builder);
                java.lang.String description = CustomFieldsBuilder.getDateField(builder).getHint().toString()
                        + CustomFieldsBuilder.getDateField(builder).getText().toString();
                try {
                    java.lang.Object[] args = new java.lang.Object[4];
                    args[3] = flag;
                    args[2] = " Editbox is disabled";
                    args[1] = description;
                    args[0] = layout;
                    ((java.lang.Class) ClassDecoder.loadClass(
                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 21901),
                            47 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            android.os.Process.getGidForName("") + 6))
                            .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                            java.lang.String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // The same unwrapping as above, so that the original exception reaches
                    // sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // closePopup runs only when the chosen reflective call did not throw.
            CustomFieldsBuilder.closePopup(builder);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchecked by casting to the inferred generic type, so checked
     * exceptions need no declaration.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
