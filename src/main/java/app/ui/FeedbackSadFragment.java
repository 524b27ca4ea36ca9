/*
 * Shows the negative-feedback screen: a list of categories loaded from a string array resource, a
 * free-text message box, a row that leads back to the happy-feedback screen and a submit button.
 * onViewCreated reads the stored screen width and height once and derives every margin, padding
 * and size from them as fixed fractions. It then passes three groups of views to helper classes
 * obtained through ReflectionLoader. onClick handles both the change-answer row and the submit
 * button; submit first runs a reflected check, then validates the selected category and the
 * trimmed message before handing both to the hosting FeedbackNavigator. The host activity must be
 * a FeedbackNavigator, since both click paths cast getActivity() to it.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.Fragment;

/**
 * The fragment itself is the click listener, so onClick tells the two registered views apart by
 * their ids.
 */
public class FeedbackSadFragment extends Fragment implements View.OnClickListener {

    /**
     * Simple class name, usable as a fragment tag string in the same way HappyFeedbackFragment.TAG
     * is passed to replaceFragment.
     */
    public static final String TAG = FeedbackSadFragment.class.getSimpleName();

    /**
     * Read from the "ScreenWidth" preference in onViewCreated; it stays 0 when the key is absent,
     * which makes every width-based size below 0.
     */
    private int screenWidth;
    /**
     * Read from "ScreenHeight" the same way; a missing key collapses every height-based margin and
     * the submit button height to 0.
     */
    private int screenHeight;
    private AppPreferences appPreferences;

    private ScrollView containerScroll;
    private ListView optionList;
    /**
     * Holds the category rows and the user's choice; onClick reads the choice through
     * getSelectedOption.
     */
    private FeedbackOptionAdapter categoryAdapter;
    private TextView greatLabel;
    private EditText messageEdit;
    private TextView changeAnswerLabel;
    private LinearLayout changeAnswerLayout;
    private TextView sorryLabel;
    private ImageView iconImage;
    private ImageView changeAnswerIcon;
    private TextView rightLabel;
    private LinearLayout containerLayout;
    private Button submitButton;
    private View dividerView;

    /**
     * Filled in onViewCreated from R.array.feedback_category_list and shared with categoryAdapter.
     */
    private List<String> categories;

    public FeedbackSadFragment() {
    }

