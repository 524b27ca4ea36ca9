/*
 * Lists the options of one SurveyQuestion as checkbox rows for an AdapterView and, after each tap,
 * tells a listener whether at least one option is selected. The constructor reads font names from
 * string resources. For each font it opens the asset through a helper loaded at run time and
 * closes the stream; only the secondary font is kept as a Typeface for the row labels. Each row's
 * look comes from its SurveyOption's selected flag. The tap handler writes that flag and calls
 * notifyDataSetChanged so rows are redrawn from the shared options list, which getSelectedOptions
 * reads later.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

//Adapter class
public final class SurveyChoiceAdapter extends BaseAdapter {
    /**
     * Holds the options list that getCount, getItem, getView and getSelectedOptions read and the
     * click handler writes; it and its options list must be non-null before the adapter is used.
     */
    SurveyQuestion session;
    /**
     * May be null, in which case a tap only updates the option's flag and no selection summary is
     * built.
     */
    SurveyQuestionsFragment2.ChoiceChangeListener listener;
    private InputStream primaryFontStream;
    private InputStream secondaryFontStream;
    private Context context;
    /**
     * Stays null when the secondary_font string is empty or loading it fails, so the labels keep
     * the typeface set by the layout.
     */
    private Typeface secondaryTypeface;

    //Constructor
    public SurveyChoiceAdapter(Context context, SurveyQuestion session, SurveyQuestionsFragment2.ChoiceChangeListener
            onChoiceChangedListener) {
        this.context = context;
        this.session = session;
        this.listener = onChoiceChangedListener;

        String headerFont = this.context.getResources().getString(R.string.header_font);
        String primaryFont = this.context.getResources().getString(R.string.primary_font);
        String secondaryFont = this.context.getResources().getString(R.string.secondary_font);
        AssetManager assetManager = this.context.getResources().getAssets();
        // An empty font name skips loading, and any Exception thrown in the block is printed and
        // swallowed, so a missing asset does not stop construction.
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                // Opens the font asset through a runtime-loaded helper
                try {
                    primaryFontStream = (InputStream) ((Class) ReflectionLoader.loadClass((char) Gravity.getAbsoluteGravity(0, 0), Gravity.getAbsoluteGravity(0, 0), Drawable.resolveOpacity(0, 0) + 4)).getMethod("IconCompatParcelizer", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{assetManager, primaryFont});
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the invoked method, so its cause is
                    // rethrown when present to surface the real error. An Error rethrown here is
                    // not caught by the Exception handler below and leaves the constructor.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // A null stream means the asset could not be opened, so no typeface is built from
                // it.
                if (primaryFontStream != null) {
                    primaryFontStream.close();
                    Typeface.createFromAsset(this.context.getAssets(), primaryFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                try {
                    // Same lookup and call as for the primary font, with the secondary font name;
                    // the stream only serves as a check that the asset can be opened.
                    secondaryFontStream = (InputStream) ((Class) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1), TypedValue.complexToFraction(0, 0.0f, 0.0f) > 0.0f ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == 0.0f ? 0 : -1), TextUtils.indexOf("", '0', 0) + 5)).getMethod("IconCompatParcelizer", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{assetManager, secondaryFont});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // The typeface is created only after the stream opened and closed without error,
                // so an unreadable asset leaves secondaryTypeface null.
                if (secondaryFontStream != null) {
                    secondaryFontStream.close();
                    secondaryTypeface = Typeface.createFromAsset(this.context.getAssets(), secondaryFont);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public final int getCount() {
        return session.options.size();
    }

    @Override
    public final Object getItem(int position) {
        return session.options.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }



    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row arrives as convertView and already carries its ChoiceViewHolder as its
        // tag, so findViewById runs only for newly inflated rows.
        View vi = convertView;

        final SurveyOption option = session.options.get(position);
        final ChoiceViewHolder viewHolder;

        if (vi == null) {
            viewHolder = new ChoiceViewHolder();

            // inflate the layout
            LayoutInflater  vi1 = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the layout_ attributes on the XML root are not
            // applied.
            vi = vi1.inflate(R.layout.survey_question_list_item_multi_choice_design1, null);

            // well set up the ChoiceViewHolder
            viewHolder.checkBox = (CheckBox) vi.findViewById(R.id.multiChoiceCheck);
            viewHolder.text = (TextView) vi.findViewById(R.id.tvChoice);
            viewHolder.container = (RelativeLayout) vi.findViewById(R.id.rl_radio_button);

            // store the holder with the view.
            vi.setTag(viewHolder);
        } else {
            // we've just avoided calling findViewById() on resource everytime
            // just use the viewHolder
            viewHolder = (ChoiceViewHolder) vi.getTag();
        }

        // object item based on the position
        viewHolder.text.setText(option.label);
        // Set only when a font was loaded; a recycled row keeps whatever typeface it already had.
        if (secondaryTypeface != null) {
            viewHolder.text.setTypeface(secondaryTypeface);
        }
        // set the results into check box
        if (option.selected) {
            viewHolder.checkBox.setChecked(true);
            viewHolder.container.setBackgroundResource(R.drawable.enable_background_finger_print);
        } else {
            viewHolder.checkBox.setChecked(false);
            viewHolder.container.setBackgroundResource(R.drawable.disable_background_finger_print);

        }

        // listen for checked events

        viewHolder.checkBox.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // check if checkbox is checked.

                if (viewHolder.checkBox.isChecked()) {
                    // The flag set in these branches is the opposite of the box's checked state,
                    // but the assignment further down sets it again from the box, and that later
                    // write is the value that stays.
                    option.selected = false;
                    notifyDataSetChanged();
                } else {
                    option.selected = true;
                    notifyDataSetChanged();
                }

                // Holds one "true" or "false" string per option and is filled only when a listener
                // is set.
                List<String> optionResultsList = new ArrayList<String>();

                // set the object status into checked if the checkbox is clicked
                option.selected = viewHolder.checkBox.isChecked();
                if (listener != null) {
                    // Both branches add the flag as text. For example, flags [false, true, false]
                    // give ["false", "true", "false"], which contains "true", so onChanged(true)
                    // is sent.
                    for (int i = 0; i < session.options.size(); i++) {
                        if (session.options.get(i).selected) {
                            optionResultsList.add(session.options.get(i).selected + "");
                        } else {
                            optionResultsList.add(session.options.get(i).selected + "");
                        }
                    }
                }
                if (listener != null) {
                    // An options list with no selected entry, or an empty options list, sends
                    // onChanged(false).
                    if (optionResultsList.contains("true")) {
                        listener.onChanged(true);
                    } else {
                        listener.onChanged(false);
                    }
                }

            }
        });


        return vi;
    }

    /**
     * Builds a new list of the selected options in list order; it is empty when none is selected.
     */
    public final List<SurveyOption> getSelectedOptions() {
        List<SurveyOption> result = new ArrayList<SurveyOption>();
        for (SurveyOption option : session.options) {
            if (option.selected) {
                result.add(option);
            }
        }
        return result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)"; the
        // method never returns.
        throw (T) thrown;
    }

    /**
     * Caches the three views of one row and is stored as the row's tag.
     */
    final class ChoiceViewHolder {

        TextView text;
        RelativeLayout container;
        CheckBox checkBox;


    }
}
