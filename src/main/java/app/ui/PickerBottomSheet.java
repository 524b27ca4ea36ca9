/*
 * Builds a wheel-style picker dialog that lists a set of values, titles it from a key string, and
 * reports the chosen row to a listener when Done is tapped. create inflates the layout, sets the
 * starting row and how many rows show, and styles and titles the header. It then attaches the
 * close and Done handlers. While the wheel scrolls it calls onPositionChanged on this object,
 * which updates the shared pickerId and position fields that the Done handler reads. Set enabled
 * before create, because create reads it, and set the listener before Done is tapped. Font loading
 * and close-icon accessibility go through a reflective static-call helper.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.Class;
import java.lang.Object;
import java.lang.String;
import java.util.ArrayList;

public final class PickerBottomSheet implements PositionListener {

    public interface OnValueSelectedListener {
        void onValueSelected(int id, int pos, String item);
    }

    /** The selection listener under the name that the catering form's listeners implement. */
    public interface Callback extends OnValueSelectedListener {
        void onSelected(int id, int pos, String item);

        /**
         * Forwards to onSelected, so a Callback implementer writes only onSelected and can still
         * be passed to setListener.
         */
        default void onValueSelected(int id, int pos, String item) {
            onSelected(id, pos, item);
        }
    }

    private PickerAdapter adapter;

    private TextView titleView, doneView;
    private ImageView closeIcon;


    /**
     * Reported on Done. It keeps the int default 0 until the wheel first calls onPositionChanged.
     */
    int pickerId;
    /**
     * Stays -1 until create runs, then becomes the starting row. After that, onPositionChanged overwrites it
     * on each scroll.
     */
    public int position = -1;
    /**
     * Read inside create only for the state, changePickupTimeTime and changeDeliveryTimeTime keys.
     * When true, the title gets the secondary color and, if the header font loads, that typeface.
     */
    public boolean enabled = false;

    /**
     * Reloaded from resources on each create call. It decides whether the odCustomQuestions key
     * sets a title at all.
     */
    private boolean isOpenDiningEnabled = false;


    public PickerBottomSheet() {
    }

    /**
     * Passes the key as a lookup key, not as custom header text.
     */
    public PickerDialog show(Activity context,
                             ArrayList<String> items, String key) {
        return create(context, items, key, false);
    }


    /**
     * Receives the Done selection. While it is null, Done only dismisses the dialog.
     */
    public OnValueSelectedListener listener;

    // When isForCustomHeader is set, item is shown as the header text
    public PickerDialog create(Activity context,
                               final ArrayList<?> values, String item,
                               boolean isForCustomHeader) {
        isOpenDiningEnabled = context.getResources().getBoolean(R.bool.is_open_dining_enabled);
        final PickerDialog dialog = new PickerDialog(context);
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pickerLayout = View.inflate(context, R.layout.state_picker_layout,
                null);
        // With cancelable off, the close icon and Done handlers below are the dismiss paths this
        // method sets up.
        dialog.setCancelable(false);
        final WheelPicker picker = (WheelPicker) pickerLayout
                .findViewById(R.id.statepicker);

        picker.setTag("wheelState");
        adapter = new PickerAdapter(context, values);
        int col = context.getResources().getColor(R.color.bottom_sheet_selectable_bg_color);
        picker.setShadowsColors(col);
        picker.setViewAdapter(adapter);
        // item must not be null, because equals is called on it here and in the header branches.
        // For odCustomQuestions the wheel and position both start at row 0.
        if (values.size() < 6) {
            // Clamps to 0..2. One value gives 0, two give 1, and three to five give 2. An empty
            // list gives max(0, -1) = 0.
            position = Math.max(0, Math.min(2, values.size() - 1));
            if (item.equals("odCustomQuestions")) {
                position = 0;
                picker.setCurrentItem(0);
            } else {
                picker.setCurrentItem(position);
            }
            picker.setVisibleItems(3);
        } else {
            // Six or more values start on row 3 with seven rows visible.
            position = 3;
            picker.setCurrentItem(3);
            picker.setVisibleItems(7);
        }
        // Without this registration, scrolling would never update position or pickerId, and Done
        // would report the starting row.
        picker.positionListeners.add(this);
        titleView = (TextView) pickerLayout.findViewById(R.id.bottomsheetTitle);

        closeIcon = (ImageView) pickerLayout.findViewById(R.id.bottom_sheet_close_icon);
        doneView = (TextView) pickerLayout.findViewById(R.id.tvDone);


        String fontPath = context.getResources().getString(R.string.primary_font);
        Typeface tf = null;
        if (!TextUtils.isEmpty(fontPath)) {
            // The helper opens the asset only to confirm it exists. The stream is closed at once
            // and the Typeface is built from the same path. An Exception is printed and the views
            // keep their layout typeface. An Error unwrapped by the helper is not an Exception, so
            // it leaves create.
            try {
                Object fontStream = invokeStatic((Class<?>) ClassResolver.resolve((char) 0, 0, 4), "IconCompatParcelizer",
                        new Class<?>[]{AssetManager.class, String.class},
                        context.getResources().getAssets(), fontPath);
                if (fontStream != null) {
                    ((java.io.InputStream) fontStream).close();
                    tf = Typeface.createFromAsset(context.getAssets(), fontPath);
                    titleView.setTypeface(tf);
                    doneView.setTypeface(tf);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

         // Custom-header mode skips every lookup key. A non-empty item becomes the title, and an
         // empty one falls back to the generic custom-question header.
         if (isForCustomHeader) {
            if(!TextUtils.isEmpty(item)) {
                titleView.setText(item);
            } else {
                titleView.setText(context.getResources().getString(R.string.bottom_sheet_header_custom_question));
            }

        } else if (item.equals("salutation")) {
            titleView.setText(context.getResources().getString(R.string.bottom_sheet_header_salutation));
        } else if (item.equals("odCustomQuestions"))  {
            // With the flag off, the title keeps whatever text the layout gives it.
            if (isOpenDiningEnabled) {
                titleView.setText(context.getResources().getString(R.string.od_bottom_sheet_header_custom_questions_plates));
            }
        } else if (item.equals("state")) {
            // Color and font are applied before the text, and they stay on the view for as long as
            // this dialog lives.
            if (enabled) {
                titleView.setTextColor(pickerLayout.getResources().getColor(R.color.secondary_color));
                String fontPathBold = context.getResources().getString(R.string.header_font);
                Typeface tfbold = null;
                if (!TextUtils.isEmpty(fontPathBold)) {
                    try {
                        Object fontStream = invokeStatic((Class<?>) ClassResolver.resolve((char) 0, 0, 4), "IconCompatParcelizer",
                                new Class<?>[]{AssetManager.class, String.class},
                                context.getResources().getAssets(), fontPathBold);
                        if (fontStream != null) {
                            ((java.io.InputStream) fontStream).close();
                            tfbold = Typeface.createFromAsset(context.getAssets(), fontPathBold);
                            titleView.setTypeface(tfbold);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            titleView.setText(context.getResources().getString(R.string.bottom_sheet_header_state));
        } else if (item.equals("country")) {

            titleView.setText(context.getResources().getString(R.string.bottom_sheet_header_country));
        } else if (item.equals("favouritestore")) {

            // The helper call below is not inside a try, so any failure it rethrows propagates out
            // of create.
            titleView.setText(context.getResources().getString(R.string.bottom_sheet_header_favorite_store));
            // accessibility text and role for the close icon
            invokeStatic((Class<?>) ClassResolver.resolve((char) 21901, 47, 5), "RemoteActionCompatParcelizer",
                    new Class<?>[]{View.class, String.class, String.class, boolean.class},
                    closeIcon,
                    context.getResources().getString(R.string.favorite_store_bottomsheet_close_ada_text),
                    "button", false);
        } else if (item.equals("customQuestion")) {
            titleView.setText(context.getResources().getString(R.string.bottom_sheet_header_custom_question));
        } else if (item.equals("hintQuestion")) {

            titleView.setText(context.getResources().getString(R.string.bottom_sheet_header_hint_question));
        } else if (item.equals("month")) {
            titleView.setText(context.getResources().getString(R.string.birthmonthplaceholdertext));
        } else if (item.equals("changePickupTimeTime")) {
            // Same enabled styling as the state branch, with the pickup-time header.
            if (enabled) {
                titleView.setTextColor(pickerLayout.getResources().getColor(R.color.secondary_color));
                String fontPathBold = context.getResources().getString(R.string.header_font);
                Typeface tfbold = null;
                if (!TextUtils.isEmpty(fontPathBold)) {
                    try {
                        Object fontStream = invokeStatic((Class<?>) ClassResolver.resolve((char) 0, 0, 4), "IconCompatParcelizer",
                                new Class<?>[]{AssetManager.class, String.class},
                                context.getResources().getAssets(), fontPathBold);
                        if (fontStream != null) {
                            ((java.io.InputStream) fontStream).close();
                            tfbold = Typeface.createFromAsset(context.getAssets(), fontPathBold);
                            titleView.setTypeface(tfbold);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            titleView.setText(context.getResources().getString(R.string.bottom_sheet_header_pickup_time));
        } else if (item.equals("changeDeliveryTimeTime")) {
            // Same enabled styling again, with the delivery-time header.
            if (enabled) {
                titleView.setTextColor(pickerLayout.getResources().getColor(R.color.secondary_color));
                String fontPathBold = context.getResources().getString(R.string.header_font);
                Typeface tfbold = null;
                if (!TextUtils.isEmpty(fontPathBold)) {
                    try {
                        Object fontStream = invokeStatic((Class<?>) ClassResolver.resolve((char) 0, 0, 4), "IconCompatParcelizer",
                                new Class<?>[]{AssetManager.class, String.class},
                                context.getResources().getAssets(), fontPathBold);
                        if (fontStream != null) {
                            ((java.io.InputStream) fontStream).close();
                            tfbold = Typeface.createFromAsset(context.getAssets(), fontPathBold);
                            titleView.setTypeface(tfbold);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            titleView.setText(context.getResources().getString(R.string.bottom_sheet_header_delivery_time));
        }

        // The close icon only dismisses. It never calls the listener.
        closeIcon.setOnClickListener(new PickerBottomSheetDismissListener(dialog));

        RelativeLayout doneButton = (RelativeLayout) pickerLayout.findViewById(R.id.doneLayout);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs. An empty list reports nothing.
                // A position past the end is printed and dropped.
                dialog.dismiss();
                if (listener != null && !values.isEmpty()) {
                    try {
                        listener.onValueSelected(pickerId, position, values.get(position).toString());
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        dialog.setContentView(pickerLayout);

        return dialog;
    }

    public void setListener(OnValueSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPositionChanged(int pickerId, int valueId) {
        this.pickerId = pickerId;
        position = valueId;
    }

    // Calls a static method looked up by name; a failure inside the call is rethrown as its original cause
    private static Object invokeStatic(Class<?> type, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            // A null receiver works because the method is static.
            return type.getMethod(name, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so checked throwables pass through
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(...), which tells the compiler that path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Supplies each wheel row's text from the value's toString.
     */
    public static final class PickerAdapter extends NumberRangeAdapter {
        private ArrayList<?> items;

        public PickerAdapter(Context context, ArrayList<?> values) {
            // Passes 1 and the list size to the superclass. A null list passes 10 instead.
            super(context, 1, values != null ? values.size() : 10);
            items = values;
        }

        @Override
        public CharSequence getItemText(int index) {
            // Two bounds checks apply. The index must fit the adapter's own count, and value =
            // index + 1 must lie in 1..items.size(). With four items, index 3 gives value 4 and
            // passes, while index 4 throws.
            if (index < 0 || index >= getItemsCount()) {
                throw new ItemIndexException(null);
            }
            int value = index + 1;
            if (value <= 0 || value > items.size()) {
                throw new ItemIndexException(null);
            }
            return items.get(index).toString();
        }
    }
}