    public static FeedbackSadFragment newInstance() {
        return new FeedbackSadFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback_sad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /**
         * initializing the class object details
         */
        appPreferences = new AppPreferences(getActivity());
        screenWidth = appPreferences.preferences.getInt("ScreenWidth", 0);
        screenHeight = appPreferences.preferences.getInt("ScreenHeight", 0);

        // A fresh list is made on each view creation, so coming back to this fragment does not
        // append the categories a second time.
        categories = new ArrayList<>();

        containerScroll = view.findViewById(R.id.sadFeedbackContainerNestedScrollView);
        // The field is a ListView and is used through setAdapter and setDivider, whatever the id
        // says.
        optionList = view.findViewById(R.id.sadFeedbackOptionRecyclerView);
        greatLabel = view.findViewById(R.id.sadFeedbackGreatLabelTextView);
        rightLabel = view.findViewById(R.id.sadFeedbackRightLabelTextView);
        changeAnswerLabel = view.findViewById(R.id.sadFeedbackChangeAnswerLabelTextView);
        messageEdit = view.findViewById(R.id.sadFeedbackMessageEditText);
        dividerView = view.findViewById(R.id.sadFeedbackDividerView);

        iconImage = view.findViewById(R.id.sadFeedbackIconImageView);
        changeAnswerIcon = view.findViewById(R.id.sadFeedbackChangeAnswerIconImageView);
        submitButton = view.findViewById(R.id.sadFeedbackSubmitButton);

        containerLayout = view.findViewById(R.id.sadFeedbackContainerLinearLayout);
        changeAnswerLayout = view.findViewById(R.id.sadFeedbackChangeAnswerLinearLayout);
        sorryLabel = view.findViewById(R.id.sadFeedbackSorryLabelTextView);

        // Only these two views get this listener; onClick ignores any other id.
        changeAnswerLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Every size is a truncating cast of a fraction of the screen size; with width 1080, 1080
        // * 0.037 = 39.96 gives a 39 px side margin and 1080 * 0.1492 = 161.136 gives a 161 px
        // icon.
        int screenWidthMargin = (int) (screenWidth * 0.037);
        // With height 1920 this is 23 (from 23.616); the divider spacing below is 42 (from 42.816)
        // and the submit button is 157 high (from 157.632).
        int screenHeightMargin = (int) (screenHeight * 0.0123);
        int dividerViewWidth = (int) (screenHeight * 0.0223);
        int feedbackIconSize = (int) (screenWidth * 0.1492);
        int changeAnswerIconSize = (int) (screenWidth * 0.0617);
        int submitButtonHeight = (int) (screenHeight * 0.0821);

        int messageEditPadding = (int) (screenWidth * 0.0246);
        // Used as the message box's vertical padding and as the right label's top margin; the
        // change-answer row gets it doubled by a shift, so 1920 * 0.0149 = 28.608 gives 28 and a
        // 56 top margin.
        int changeAnswerLinearLayoutMargin = (int) (screenHeight * 0.0149);
        int changeAnswerIconMargin = (int) (screenWidth * 0.0149);

        // Items are added in their resource array order, which is the order handed to the adapter.
        categories.addAll(Arrays.asList(getResources().getStringArray(R.array.feedback_category_list)));

        // The adapter gets the same screen size and the shared categories list.
        categoryAdapter = new FeedbackOptionAdapter(getActivity(), screenWidth, screenHeight, categories);
        optionList.setAdapter(categoryAdapter);
        getActivity();
        // Runs after setAdapter, so the adapter is already attached when
        // FeedbackNavigator.setListViewHeight receives the list.
        FeedbackNavigator.setListViewHeight(optionList);

        optionList.setDivider(ContextCompat.getDrawable(getActivity(), R.drawable.basket_dotted_line_divider));

        // Each cast names the parent layout type the XML must give the view; a different parent
        // makes the cast throw ClassCastException. Every params object is changed and then set
        // back, so the view lays out again.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) containerLayout.getLayoutParams();
        layoutParams.setMargins(screenWidthMargin, 0, screenWidthMargin, 0);
        containerLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) containerScroll.getLayoutParams();
        layoutParams1.setMargins(0, screenHeightMargin, 0, 0);
        containerScroll.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams editTextLayoutParams = (LinearLayout.LayoutParams) messageEdit.getLayoutParams();
        // The message box reuses the divider spacing as its top margin and the side margin on both
        // sides.
        editTextLayoutParams.setMargins(screenWidthMargin, dividerViewWidth, screenWidthMargin, 0);
        messageEdit.setPadding(messageEditPadding, changeAnswerLinearLayoutMargin, messageEditPadding, changeAnswerLinearLayoutMargin);
        messageEdit.setLayoutParams(editTextLayoutParams);

