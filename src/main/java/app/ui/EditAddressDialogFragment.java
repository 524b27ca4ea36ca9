/*
 * Shows a modal dialog for editing an address, prefilled from the strings passed to show(), and
 * reports confirm or cancel to a DialogActionHandler held in a static field. show() stores the
 * handler, the Activity and an arguments Bundle; onCreateView reads the Bundle, binds views,
 * applies optional fonts and wires listeners; onStart then sizes and dims the window. On confirm,
 * isValid and checkRequiredFields look up required fields named in resource arrays and reveal
 * error texts for empty ones, and only a full pass sends an ArticleRecord built from the fields
 * and selectedState. The state popup from showDropdownList writes selectedState, stateIndex and
 * stateSelected, which the confirm path and the popup's row colouring read.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class EditAddressDialogFragment extends DialogFragment implements View.OnClickListener, View.OnTouchListener, View.OnFocusChangeListener {

   // Encoded table from which the name of the String method applied to the dropdown title is built
   private static final byte[] METHOD_NAME_TABLE = {24, -46, 14, 53, 18, 10, -14, 17, 13, -36, 36, 13, 7, 9, -7, -28, 36,
            24, -8};
   /**
    * Set by each show() call and shared by all instances, so the most recent show() decides who
    * receives confirm and cancel events; when null, both buttons do nothing.
    */
   private static DialogActionHandler listener;
   /**
    * Replaced on every show() call and returned from it.
    */
   private static EditAddressDialogFragment instance;
   /**
    * Never shown in the UI; it is handed back unchanged to the handler with each action.
    */
   private String idArg;
   private String addressArg;
   private String addressLineArg;
   private String stateArg;
   private String cityArg;
   private String zipCodeArg;
   private String specialInsArg;
   private Button confirmButton;
   private Button cancelButton;
   private View contentView;
   private LinearLayout modalContainer;
   private TextView headTextView;
   private EditText addressEdit,cityEdit;
   RelativeLayout stateLayout;
   TextView stateText;
    private TextView stateDivider;
    private TextView cityDivider;
   /**
    * The state value sent on confirm: the passed-in state, an empty string when none was passed,
    * or the abbreviation of the last row picked in the popup.
    */
   String selectedState;
   /**
    * Row position of the last pick; it starts at 0 and drives both the popup's highlight and its
    * initial scroll position.
    */
   int stateIndex;
   /**
    * True until the user picks a state in the popup; while true, no row is highlighted.
    */
   boolean stateSelected;
   /**
    * Only used to check whether the font asset opens; it is closed straight away and never read.
    */
   private InputStream fontStream;
   InputStream   dropdownFontStream;
   private EditText addressLineEdit;
   private EditText zipCodeEdit;
   private EditText specialInsEdit;
   private TextView addressError;
   TextView addressLineError;
   TextView cityError;
   TextView stateError;
   TextView zipCodeError;
   TextView specialInsError;
   private Typeface fontTypeface;
   /**
    * Static and written by both show() and onAttach, so it holds the most recently attached
    * Activity for all instances; isValid and the popup depend on it.
    */
   static Activity activity;

    @Override
    @SuppressLint({"InflateParams","WrongConstant"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.edit_address_custom_dialog,container,false);
        confirmButton = contentView.findViewById(R.id.confirm_yes_btn);
        cancelButton = contentView.findViewById(R.id.confirm_no_btn);
        headTextView = contentView.findViewById(R.id.head);
        addressEdit = contentView.findViewById(R.id.editaddress);
        addressLineEdit = contentView.findViewById(R.id.editaddressLine);
        cityEdit = contentView.findViewById(R.id.editcity);
        stateText=contentView.findViewById(R.id.stateTextView);
        stateLayout=contentView.findViewById(R.id.stateRelativeLayout);
        contentView.findViewById(R.id.stateArrowImageView);
        zipCodeEdit= contentView.findViewById(R.id.editzipcode);
        specialInsEdit = contentView.findViewById(R.id.editspecialIns);
        modalContainer = contentView.findViewById(R.id.modal_container);
        addressError = contentView.findViewById(R.id.tveditAddressError);
        addressLineError = contentView.findViewById(R.id.tveditAddressLineError);
        cityError = contentView.findViewById(R.id.tveditCityError);
        stateError = contentView.findViewById(R.id.tveditStateError);
        zipCodeError = contentView.findViewById(R.id.tveditZipcodeError);
        specialInsError = contentView.findViewById(R.id.tveditSpecialError);
        cityDivider = contentView.findViewById(R.id.cityDivierView);
        stateDivider = contentView.findViewById(R.id.stateDividerView);
        // The city field and the state row start hidden, so unless shown elsewhere their argument
        // values pass through to the confirm record unchanged.
        cityEdit.setVisibility(View.GONE);
        stateLayout.setVisibility(View.GONE);


        cityDivider.setVisibility(View.GONE);
        stateDivider.setVisibility(View.GONE);
        // getArguments() must be non-null, which holds when the fragment is created through
        // show(); a missing key gives null, and setText(null) shows an empty field.
        addressArg = getArguments().getString("address");
        idArg = getArguments().getString("id");
        addressLineArg = getArguments().getString("addressLine");
        stateArg = getArguments().getString("state");
        cityArg = getArguments().getString("city");
        zipCodeArg = getArguments().getString("zipcode");
        specialInsArg = getArguments().getString("specialInc");

        AssetManager am = getResources().getAssets();
        String secondaryFontPath =getResources().getString(R.string.secondary_font);

        // An empty secondary_font string skips custom fonts, leaving the address, address line,
        // zip and instruction fields in the default typeface.
        if (!TextUtils.isEmpty(secondaryFontPath)){
            try {
                // For this call and the two like it below, the arguments evaluate to the char 0,
                // the int 0 and the int 4; the result is cast to a Class whose static
                // IconCompatParcelizer(AssetManager, String) is expected to return an InputStream.
                Class<?> cls = (Class<?>) LoaderAsset.load((char) View.resolveSize(0, 0), ExpandableListView.getPackedPositionType(0L), 4 - ExpandableListView.getPackedPositionType(0L));
                Method method = cls.getMethod("IconCompatParcelizer", AssetManager.class, String.class);
                // A non-null stream is taken as proof that the asset exists; any exception from
                // lookup, invocation or createFromAsset is printed and the views keep their
                // default font.
                fontStream = (InputStream) method.invoke(null, am,secondaryFontPath);
                if (fontStream!=null) {
                    fontStream.close();
                    // The typeface is loaded through the static activity's assets, not the
                    // AssetManager used for the check, so activity must already be set.
                    fontTypeface = Typeface.createFromAsset(activity.getAssets(), secondaryFontPath);
                    addressEdit.setTypeface(fontTypeface);
                    addressLineEdit.setTypeface(fontTypeface);
                    zipCodeEdit.setTypeface(fontTypeface);
                    specialInsEdit.setTypeface(fontTypeface);
                }
            }catch (Exception e){e.printStackTrace();}
        }

        String primaryFontPath =getResources().getString(R.string.primary_font);
        if (!TextUtils.isEmpty(primaryFontPath)){
            try {
                // Same lookup as above, applied to the heading and both buttons with the primary
                // font.
                Class<?> cls = (Class<?>) LoaderAsset.load((char) (-16777216 - Color.rgb(0, 0, 0)), ExpandableListView.getPackedPositionType(0L), 4 - ExpandableListView.getPackedPositionType(0L));
                Method method = cls.getMethod("IconCompatParcelizer", AssetManager.class, String.class);
                fontStream = (InputStream) method.invoke(null,                        am,primaryFontPath);
                if (fontStream!=null) {
                    fontStream.close();
                    fontTypeface = Typeface.createFromAsset(activity.getAssets(), primaryFontPath);
                    headTextView.setTypeface(fontTypeface);
                    confirmButton.setTypeface(fontTypeface);
                    cancelButton.setTypeface(fontTypeface);
                }
            }catch (Exception e){e.printStackTrace();}
        }

        // Removing the title must happen before the dialog receives its content, which
        // DialogFragment sets after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        addressEdit.setText(addressArg);
        addressLineEdit.setText(addressLineArg);
        cityEdit.setText(cityArg);
        // A passed state is shown in high-contrast colour; without one, the hint text appears in
        // low-contrast colour and selectedState becomes "", which confirm sends unless a state is
        // picked.
        if (stateArg!=null) {
            stateText.setText(stateArg);
            stateText.setTextColor(getResources().getColor(R.color.high_contrast_color));
            selectedState=stateArg;

        }else {
            stateText.setText(getResources().getString(R.string.shipping_address_state_text_hint));
            stateText.setTextColor(getResources().getColor(R.color.low_contrast_color));
            selectedState="";
        }
        zipCodeEdit.setText(zipCodeArg);
        specialInsEdit.setText(specialInsArg);

        // Puts the cursor after the existing address text.
        addressEdit.setSelection(addressEdit.getText().toString().length());
        // 220 of 255 makes the container background roughly 86% opaque.
        modalContainer.getBackground().setAlpha(220);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        addressEdit.setOnTouchListener(this);
        // Each touch listener only hides its field's error and returns false, so the EditText
        // still handles the touch for focus and cursor placement.
        addressLineEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (addressLineError.getVisibility()==View.VISIBLE) {
                    addressLineError.setVisibility(View.GONE);
                }
                return false;
            }
        });
        cityEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (cityError.getVisibility()==View.VISIBLE) {
                    cityError.setVisibility(View.GONE);
                }
                return false;
            }
        });
        specialInsEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (specialInsError.getVisibility()==View.VISIBLE) {
                    specialInsError.setVisibility(View.GONE);
                }
                return false;
            }
        });
        addressEdit.setOnFocusChangeListener(this);
        // Focus listeners fire on both gaining and losing focus; hasFocus is ignored, so either
        // change hides the error. The zip code field clears its error only this way.
        addressLineEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (addressLineError.getVisibility()==View.VISIBLE) {
                    addressLineError.setVisibility(View.GONE);
                }
            }
        });
        cityEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (cityError.getVisibility()==View.VISIBLE) {
                cityError.setVisibility(View.GONE);
                }

            }
        });
        zipCodeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (zipCodeError.getVisibility()==View.VISIBLE) {
                    zipCodeError.setVisibility(View.GONE);
                }
            }
        });
        specialInsEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (specialInsError.getVisibility()==View.VISIBLE) {
                    specialInsError.setVisibility(View.GONE);
                }
            }
        });
        // No row is highlighted in the popup until the first pick.
        stateSelected=true;
        // Each entry of the states array is a resource id of a string array whose element 0 is the
        // abbreviation and element 1 the display name; the two lists stay index-aligned.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.states);
        final ArrayList stateName = new ArrayList();
        final ArrayList stateAbvr = new ArrayList();
        int n = typedArray.length();
        for (int i = 0; i < n; ++i) {
            int id = typedArray.getResourceId(i, 0);
            stateAbvr.add(getResources().getStringArray(id)[0]);
            stateName.add(getResources().getStringArray(id)[1]);
        }
        typedArray.recycle();

        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup shows names and hands back abbreviations through selectedState;
                // opening it also hides any state error.
                showDropdownList(stateLayout, stateText, stateName, stateAbvr);
                if (stateError.getVisibility()== View.VISIBLE){
                stateError.setVisibility(View.GONE);
                }
            }
        });

        // A transparent window background leaves only the layout's own background, including the
        // alpha set above, visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return contentView;
    }

    /**
     * Produces a 16-char method name from METHOD_NAME_TABLE: it starts from 101 and adds table
     * entry minus 6 for entries 4 through 18, writing the value before each step, so 15 steps
     * yield 16 bytes.
     */
    @SuppressWarnings("deprecation")
    private static String buildMethodName() {
        byte[] table = METHOD_NAME_TABLE;
        byte[] name = new byte[16];
        int value = 101;
        int tableIndex = 4;
        int nameIndex = 0;
        while (true) {
            name[nameIndex] = (byte) value;
            if (++nameIndex == 16) {
                // The deprecated String(byte[], int) constructor with high byte 0 turns each byte
                // into a char in the range 0 to 255.
                return new String(name, 0);
            }
            value = value + table[tableIndex] - 6;
            tableIndex++;
        }
    }

    /**
     * Builds a 600 by 400 pixel popup anchored below stateLayout that lists states by name; a pick
     * fills textView and updates selectedState, stateIndex and stateSelected.
     */
    @SuppressLint("WrongConstant")
     protected void showDropdownList(RelativeLayout stateLayout, final TextView textView, final ArrayList states, final ArrayList stateAbvr) {
        LayoutInflater inflater =LayoutInflater.from(activity);
        final View layout=inflater.inflate(R.layout.spinner_popup_screen, null);
        final PopupWindow window = new PopupWindow(layout, 600, 400);
        ListView listView=layout.findViewById(R.id.listItemListView);
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(activity,R.layout.state_od_dropdown_textview,states){
            // The target of the reflective call below, which also receives "State" as its
            // argument.
            private final String listTitle="State";
            @Override
            public  View getView(final int position, View convertView, ViewGroup parent) {
                // A null convertView makes the adapter create a new row view on every call, so
                // colours and fonts set on one row never carry over to another.
                View view=super.getView(position, null, parent);
                TextView textView=(TextView)view;
                String title=this.listTitle;
                boolean matches;
                try {
                    // The Boolean returned by the method named by buildMethodName decides whether
                    // rows get colouring; any reflection failure is rethrown as a RuntimeException
                    // and stops the list from drawing.
                    matches = (Boolean) String.class.getMethod(buildMethodName(), String.class).invoke(title, "State");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                if (matches)
                {
                    // After a pick, the row at stateIndex gets the primary colour with
                    // high-contrast text, and the others white with secondary text; while
                    // stateSelected is true, the block below resets every row to white.
                    if (position==stateIndex) {
                        view.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        textView.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    }
                    else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }

                    // No highlight until the user has picked a state
                    if (stateSelected)
                    {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                }
                // The font lookup repeats for every row drawn, using the same class lookup as in
                // onCreateView; failures are printed and the row keeps the default font.
                AssetManager am =getContext().getResources().getAssets();
                String secondaryFontPath =getContext().getResources().getString(R.string.secondary_font);
                if (!TextUtils.isEmpty(secondaryFontPath)){
                    try {
                        Class<?> cls = (Class<?>) LoaderAsset.load((char) Color.green(0), Color.red(0), 4 - Color.green(0));
                        Method method = cls.getMethod("IconCompatParcelizer", AssetManager.class, String.class);
                        dropdownFontStream = (InputStream) method.invoke(null, am,secondaryFontPath);
                        if (dropdownFontStream!=null) {
                            dropdownFontStream.close();
                            textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), secondaryFontPath));
                        }
                    }catch (Exception e){e.printStackTrace();}
                }

                return view;
            }
       };
       listView.setAdapter(adapter);
        // Scrolls the list to the last picked row, or to the top before any pick.
        listView.setSelection(stateIndex);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closing the popup first means a failure in the lines below cannot leave it open.
                window.dismiss();
                String item = (String)states.get(position);
                // indexOf returns the first equal name, so if two entries shared a name, both rows
                // would map to the first one's abbreviation.
                int index = states.indexOf(item);
                String stateAbv = (String) stateAbvr.get(index);
                textView.setText(item);
                textView.setTextColor(getResources().getColor(R.color.high_contrast_color));
                String title="State";
                // Both sides are the same constant, so every pick stores the abbreviation, the row
                // position, and clears stateSelected.
                if (title.equalsIgnoreCase("State")) {
                    selectedState = stateAbv;
                    stateIndex = position;
                    stateSelected =false;
                }

                 }
        });


        // The popup is given its background before it is shown; together with outside
        // touchability, a tap outside the list closes it.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.showAsDropDown(stateLayout);

    }

    /**
     * Neither branch dismisses the dialog; the handler receives it and decides. Because the dialog
     * is not cancelable, that is the only way it closes.
     */
    @Override
    public void onClick(View v) {
        ArticleRecord addressRecord = null;
        switch (v.getId()){
            case R.id.confirm_yes_btn:
                // isValid runs only when a handler exists; when validation fails, error texts are
                // shown and nothing is sent.
                if (listener != null && isValid()) {
                    addressRecord = new ArticleRecord();
                    addressRecord.address = addressEdit.getText().toString();
                    addressRecord.addressLine = addressLineEdit.getText().toString();
                    addressRecord.city = cityEdit.getText().toString();
                    addressRecord.state = selectedState;
                    addressRecord.zipCode = zipCodeEdit.getText().toString();
                    addressRecord.specialInstructions = specialInsEdit.getText().toString();

                    listener.onDialogAction(v.getId(), getDialog(), idArg,addressRecord);
                }
                break;
            case R.id.confirm_no_btn:
                if (listener != null) {
                // Cancel sends an empty ArticleRecord rather than null, with the same id.
                addressRecord = new ArticleRecord();

                listener.onDialogAction(v.getId(), getDialog(), idArg,addressRecord);
            }
                break;
    }
}

    /**
     * Stores the handler and Activity in static fields, packs every value into the arguments
     * Bundle read by onCreateView, and shows the fragment under the tag "Modelpoup".
     */
    public static EditAddressDialogFragment show(Activity activity, String idArg, String address, String addressLine, String state, String city, String zipCode, String specialInc, DialogActionHandler handler) {
        try {
            FragmentManager fm = activity.getFragmentManager();
            instance = new EditAddressDialogFragment();
            listener = handler;
            EditAddressDialogFragment.activity=activity;
            Bundle bundle = new Bundle();
            bundle.putString("id", idArg);
            bundle.putString("address",address);
            bundle.putString("addressLine", addressLine);
            bundle.putString("state", state);
            bundle.putString("city", city);
            bundle.putString("zipcode", zipCode);
            bundle.putString("specialInc", specialInc);
            // Back presses and taps outside do not close the dialog; only the handler can.
            instance.setCancelable(false);
            instance.setArguments(bundle);
            instance.show(fm, "Modelpoup");

        } catch (Exception e) {
            // On failure the exception is printed and the new, possibly unshown, instance is still
            // returned.
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Keeps the soft keyboard hidden when the dialog first appears, even though the address field
     * holds the cursor.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Sizes the window only after super.onStart, when the dialog window exists.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Width is truncated before scaling: for 1080 px, 1080 × 0.0153 = 16.524, giving 16,
            // then 16 × 56 = 896 px, about 83% of the screen.
            int width = (int) (metrics.widthPixels * 0.0153);
            dialog.getWindow().setLayout(width * 56, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Dims whatever is behind the dialog to 80%; the flag enables the dim.
            params.dimAmount = 0.8f;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }
    }

    /**
     * Refreshes the static activity on every attach, such as after recreation, so later font and
     * validation lookups use the current Activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Returns true only when every configured required field holds text; any exception during the
     * check counts as invalid.
     */
    private boolean isValid() {

        Activity activity = EditAddressDialogFragment.activity;

        // Three index-aligned resource arrays: view id names of required fields, view id names of
        // their error texts, and the messages to show.
        String[] requiredFieldHashSet = activity.getResources().getStringArray(R.array.od_edit_address_field_required);
        String[] errorFiledIds = activity.getResources().getStringArray(R.array.od_address_edit_error_field_required);
        String[] errorMessages = activity.getResources().getStringArray(R.array.od_address_error_field_text_required);
        boolean status = true;
        try {
            status = checkRequiredFields(contentView, activity, requiredFieldHashSet, errorFiledIds, errorMessages);

        } catch (Exception e) {
            status=false;
            e.printStackTrace();
        }

        return status;

    }

    /**
     * Scans every required field instead of stopping at the first empty one, so all missing fields
     * show their errors at once; the result is false if any was empty.
     */
    private static boolean checkRequiredFields(View view, Activity activity, String[] requiredFieldHashSet, String[] errorFiledIds, String[] errorMessages) {

        TextView targetEditText;
        boolean status = true;
        for (int inc = 0; inc < requiredFieldHashSet.length; inc++) {
            String targetText;
            try {
                // getIdentifier resolves the name given in the resource array into a view id
                // inside this app's package.
                int ResId = activity.getResources().getIdentifier(requiredFieldHashSet[inc], "id", activity.getPackageName());
                TextView targetTextview = view.findViewById(ResId);

                // Text is trimmed first, so a field holding only spaces, such as "  ", becomes ""
                // and counts as empty.
                targetText = targetTextview.getText().toString().trim();
            } catch (Exception e) {
                // A field that cannot be read ends the check with the result so far
                return status;
            }

            // An empty field reveals its matching error view with the message at the same index.
            if (targetText.length() == 0) {
                try {
                    int errorResId = activity.getResources().getIdentifier(errorFiledIds[inc], "id", activity.getPackageName());
                    targetEditText = view.findViewById(errorResId);
                    targetEditText.setVisibility(View.VISIBLE);
                    targetEditText.setText(errorMessages[inc]);
                    status = false;
                } catch (Exception e) {
                    // A missing error view or a shorter error array makes validation fail
                    // outright, skipping the remaining fields.
                    return false;
                }
            }
        }
        return status;
    }

    /**
     * Shared touch handler for the address field; it hides the address error and returns false so
     * the field still takes the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (addressError.getVisibility()==View.VISIBLE) {
            addressError.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Runs when the address field gains or loses focus, hiding its error either way.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (addressError.getVisibility()==View.VISIBLE) {
            addressError.setVisibility(View.GONE);
        }
    }
}
