/*
 * Shows the feedback screen for a positive answer: a category list filled from a string-array
 * resource, a message box, a change-answer row and a submit button. onViewCreated binds the views
 * and scales margins, paddings and sizes as fractions of a screen width and height read from
 * preferences. It then styles groups of views through static methods on classes that
 * ReflectionLoader loads at runtime. onClick either swaps to FeedbackSadFragment or validates and
 * submits through the host activity, which it casts to FeedbackNavigator. Failures from every
 * reflective call are unwrapped and rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import androidx.fragment.app.Fragment;

public class HappyFeedbackFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = HappyFeedbackFragment.class.getSimpleName();

    private PreferenceStore preferenceStore;

    /**
     * Read once per onViewCreated from preferences; every derived size below is a fraction of
     * these two values.
     */
    private int screenWidth, screenHeight;
    private ListView optionRecyclerView;
    private TextView greatLabelTextView, rightLabelTextView, changeAnswerLabelTextView;
    private EditText messageEditText;
    private ImageView iconImageView, changeAnswerIconImageView;
    private Button submitButton;

    private LinearLayout containerLinearLayout, changeAnswerLinearLayout;
    private TextView thatsLabelTextView;
    private View dividerView;

    /**
     * Filled from the resource array, then handed to the adapter; the adapter tracks the selected
     * option that onClick reads on submit.
     */
    private List<String> categories;
    private FeedbackOptionAdapter categoryAdapter;

    private ScrollingContentView containerNestedScrollView;

    /**
     * Takes no arguments, so the fragment carries no arguments bundle and reads all its state in
     * onViewCreated.
     */
    public static HappyFeedbackFragment newInstance() {
        HappyFeedbackFragment fragment = new HappyFeedbackFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                     Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_feedback_happy, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

            preferenceStore = new PreferenceStore(getActivity());
            // Both keys default to 0, so if they were never stored every computed margin, padding
            // and size below comes out as 0.
            screenWidth = preferenceStore.sharedPreferences.getInt("ScreenWidth", 0);
            screenHeight = preferenceStore.sharedPreferences.getInt("ScreenHeight", 0);

            categories = new ArrayList<>();

            containerNestedScrollView = (ScrollingContentView) view.findViewById(R.id.happyFeedbackContainerNestedScrollView);
            optionRecyclerView = (ListView) view.findViewById(R.id.happyFeedbackOptionRecyclerView);
            greatLabelTextView = (TextView) view.findViewById(R.id.happyFeedbackGreatLabelTextView);
            rightLabelTextView = (TextView) view.findViewById(R.id.happyFeedbackRightLabelTextView);
            changeAnswerLabelTextView = (TextView) view.findViewById(R.id.happyFeedbackChangeAnswerLabelTextView);
            messageEditText = (EditText) view.findViewById(R.id.happyFeedbackMessageEditText);
            dividerView = view.findViewById(R.id.happyFeedbackDividerView);
            iconImageView = (ImageView) view.findViewById(R.id.happyFeedbackIconImageView);
            changeAnswerIconImageView = (ImageView) view.findViewById(R.id.happyFeedbackChangeAnswerIconImageView);
            submitButton = (Button) view.findViewById(R.id.happyFeedbackSubmitButton);

            containerLinearLayout = (LinearLayout) view.findViewById(R.id.happyFeedbackContainerLinearLayout);
            changeAnswerLinearLayout = (LinearLayout) view.findViewById(R.id.happyFeedbackChangeAnswerLinearLayout);
            thatsLabelTextView = (TextView)view.findViewById(R.id.happyFeedbackThatsLabelTextView);

            changeAnswerLinearLayout.setOnClickListener(this);
            submitButton.setOnClickListener(this);

            // Widths scale by screenWidth and heights by screenHeight, and the int cast truncates;
            // for example 0.037 × 1080 = 39.96 gives 39, and 0.0123 × 1920 = 23.616 gives 23.
            int feedbackOptionListMarginHorizontal = (int) (0.037 * screenWidth);
            int nestedScrollViewMarginTop = (int) (0.0123 * screenHeight);
            int messageEditTextMarginTop = (int) (0.0223 * screenHeight);
            int messageEditTextPadding = (int) (0.0246 * screenWidth);
            int changeAnswerMarginTop = (int) (0.0149 * screenHeight);
            int feedbackIconWidth = (int) (0.1492 * screenWidth);
            int feedbackChangeAnswerIconWidth = (int) (0.0617 * screenWidth);
            int feedbackChangeLabelMarginLeft = (int) (0.0149 * screenWidth);
            // For a height of 1920 this is 0.0821 × 1920 = 157.632, so a 157 px button.
            int submitButtonHeight = (int) (0.0821 * screenHeight);

            // The strings are added before the adapter is built, so the adapter starts with the
            // full list.
            categories.addAll(Arrays.asList(getResources().getStringArray(R.array.feedback_category_list)));
            categoryAdapter = new FeedbackOptionAdapter(getActivity(), screenWidth, screenHeight, categories);
            optionRecyclerView.setAdapter(categoryAdapter);

            getActivity();
            // Runs after setAdapter, so the list already holds its adapter when
            // FeedbackNavigator.setListViewHeight is given it.
            FeedbackNavigator.setListViewHeight(optionRecyclerView);
            Drawable d = ContextCompat.getDrawable(getActivity(), R.drawable.basket_dotted_line_divider);
            optionRecyclerView.setDivider(d);

            // Each cast below assumes the view's parent type in the layout; moving a view under a
            // different parent throws ClassCastException here.
            LinearLayout.LayoutParams containetLayoutParams = (LinearLayout.LayoutParams) containerLinearLayout.getLayoutParams();
            containetLayoutParams.setMargins(feedbackOptionListMarginHorizontal, 0, feedbackOptionListMarginHorizontal, 0);
            containerLinearLayout.setLayoutParams(containetLayoutParams);


            RelativeLayout.LayoutParams containerNestedScrollViewLayoutParams = (RelativeLayout.LayoutParams) containerNestedScrollView.getLayoutParams();
            containerNestedScrollViewLayoutParams.setMargins(0, nestedScrollViewMarginTop, 0, 0);
            containerNestedScrollView.setLayoutParams(containerNestedScrollViewLayoutParams);

            LinearLayout.LayoutParams messageEditTextLayoutParams = (LinearLayout.LayoutParams) messageEditText.getLayoutParams();
            messageEditTextLayoutParams.setMargins(feedbackOptionListMarginHorizontal, messageEditTextMarginTop, feedbackOptionListMarginHorizontal, 0);
            // Vertical padding reuses the height-based changeAnswerMarginTop, while horizontal
            // padding is width-based.
            messageEditText.setPadding(messageEditTextPadding, changeAnswerMarginTop, messageEditTextPadding, changeAnswerMarginTop);
            messageEditText.setLayoutParams(messageEditTextLayoutParams);

            LinearLayout.LayoutParams dividerViewLayoutParams = (LinearLayout.LayoutParams) dividerView.getLayoutParams();
            dividerViewLayoutParams.setMargins(0, messageEditTextMarginTop, 0, 0);
            dividerView.setLayoutParams(dividerViewLayoutParams);

            LinearLayout.LayoutParams iconImageViewLayoutParams = (LinearLayout.LayoutParams) iconImageView.getLayoutParams();
            iconImageViewLayoutParams.width = iconImageViewLayoutParams.height = feedbackIconWidth;
            // The bottom margin reuses the height-based scroll-view top margin.
            iconImageViewLayoutParams.setMargins(0, 0, 0, nestedScrollViewMarginTop);
            iconImageView.setLayoutParams(iconImageViewLayoutParams);

            LinearLayout.LayoutParams changeAnswerIconImageViewLayoutParams = (LinearLayout.LayoutParams) changeAnswerIconImageView.getLayoutParams();
            changeAnswerIconImageViewLayoutParams.width = changeAnswerIconImageViewLayoutParams.height = feedbackChangeAnswerIconWidth;
            changeAnswerIconImageViewLayoutParams.setMargins(feedbackChangeLabelMarginLeft, 0, 0, 0);
            changeAnswerIconImageView.setLayoutParams(changeAnswerIconImageViewLayoutParams);

            LinearLayout.LayoutParams changeAnswerLinearLayoutLayoutParams = (LinearLayout.LayoutParams) changeAnswerLinearLayout.getLayoutParams();
            // Doubles the change-answer gap; for a height of 1920, 0.0149 × 1920 = 28.608 gives
            // 28, so the margin is 56.
            changeAnswerLinearLayoutLayoutParams.setMargins(0, changeAnswerMarginTop * 2, 0, 0);
            changeAnswerLinearLayout.setLayoutParams(changeAnswerLinearLayoutLayoutParams);

            LinearLayout.LayoutParams rightLabelTextViewLayoutParams = (LinearLayout.LayoutParams) rightLabelTextView.getLayoutParams();
            rightLabelTextViewLayoutParams.setMargins(0, changeAnswerMarginTop, 0, 0);
            rightLabelTextView.setLayoutParams(rightLabelTextViewLayoutParams);

            // The submit button sits in a RelativeLayout, unlike the LinearLayout children above.
            RelativeLayout.LayoutParams submitButtonLayoutParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
            submitButtonLayoutParams.height = submitButtonHeight;
            submitButtonLayoutParams.setMargins(0, messageEditTextMarginTop, 0, 0);
            submitButton.setLayoutParams(submitButtonLayoutParams);

            // Text styles are applied through a helper class resolved at runtime
            FragmentActivity activityForLabels = getActivity();
            char labelStyleKey = (char) TextUtils.getTrimmedLength("");
            long packedGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
            // Loads a class through ReflectionLoader from three computed arguments and reads its
            // static field "write" with get(null).
            Object labelStyle = ((Class) ReflectionLoader.loadClass(labelStyleKey,
                    42 - (packedGroupPosition < 0L ? -1 : packedGroupPosition == 0L ? 0 : 1),
                    5 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getField("write").get(null);
            // These four views share one style value, applied in a single call.
            View[] labelViews = {thatsLabelTextView, changeAnswerLabelTextView, messageEditText, rightLabelTextView};
            // Invokes a static write(Context, String, View[]) on a second loaded class; labelStyle
            // must be a String, or Method.invoke throws IllegalArgumentException.
            try {
                Object[] args = new Object[3];
                args[2] = labelViews;
                args[1] = labelStyle;
                args[0] = activityForLabels;
                char helperKey = (char) View.MeasureSpec.getSize(0);
                int helperId = android.os.Process.getGidForName("") + 43;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ReflectionLoader.loadClass(helperKey, helperId, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the callee's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own error; an exception with no cause
                // is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            FragmentActivity activityForGreatLabel = getActivity();
            char greatLabelStyleKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            long packedChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // Same pattern as the label block, but it reads the static field
            // "IconCompatParcelizer" and styles only greatLabelTextView.
            Object greatLabelStyle = ((Class) ReflectionLoader.loadClass(greatLabelStyleKey,
                    (packedChildPosition < 0L ? -1 : packedChildPosition == 0L ? 0 : 1) + 43,
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5)).getField("IconCompatParcelizer")
                    .get(null);
            View[] greatLabelViews = {greatLabelTextView};
            try {
                Object[] args = new Object[3];
                args[2] = greatLabelViews;
                args[1] = greatLabelStyle;
                args[0] = activityForGreatLabel;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char helperKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                int helperId = (ViewConfiguration.getTouchSlop() >> 8) + 42;
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ReflectionLoader.loadClass(helperKey, helperId,
                        (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 5))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            FragmentActivity activityForButton = getActivity();
            // Reads the static field "RemoteActionCompatParcelizer" from a loaded class; the
            // following call applies it only to submitButton.
            Object buttonStyle = ((Class) ReflectionLoader.loadClass((char) (android.os.Process.getGidForName("") + 1),
                    TextUtils.getCapsMode("", 0, 0) + 42, 5 - View.combineMeasuredStates(0, 0)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] buttonViews = {submitButton};
            try {
                Object[] args = new Object[3];
                args[2] = buttonViews;
                args[1] = buttonStyle;
                args[0] = activityForButton;
                char helperKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int helperId = 42 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ReflectionLoader.loadClass(helperKey, helperId, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // onViewCreated declares no checked exceptions; sneakyThrow lets any Throwable escape
            // unwrapped, so the caller sees the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the two registered ids are handled; clicks from any other view fall through
            // with no effect.
            switch (v.getId()) {
                // Requires the host activity to implement FeedbackNavigator; any other host throws
                // ClassCastException.
                case R.id.happyFeedbackChangeAnswerLinearLayout: ((FeedbackNavigator) getActivity()).replaceFragment(FeedbackSadFragment.newInstance(), FeedbackSadFragment.TAG); break;
                case R.id.happyFeedbackSubmitButton:
                    FragmentActivity activity = getActivity();
                    boolean canSubmit;
                    try {
                        Object[] args = {activity};
                        char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Calls the static method "MediaBrowserCompat$MediaItem" with the activity
                        // and unboxes its Boolean result; a null return throws
                        // NullPointerException here.
                        canSubmit = (Boolean) ((Class) ReflectionLoader.loadClass(classKey,
                                43 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                5 - KeyEvent.getDeadChar(0, 0))).getMethod("MediaBrowserCompat$MediaItem", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (canSubmit) {
                        // A null or empty selection makes TextUtils.isEmpty true, which leads to
                        // the select-a-category prompt.
                        String category = categoryAdapter.getSelectedOption();
                        // Trimmed so a message of only spaces counts as empty and triggers the
                        // enter-feedback prompt.
                        String feedback = messageEditText.getText().toString().trim();

                        if (!TextUtils.isEmpty(category)) {
                            // Only with both a category and a non-empty message does submission
                            // reach the activity, passing 1 as the first argument.
                            if (!TextUtils.isEmpty(feedback)) {
                                ((FeedbackNavigator) getActivity()).submitFeedback(1, category, feedback);
                            } else {
                                FragmentActivity promptActivity = getActivity();
                                try {
                                    Object[] args = new Object[2];
                                    // The prompt text is passed with the activity to the static
                                    // method "MediaBrowserCompat$ItemReceiver" on a loaded class.
                                    args[1] = " Please enter your feedback ";
                                    args[0] = promptActivity;
                                    ((Class) ReflectionLoader.loadClass((char) Color.green(0), 42 - Color.green(0),
                                            TextUtils.indexOf("", "", 0) + 5))
                                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } else {
                            FragmentActivity promptActivity = getActivity();
                            try {
                                Object[] args = new Object[2];
                                // Shown when no category is selected, whatever the message holds,
                                // because the category is checked first.
                                args[1] = " Please select any one category ";
                                args[0] = promptActivity;
                                char classKey = (char) (android.os.Process.myPid() >> 22);
                                float minVolume = AudioTrack.getMinVolume();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((Class) ReflectionLoader.loadClass(classKey, 42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        // When the check returns false, neither category nor message is checked;
                        // only the activity is passed to
                        // "MediaBrowserCompat$SearchResultReceiver".
                        FragmentActivity promptActivity = getActivity();
                        try {
                            Object[] args = {promptActivity};
                            ((Class) ReflectionLoader.loadClass((char) TextUtils.getTrimmedLength(""),
                                    android.os.Process.getGidForName("") + 43, 5 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the change-answer row's listener when the view is torn down, so that view no
        // longer references the fragment.
        if (changeAnswerLinearLayout != null)
            changeAnswerLinearLayout.setOnClickListener(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // The null check matters because onDetach can run when onViewCreated never bound the row.
        if (changeAnswerLinearLayout != null)
            changeAnswerLinearLayout.setOnClickListener(null);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throw compiles without a throws clause;
        // the RuntimeException return type lets callers write "throw sneakyThrow(...)" even though
        // it never returns.
        throw (T) thrown;
    }
}
