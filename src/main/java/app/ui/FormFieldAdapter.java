/*
 * Builds one RecyclerView row per TrackEntry in the list the adapter is given, choosing a
 * single-line text, multi-line text or dropdown row from each entry's fieldType. Each row holder
 * sets margins from screen sizes stored in PreferenceStore, then passes its views to a `write`
 * method it finds by reflection. onBindViewHolder fills the row from the entry and from the static
 * sets in HolderStore, and attaches watchers that write edits back into the entry. Each edit also
 * switches the shared submit button between submit and skip text. Dropdown rows open a
 * PickerBottomSheet, and the user's choice is stored in the entry.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The inner holder classes are non-static so their constructors can read this adapter's context.
 * The constructor sets that context before RecyclerView can create any holder.
 */
public final class FormFieldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by every holder constructor to build its PreferenceStore, and cast to Activity when the
     * dropdown picker opens.
     */
    Context context;
    /**
     * Holds the picker dialog most recently opened by a dropdown click. A new click replaces it.
     */
    Dialog dialog;
    /**
     * Set once from items.size() in the constructor. Rows added to or removed from the list later
     * do not change what getItemCount reports.
     */
    private int itemCount;
    private ArrayList<TrackEntry> items;
    /**
     * Dropdown click and text listeners are attached only while this is non-null. Callers must set
     * it before rows are bound, since only its null check is used.
     */
    public Listener listener;
    /**
     * The text of this button is switched between submit and skip wording by every row's text
     * watcher.
     */
    private Button submitButton;
    /**
     * The three holder fields below are replaced each time a row of the matching type is bound.
     * Watchers read the field when the text changes, so they add whichever object the latest bind
     * created.
     */
    public ValueHolder valueHolder;
    public NameHolder nameHolder;
    public NameHolder2 selectOption;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // The view type numbers here must match those returned by getItemViewType: 0 for text, 1
        // for textarea, 2 for select.
        switch (type) {
            case 0:
                // Text Holder
                View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_single_line_text, viewGroup, false);
                return new TextHolder(v1);
            case 1:
                // Text Area Holder
                View v2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_multi_line_text, viewGroup, false);
                return new TextAreaHolder(v2);
            case 2:
                // Select Holder
                View v3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_select_dropdown_list, viewGroup, false);
                return new SelectHolder(v3);

            // Covers the -1 that getItemViewType gives for any unrecognised fieldType.
            default:
                return null;
        }
    }

    public final class TextHolder extends RecyclerView.ViewHolder {

        private PreferenceStore prefs;
        private int screenWidth;
        private int screenHeight;
        TextView label;
        TextView hint;
        EditText input;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            // Every step is inside one try so that any throwable, including checked ones from
            // reflection, reaches sneakyThrow below.
            try {
                this.label = itemView.findViewById(R.id.txtTableNumberLabel);
                this.hint = itemView.findViewById(R.id.txtTableNumberBottomText);
                this.input = itemView.findViewById(R.id.edtTableNumber);
                itemView.findViewById(R.id.mainLayout);
                prefs = new PreferenceStore(context);
                // Both sizes default to 0 when not stored, which makes every margin below 0.
                screenWidth = prefs.preferences.getInt("ScreenWidth", 0);
                screenHeight = prefs.preferences.getInt("ScreenHeight", 0);

                // Margins are fractions of the screen: with a 1080 by 1920 screen, (int)(1080 *
                // 0.049) = 52 and (int)(1920 * 0.0224) = 43.
                int dynamicWidth = (int) (screenWidth * 0.049);
                int dynamicHeight = (int) (screenHeight * 0.0224);
                // This cast needs the label's parent in the layout to be a RelativeLayout. A
                // ClassCastException otherwise would reach the outer catch.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) label.getLayoutParams();

                layoutParams.setMargins(dynamicWidth, dynamicHeight, dynamicWidth, dynamicHeight);
                label.setLayoutParams(layoutParams);

                // Resolves a helper class at runtime and calls its static write(Context, String, View[]) on the views
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                int offset = 42 - (ViewConfiguration.getPressedStateDuration() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                // The class comes from ClassResolver.resolve with three arguments computed from
                // platform calls. Its static field IconCompatParcelizer, read with get(null),
                // becomes the String key for the label's write call.
                Object labelKey = ((Class<?>) ClassResolver.resolve(c, offset,
                        5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getField("IconCompatParcelizer").get(null);
                // The label alone is written with the first key. The hint and input get a second
                // key further down.
                View[] labelViews = {label};
                try {
                    // The arguments are filled in the order of write's parameters (Context,
                    // String, View[]) so invoke can match them.
                    Object[] args = new Object[3];
                    args[2] = labelViews;
                    args[1] = labelKey;
                    args[0] = context;
                    ((Class<?>) ClassResolver.resolve((char) Drawable.resolveOpacity(0, 0),
                            42 - (android.os.Process.myPid() >> 22), 5 - KeyEvent.keyCodeFromString("")))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps any exception thrown inside write in an
                    // InvocationTargetException. Rethrowing the cause brings the real exception
                    // up. Reflection failures such as NoSuchMethodException have no cause and are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The second key comes from a static field named "write" on a resolved class, not
                // from IconCompatParcelizer.
                Object inputKey = ((Class<?>) ClassResolver.resolve((char) TextUtils.getCapsMode("", 0, 0),
                        41 - TextUtils.indexOf("", '0', 0, 0), 4 - TextUtils.indexOf("", '0'))).getField("write")
                        .get(null);
                // Hint and input are passed together in one call, with the hint first.
                // TextAreaHolder passes its pair in the opposite order.
                View[] inputViews = {hint, input};
                try {
                    Object[] args = new Object[3];
                    args[2] = inputViews;
                    args[1] = inputKey;
                    args[0] = context;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ClassResolver.resolve((char) (1
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            42 - View.combineMeasuredStates(0, 0), (android.os.Process.myTid() >> 22) + 5))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // A constructor cannot declare checked exceptions, so sneakyThrow is used to
                // rethrow the throwable without wrapping it.
                throw sneakyThrow(t);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Generic erasure turns the cast to T into a no-op, so any Throwable is thrown
            // unchecked. The RuntimeException return type only lets callers write "throw
            // sneakyThrow(t)". The method never returns.
            throw (T) thrown;
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Example: "TextArea" is lowercased to "textarea" and gives 1.
        String inputType = items.get(position).fieldType;
        int viewType = -1;
        // Matching ignores case, as onBindViewHolder does. Anything else stays at -1.
        switch (inputType.toLowerCase(Locale.ROOT)) {

            case "text":
                viewType = 0;
                break;
            case "textarea":
                viewType = 1;
                break;
            case "select":
                viewType = 2;
                break;

        }
        return viewType;
    }

    /**
     * The list is kept by reference, so edits made to entries in this adapter appear in the
     * caller's list.
     */
    public FormFieldAdapter(Context context, ArrayList<TrackEntry> items, Button button) {
        this.context = context;
        this.items = items;
        this.submitButton = button;
        itemCount = items.size();
        TrackEntry trackEntry = new TrackEntry();
    }


    /**
     * Copies the set in its iteration order. onBindViewHolder indexes the result by adapter
     * position, so that order decides which stored holder belongs to which row.
     */
    private static <T> List<T> toList(Set<T> set) {
        List<T> tList = new ArrayList<T>();

        for (T temp : set) {
            tList.add(temp);
        }
        return tList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {


        // Checking the entry for null before each branch means a null entry binds nothing.
        final TrackEntry entry = items.get(position);
        if (entry != null && entry.fieldType.equalsIgnoreCase("text")) {
            valueHolder = new ValueHolder();

            TextHolder textHolder = (TextHolder) viewHolder;

            // A holder that cannot be recycled is never bound to another position. Watchers added
            // below therefore do not pile up on reused views.
            textHolder.setIsRecyclable(false);

            // Required fields get an asterisk: "Table number" shows as "Table number*".
            if (entry.required) {
                textHolder.label.setText(entry.label + "*");
            } else {
                textHolder.label.setText(entry.label);
            }
            textHolder.hint.setText(entry.helpText);


            int length = entry.characterLimit;

            // A limit of 0 or less installs no filter. setFilters replaces any filters already on
            // the view.
            if (length > 0) {

                textHolder.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
            }

            String value = entry.value;

            // A null value leaves the text that the layout gave the field.
            if (value != null) {
                textHolder.input.setText(value);
            }

            // A stored value overrides entry.value, but only when the store has at least position
            // + 1 elements and the stored value is non-null.
            List<ValueHolder> indexList = toList(HolderStore.valueHolders);

            if (indexList.size() > position && indexList.get(position).value != null) {
                String Text = indexList.get(position).value;
                textHolder.input.setText(Text);
            }

            // The watcher is added after the setText calls above, so filling in saved values does
            // not fire it. Only later edits update the entry, the store and the button.
            textHolder.input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Keeps the caret at the end of the text after each change.
                    textHolder.input.setSelection(textHolder.input.getText().length());
                    HolderStore.valueHolders.add(valueHolder);

                    // The entry holds the live text, so a later bind of this position sets the
                    // input from entry.value.
                    entry.value = s.toString();

                    // The button is judged only by the field edited last: a non-empty or required
                    // field shows submit text, and an empty optional one shows skip text.
                    if (textHolder.input.length() > 0 || entry.required) {
                        submitButton.setText(context.getResources().getString(R.string.submit_button_text));
                    } else {
                        submitButton.setText(context.getResources().getString(R.string.skip_button_text));
                    }
                }
            });


        } else if (entry != null && entry.fieldType.equalsIgnoreCase("textarea")) {
            // The textarea branch matches the text branch, except that it uses NameHolder,
            // HolderStore.nameHolders and a hint that can be hidden.
            nameHolder = new NameHolder();

            TextAreaHolder textAreaHolder = (TextAreaHolder) viewHolder;


            textAreaHolder.setIsRecyclable(false);


            if (entry.required) {
                textAreaHolder.label.setText(entry.label + "*");
            } else {
                textAreaHolder.label.setText(entry.label);
            }
            int length = entry.characterLimit;

            if (length > 0) {

                textAreaHolder.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});

            }

            String value = entry.value;

            if (value != null) {
                textAreaHolder.input.setText(value);
            }


            // As in the text branch, a stored non-null name at this position overrides
            // entry.value.
            List<NameHolder> indexList = toList(HolderStore.nameHolders);

            if (indexList.size() > position && indexList.get(position).name != null) {
                String Text = indexList.get(position).name;
                textAreaHolder.input.setText(Text);
            }

            // The hint is hidden when there is no help text. The text branch sets the help text
            // even when it is null.
            if (entry.helpText != null) {
                textAreaHolder.hint.setVisibility(View.VISIBLE);
                textAreaHolder.hint.setText(entry.helpText);
            } else {
                textAreaHolder.hint.setVisibility(View.GONE);
            }


            // Attached after the initial setText calls, so only user edits reach the store, the
            // entry and the button.
            textAreaHolder.input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    textAreaHolder.input.setSelection(textAreaHolder.input.getText().length());
                    HolderStore.nameHolders.add(nameHolder);

                    entry.value = s.toString();

                    if (textAreaHolder.input.length() > 0 || entry.required) {
                        submitButton.setText(context.getResources().getString(R.string.submit_button_text));
                    } else {
                        submitButton.setText(context.getResources().getString(R.string.skip_button_text));
                    }

                }
            });
        } else if (entry != null && entry.fieldType.equalsIgnoreCase("select")) {
            // Unlike the other branches, setIsRecyclable is not called here. Listeners are
            // attached only when listener is non-null.
            selectOption = new NameHolder2();
            final SelectHolder selectHolder = (SelectHolder) viewHolder;

            if (entry.required) {
                selectHolder.question.setText(entry.label + "*");
            } else {
                selectHolder.question.setText(entry.label);
            }

            if (entry.helpText != null) {
                selectHolder.hint.setVisibility(View.VISIBLE);
                selectHolder.hint.setText(entry.helpText);
            } else {
                selectHolder.hint.setVisibility(View.GONE);
            }

            List<NameHolder2> indexList = toList(HolderStore.selectHolders);

            boolean selected = false;
            String flag = entry.defaultOption;

            // A choice the user made in the picker always takes precedence over defaultOption.
            if (!entry.userChosen) {
                String hint = context.getResources().getString(R.string.custom_questions_dropdown_hint);

                // defaultOption "1" preselects the option equal to "yes", ignoring case. Any other
                // non-empty value preselects "No". An empty or null flag keeps the placeholder
                // hint.
                if (!TextUtils.isEmpty(flag)) {
                    if ("1".equalsIgnoreCase(flag)) {
                        if (entry.options != null) {
                            // The loop does not stop at a match, so if options hold several case
                            // variants the last one wins. With options ["Yes", "No"] and flag "1",
                            // the field shows "Yes".
                            for (String s : entry.options) {
                                if ("yes".equalsIgnoreCase(s)) {
                                    hint = s;
                                    selected = true;
                                }
                            }
                        }
                    } else {
                        if (entry.options != null) {
                            for (String s : entry.options) {
                                if ("No".equalsIgnoreCase(s)) {
                                    hint = s;
                                    selected = true;
                                }
                            }
                        }
                    }
                }

                // entry.value is set only when a default option matched. Otherwise the placeholder
                // is shown and the value stays as it was.
                if (selected) {
                    entry.value = hint;
                }

                selectHolder.dropdown.setText(hint);
            } else {
                selectHolder.dropdown.setText(entry.value);
            }

            // A stored non-null name at this position overrides the text chosen above.
            if (indexList.size() > position) {
                if (indexList.get(position).name != null) {
                    String Text = indexList.get(position).name;
                    selectHolder.dropdown.setText(Text);
                }
            }

            if (listener != null) {
                // Opens the picker on click and, as its callback, stores the picked option in the
                // row's entry.
                final class DropdownClickListener implements View.OnClickListener, PickerBottomSheet.Callback {

                    private FormFieldAdapter adapter;
                    private TrackEntry entry;
                    private SelectHolder holder;

                    DropdownClickListener(FormFieldAdapter adapter, TrackEntry entry, SelectHolder holder) {
                        this.adapter = adapter;
                        this.entry = entry;
                        this.holder = holder;
                    }

                    @Override
                    public void onClick(View v) {
                        // Without options the picker opens with an empty list.
                        List<String> temp = new ArrayList();
                        if (entry.options != null) {
                            temp = entry.options;
                        }

                        List<String> mOptionList = temp;
                        PickerBottomSheet pickerBottomSheet = new PickerBottomSheet();
                        // The adapter's context must be an Activity for this cast, and the options
                        // list is passed as an ArrayList.
                        adapter.dialog = pickerBottomSheet.create((Activity) adapter.context, (ArrayList<String>) mOptionList, "odCustomQuestions", false);
                        // The picker always starts at position 0, whatever value the field shows.
                        int spinnerPosition = 0;
                        pickerBottomSheet.position = spinnerPosition;
                        // This object becomes the sheet's callback, so the choice comes back
                        // through onSelected.
                        pickerBottomSheet.listener = this;
                        adapter.dialog.show();
                    }

                    @Override
                    public void onSelected(int col0Index, int col1Index, String selectedText) {
                        // setText fires the watcher below, which updates the store and the button.
                        // entry.value is set here, not in the watcher.
                        holder.dropdown.setText(selectedText);
                        // Marks the entry so later binds show entry.value instead of applying
                        // defaultOption again.
                        entry.userChosen = true;
                        entry.value = selectedText;
                    }
                }

                selectHolder.dropdown.setOnClickListener(new DropdownClickListener(this, entry, selectHolder));

                // Added after the initial setText calls, so only picker choices fire it.
                selectHolder.dropdown.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        selectHolder.dropdown.setSelection(selectHolder.dropdown.getText().length());

                        // Adds selectOption, which is the object created by the latest select-row
                        // bind.
                        HolderStore.selectHolders.add(selectOption);

                        // A dropdown showing the placeholder hint is non-empty too, so it also
                        // selects the submit text.
                        if (selectHolder.dropdown.length() > 0 || entry.required) {
                            submitButton.setText(context.getResources().getString(R.string.submit_button_text));
                        } else {
                            submitButton.setText(context.getResources().getString(R.string.skip_button_text));
                        }

                    }
                });

            }

        }
    }

    @Override
    public int getItemCount() {

        // Returns the count taken when the adapter was built.
        return itemCount;
    }

    public final class TextAreaHolder extends RecyclerView.ViewHolder {
        private PreferenceStore prefs;
        private int screenWidth;
        private int screenHeight;
        EditText input;
        TextView label;
        TextView hint;

        /**
         * Built like TextHolder: screen-based label margins, then two reflective write calls, the
         * first for the label and the second for the input and hint.
         */
        public TextAreaHolder(@NonNull View itemView) {
            super(itemView);
            try {
                this.label = itemView.findViewById(R.id.txtSpecialDeliveryIns);
                this.input = itemView.findViewById(R.id.edtSpecialDeliveryIns);
                this.hint = itemView.findViewById(R.id.txtTableNumberBottomText);

                prefs = new PreferenceStore(context);
                screenWidth = prefs.preferences.getInt("ScreenWidth", 0);
                screenHeight = prefs.preferences.getInt("ScreenHeight", 0);

                // With a 1080 by 1920 screen this gives margins of 52 and 43. With no stored sizes
                // it gives 0.
                int dynamicWidth = (int) (screenWidth * 0.049);
                int dynamicHeight = (int) (screenHeight * 0.0224);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) this.label.getLayoutParams();

                layoutParams1.setMargins(dynamicWidth, dynamicHeight, dynamicWidth, dynamicHeight);
                label.setLayoutParams(layoutParams1);

                // Resolves a helper class at runtime and calls its static write(Context, String, View[]) on the views
                Object labelKey = ((Class<?>) ClassResolver.resolve((char) KeyEvent.keyCodeFromString(""),
                        Color.argb(0, 0, 0, 0) + 42, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5))
                        .getField("IconCompatParcelizer").get(null);
                View[] labelViews = {label};
                try {
                    Object[] args = new Object[3];
                    args[2] = labelViews;
                    args[1] = labelKey;
                    args[0] = context;
                    ((Class<?>) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            41 - android.os.Process.getGidForName(""), (byte) KeyEvent.getModifierMetaStateMask() + 6))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the exception thrown inside write is
                    // the one that propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The input and hint use the key held in the static field "write".
                Object inputKey = ((Class<?>) ClassResolver.resolve((char) TextUtils.indexOf("", "", 0, 0),
                        (android.os.Process.myTid() >> 22) + 42, 4 - ExpandableListView.getPackedPositionChild(0L)))
                        .getField("write").get(null);
                // The input comes before the hint here, the reverse of TextHolder.
                View[] inputViews = {input, hint};
                try {
                    Object[] args = new Object[3];
                    args[2] = inputViews;
                    args[1] = inputKey;
                    args[0] = context;
                    ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0') + 1),
                            42 - (android.os.Process.myTid() >> 22), MotionEvent.axisFromString("") + 6))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Rethrows without wrapping, because the constructor cannot declare checked
                // exceptions.
                throw sneakyThrow(t);
            }

        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }


    }

    public final class SelectHolder extends RecyclerView.ViewHolder {
        private PreferenceStore prefs;
        private int screenWidth;
        private int screenHeight;
        EditText dropdown;
        TextView question;
        TextView hint;

        /**
         * Like the other holders, except that the dropdown also gets its own size and padding from
         * the same screen fractions.
         */
        public SelectHolder(@NonNull View itemView) {
            super(itemView);
            try {
                this.question = itemView.findViewById(R.id.txtDoYouNeedPlates);
                this.dropdown = itemView.findViewById(R.id.platesDropDown);
                this.hint = itemView.findViewById(R.id.txtTableNumberBottomText);

                prefs = new PreferenceStore(context);
                screenWidth = prefs.preferences.getInt("ScreenWidth", 0);
                screenHeight = prefs.preferences.getInt("ScreenHeight", 0);

                int dynamicWidth = (int) (screenWidth * 0.049);
                int dynamicHeight = (int) (screenHeight * 0.0224);


                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) question.getLayoutParams();

                layoutParams2.setMargins(dynamicWidth, dynamicHeight, dynamicWidth, dynamicHeight);
                question.setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) dropdown.getLayoutParams();

                // The dropdown is indented twice as far as the question and has no bottom margin:
                // with a 1080-wide screen each side gets 104.
                layoutParams3.setMargins(dynamicWidth * 2, dynamicHeight, dynamicWidth * 2, 0);
                // The height is three vertical units: with a 1920-high screen, 43 * 3 = 129
                // pixels. With no stored height it becomes 0.
                layoutParams3.height = dynamicHeight * 3;
                // Left padding of one horizontal unit moves the dropdown text in from its edge.
                dropdown.setPadding(dynamicWidth, 0, 0, 0);

                dropdown.setLayoutParams(layoutParams3);

                // Resolves a helper class at runtime and calls its static write(Context, String, View[]) on the views
                char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                float length = PointF.length(0.0F, 0.0F);
                // The IconCompatParcelizer static field of a class from ClassResolver.resolve
                // gives the key for the question's write call.
                Object labelKey = ((Class<?>) ClassResolver.resolve(c, 42 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        Color.rgb(0, 0, 0) + 16777221)).getField("IconCompatParcelizer").get(null);
                View[] labelViews = {question};
                try {
                    Object[] args = new Object[3];
                    args[2] = labelViews;
                    args[1] = labelKey;
                    args[0] = context;
                    char delayChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class<?>) ClassResolver.resolve(delayChar,
                            42 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            5 - (android.os.Process.myTid() >> 22)))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Passes on the exception thrown inside write rather than the reflection
                    // wrapper. Reflection errors without a cause are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                char indexChar = (char) TextUtils.indexOf("", "", 0, 0);
                float secondLength = PointF.length(0.0F, 0.0F);
                // The key for the dropdown and hint comes from a static field named "write".
                Object inputKey = ((Class<?>) ClassResolver.resolve(indexChar,
                        42 - (secondLength > 0.0F ? 1 : secondLength == 0.0F ? 0 : -1), Color.green(0) + 5))
                        .getField("write").get(null);
                // The dropdown is passed before the hint, as TextAreaHolder does with its input.
                View[] inputViews = {dropdown, hint};
                try {
                    Object[] args = new Object[3];
                    args[2] = inputViews;
                    args[1] = inputKey;
                    args[0] = context;
                    ((Class<?>) ClassResolver.resolve((char) View.resolveSize(0, 0),
                            42 - ExpandableListView.getPackedPositionType(0L),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Lets checked reflection exceptions leave the constructor without wrapping.
                throw sneakyThrow(t);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }


    }

    /**
     * Has no methods. The adapter checks only whether a Listener is set.
     */
    public interface Listener {
    }
}