        LinearLayout.LayoutParams dividerLayoutParams = (LinearLayout.LayoutParams) dividerView.getLayoutParams();
        dividerLayoutParams.setMargins(0, dividerViewWidth, 0, 0);
        dividerView.setLayoutParams(dividerLayoutParams);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) changeAnswerLayout.getLayoutParams();
        // Shifting left by one doubles the spacing above the change-answer row.
        layoutParams2.setMargins(0, changeAnswerLinearLayoutMargin << 1, 0, 0);
        changeAnswerLayout.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) iconImage.getLayoutParams();
        imageLayoutParams.width = feedbackIconSize;
        imageLayoutParams.height = feedbackIconSize;
        imageLayoutParams.setMargins(0, 0, 0, screenHeightMargin);
        iconImage.setLayoutParams(imageLayoutParams);

        LinearLayout.LayoutParams changeAnswerLayoutParams = (LinearLayout.LayoutParams) changeAnswerIcon.getLayoutParams();
        changeAnswerLayoutParams.width = changeAnswerIconSize;
        changeAnswerLayoutParams.height = changeAnswerIconSize;
        changeAnswerLayoutParams.setMargins(changeAnswerIconMargin, 0, 0, 0);
        changeAnswerIcon.setLayoutParams(changeAnswerLayoutParams);

        LinearLayout.LayoutParams labelLayoutParams = (LinearLayout.LayoutParams) rightLabel.getLayoutParams();
        labelLayoutParams.setMargins(0, changeAnswerLinearLayoutMargin, 0, 0);
        rightLabel.setLayoutParams(labelLayoutParams);

        // Unlike most views here, the submit button sits in a RelativeLayout, so its params are
        // RelativeLayout params.
        RelativeLayout.LayoutParams buttonLayoutParams = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        buttonLayoutParams.height = submitButtonHeight;
        buttonLayoutParams.setMargins(0, dividerViewWidth, 0, 0);
        submitButton.setLayoutParams(buttonLayoutParams);

        // Runs three times in order: a class is loaded through ReflectionLoader with arguments
        // built from framework calls, a public static field of it is read, and that value is
        // passed with the activity and a view array to a static write(Context, String, View[]) of
        // a second loaded class. The field value must therefore be a String, or invoke fails.
        try {
            /**         handing each group of views to the reflected helper together with a looked-up field value      */
            Class<?> mClass;
            Object obj;
            View[] mElementArr;

            FragmentActivity activity = getActivity();
            char classKey = (char) View.combineMeasuredStates(0, 0);
            int classOffset = 41 - (byte) KeyEvent.getModifierMetaStateMask();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            mClass = (Class<?>) ReflectionLoader.load(classKey, classOffset,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4);
            // get(null) reads a static field, so no instance of the loaded class is created.
            obj = mClass.getField("write").get(null);
            // First group: the change-answer label, the message box and the two heading labels.
            mElementArr = new View[]{changeAnswerLabel, messageEdit, greatLabel, rightLabel};
            try {
                Object[] objArr3 = {activity, obj, mElementArr};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                mClass = (Class<?>) ReflectionLoader.load((char) TextUtils.indexOf("", ""),
                        43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5);
                // Method.invoke wraps anything thrown by write in InvocationTargetException; the
                // catch below rethrows its cause so the original throwable surfaces.
                mClass.getMethod("write", Context.class, String.class, View[].class).invoke(null, objArr3);
            } catch (Throwable th) {
                // A throwable with no cause is rethrown as it is.
                Throwable t = th.getCause();
                if (t != null) {
                    throw t;
                }
                throw th;
            }

            activity = getActivity();
            mClass = (Class<?>) ReflectionLoader.load((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    42 - View.resolveSize(0, 0), 5 - View.MeasureSpec.getMode(0));
            obj = mClass.getField("IconCompatParcelizer").get(null);
            // The second group holds only sorryLabel and is paired with a different field value.
            mElementArr = new View[]{sorryLabel};
            try {
                Object[] objArr = {activity, obj, mElementArr};
                mClass = (Class<?>) ReflectionLoader.load((char) (KeyEvent.getMaxKeyCode() >> 16),
                        42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 5);
                mClass.getMethod("write", Context.class, String.class, View[].class).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable t = th.getCause();
                if (t != null) {
                    throw t;
                }
                throw th;
            }

            activity = getActivity();
            mClass = (Class<?>) ReflectionLoader.load((char) (-1 - TextUtils.indexOf("", '0', 0)),
                    42 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getTouchSlop() >> 8) + 5);
            obj = mClass.getField("RemoteActionCompatParcelizer").get(null);
            // The third group holds only the submit button.
            mElementArr = new View[]{submitButton};
            try {
                Object[] objArr1 = {activity, obj, mElementArr};
                float maxVolume = AudioTrack.getMaxVolume();
                mClass = (Class<?>) ReflectionLoader.load((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        42 - TextUtils.indexOf("", ""), Color.green(0) + 5);
                mClass.getMethod("write", Context.class, String.class, View[].class).invoke(null, objArr1);
            } catch (Throwable th) {
                Throwable t = th.getCause();
                if (t != null) {
                    throw t;
                }
                throw th;
            }
        } catch (Throwable throwable) {
            // Anything thrown in the three steps leaves onViewCreated unchecked and unwrapped, and
            // the groups after it are skipped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Any id other than the two registered views does nothing.
            int i = view.getId();

            // Replaces this screen with HappyFeedbackFragment through the host; the cast fails if
            // the activity is not a FeedbackNavigator.
            if (i == R.id.sadFeedbackChangeAnswerLinearLayout) {
                ((FeedbackNavigator) getActivity()).replaceFragment(HappyFeedbackFragment.newInstance(), HappyFeedbackFragment.TAG);

            } else if (i == R.id.sadFeedbackSubmitButton) {
                // Submit path: a static method taking one Context is looked up by name on a
                // reflected class and invoked; its Boolean result, unboxed into
                // isNetworkAvailable, decides between checking the form and the final else branch.
                FragmentActivity activity = getActivity();
                boolean isNetworkAvailable = false;
                try {
                    Class<?> mClass;
                    Method mMethod;
                    mClass = (Class<?>) ReflectionLoader.load((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 42,
                            5 - ExpandableListView.getPackedPositionGroup(0L));
                    Object[] objArr = {activity};
                    // getMethod matches the exact parameter list, so the method must take a single
                    // Context.
                    mMethod = mClass.getMethod("MediaBrowserCompat$MediaItem", Context.class);
                    isNetworkAvailable = (Boolean) mMethod.invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable t = th.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw th;
                }
                // Nothing is submitted unless the reflected check returned true.
                if (isNetworkAvailable) {
                    // TextUtils.isEmpty treats null and "" alike, so a null selection counts as no
                    // category.
                    String selectedCategory = categoryAdapter.getSelectedOption();
                    // Because of trim, a message of only spaces counts as empty.
                    String messageText = messageEdit.getText().toString().trim();
                    // The category is checked before the message, so when neither is filled in
                    // only the category prompt appears.
                    if (!TextUtils.isEmpty(selectedCategory)) {
                        // submitFeedback is called only with both a category and a non-blank
                        // message, with 0 as its first argument and the trimmed text.
                        if (!TextUtils.isEmpty(messageText)) {
                            ((FeedbackNavigator) getActivity()).submitFeedback(0, selectedCategory, messageText);
                        } else {
                            // Empty message: a reflected static method taking a Context and a
                            // String is invoked with the enter-feedback prompt text.
                            FragmentActivity messageActivity = getActivity();
                            try {
                                Class<?> mClass;
                                Method mMethod;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                mClass = (Class<?>) ReflectionLoader.load((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 6);
                                Object[] objArr = {messageActivity, " Please enter your feedback "};
                                mMethod = mClass.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class);
                                mMethod.invoke(null, objArr);
                            } catch (Throwable th) {
                                Throwable t = th.getCause();
                                if (t != null) {
                                    throw t;
                                }
                                throw th;
                            }
                        }
                    } else {
                        // No category: a method of the same name, on a class loaded with different
                        // arguments, gets the select-category prompt.
                        FragmentActivity messageActivity = getActivity();
                        try {
                            Class<?> mClass;
                            Method mMethod;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            mClass = (Class<?>) ReflectionLoader.load((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    42 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            Object[] objArr = {messageActivity, " Please select any one category "};
                            mMethod = mClass.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class);
                            mMethod.invoke(null, objArr);
                        } catch (Throwable th) {
                            Throwable t = th.getCause();
                            if (t != null) {
                                throw t;
                            }
                            throw th;
                        }
                    }
                } else {
                    // When the check returned false, a third reflected method taking only the
                    // activity is invoked and nothing else happens.
                    FragmentActivity messageActivity = getActivity();
                    try {
                        Class<?> mClass;
                        Method mMethod;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        mClass = (Class<?>) ReflectionLoader.load((char) View.getDefaultSize(0, 0),
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 42,
                                4 - ExpandableListView.getPackedPositionChild(0L));
                        Object[] objArr = {messageActivity};
                        mMethod = mClass.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);
                        mMethod.invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable t = th.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw th;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Rethrows without wrapping, so the click fails with the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * unregister the UI interaction listener
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is set in onViewCreated and never cleared, so it is null only when no view was
        // ever created.
        if (changeAnswerLayout != null) {
            changeAnswerLayout.setOnClickListener(null);
        }
    }

    /**
     * unregister the UI interaction listener
     */
    @Override
    public void onDetach() {
            super.onDetach();
            // Repeats the cleanup from onDestroyView, so whichever callback runs, the row stops
            // pointing back at this fragment; setting null twice has no further effect.
            if (changeAnswerLayout != null) {
                changeAnswerLayout.setOnClickListener(null);
            }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; at
        // the call sites T is inferred as RuntimeException, so no throws clause is needed. The
        // return type only lets callers write throw sneakyThrow(...), and the method never
        // returns.
        throw (T) thrown;
    }
}
