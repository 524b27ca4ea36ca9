/*
 * Shows one survey question as a multi-select list inside a SurveyActivity pager and keeps the
 * activity's continue button in step with the answer. newInstance packs the details, message and
 * question into the arguments and stores the margin bases in static fields shared by all
 * instances. onCreateView then reads those arguments, sizes the margins from the bases and loads
 * the fonts. The choice adapter's change listener and setUserVisibleHint both report through
 * notifyCallback, which reaches the activity only when this fragment is the pager's current item.
 * callback is set in onAttach and cleared in onDetach, so reports only get through while the
 * fragment is attached.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.ArrayList;

public class SurveyQuestionsFragment2 extends Fragment {

    private Button nextButton;

    public SurveyQuestion question;

    /**
     * Static, so the array stored by one instance's click listener is the one every instance sees.
     */
    public static SparseBooleanArray checkedPositions;

    public SurveyChoiceAdapter adapter;
    public SurveyDetails details;
    private BooleanListener callback;

    private LinearLayout singleSelectionLayout;
    private LinearLayout multiSelectionLayout;
    private LinearLayout ratingLayout;
    private LinearLayout openResponseLayout;
    private ListView multiSelectList;
    private TextView questionText;
    private TextView questionNumberText;

    private InputStream primaryFontStream;
    private InputStream secondaryFontStream;
    private InputStream headerFontStream;
    private Typeface secondaryTypeface;
    private boolean useHeaderFont;

    /**
     * Written by every newInstance call and shared by all instances, so each fragment uses the
     * values from the most recent call when it builds its view.
     */
    private static int marginBaseW;
    private static int marginBaseH;

    public SurveyQuestionsFragment2() {
        new ArrayList<>();
    }

    public static SurveyQuestionsFragment2 newInstance(SurveyDetails surveyDetails, SurveyMessage message, SurveyQuestion question, int marginW, int marginH) {
        SurveyQuestionsFragment2 fragment = new SurveyQuestionsFragment2();
        Bundle args = new Bundle();
        args.putSerializable("surveyDetails",  surveyDetails);
        args.putSerializable("surveyMessage",  message);
        args.putSerializable("surveyQuestion",  question);
        fragment.setArguments(args);
        // The margins are not put in the arguments Bundle, so they are kept only in these static
        // fields.
        marginBaseW = marginW;
        marginBaseH = marginH;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The hosting context must be the SurveyActivity, or attaching fails with
            // ClassCastException.
            callback = (SurveyActivity)context;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_survey_questions_layout_design1, container, false);

        // Without arguments question stays null, and the view then falls into the no-question
        // branch below.
        if(getArguments() != null) {
            question = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }
        singleSelectionLayout = v.findViewById(R.id.llSingleSelection);
        multiSelectionLayout = v.findViewById(R.id.llMultiSelection);
        ratingLayout = v.findViewById(R.id.llRatingUsers);
        openResponseLayout = v.findViewById(R.id.llOPenResponse);
        v.findViewById(R.id.lvSingleSelect);
        multiSelectList = v.findViewById(R.id.lvMultiSelect);
        v.findViewById(R.id.etOpenResponse);
        questionText = v.findViewById(R.id.txtQuestion);
        questionNumberText = v.findViewById(R.id.tvQuestionNo);
        v.findViewById(R.id.pager);
        v.findViewById(R.id.pagesContainer);


        // details starts as an empty object and is replaced by the one from the arguments when
        // arguments exist.
        details = new SurveyDetails();
        new ArrayList<>();
        new SparseBooleanArray();
        if(getArguments() != null) {
            details = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            getArguments().getSerializable("surveyMessage");
        }
        multiSelectList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        details.questions.size();

        if(question != null) {
            showQuestion(question);
        }
        else {
            // With no question there is nothing to answer, so the continue button is enabled
            // straight away.
            notifyCallback(true);
        }
        // Margins are scaled from the base sizes given to newInstance
        int marginUnitW = (int)(marginBaseW * 0.0153);
        // Example: a width base of 1080 gives (int)(16.524) = 16, so the side margins are 5 * 16 =
        // 80 px; a height base of 1920 gives 17, so the top margins are 85, 68 and 51 px and the
        // list's bottom margin is 34 px.
        int marginUnitH = (int)(marginBaseH * 0.0089);
        LinearLayout.LayoutParams qnoLayoutParam = (LinearLayout.LayoutParams)questionNumberText.getLayoutParams();
        qnoLayoutParam.setMargins(5 * marginUnitW, 5 * marginUnitH, 5 * marginUnitW, 0);
        questionNumberText.setLayoutParams(qnoLayoutParam);

        LinearLayout.LayoutParams questionLayoutParam = (LinearLayout.LayoutParams)questionText.getLayoutParams();
        questionLayoutParam.setMargins(5 * marginUnitW, 4 * marginUnitH, 5 * marginUnitW, 0);
        questionText.setLayoutParams(questionLayoutParam);

        LinearLayout.LayoutParams multiSelectListParam = (LinearLayout.LayoutParams)multiSelectList.getLayoutParams();
        multiSelectListParam.setMargins(5 * marginUnitW, 3 * marginUnitH, 5 * marginUnitW, 2 * marginUnitH);
        multiSelectList.setLayoutParams(multiSelectListParam);


        // This boolean resource decides whether the header font block further down runs at all.
        useHeaderFont =  getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        multiSelectList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        multiSelectList.setOnItemClickListener(new ChoiceItemClickListener());

        if (question != null) {
            questionNumberText.setText(getString(R.string.question_place_holder, question.id));
        }
        String headerFont = getResources().getString(R.string.header_font);
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager m = getResources().getAssets();

        // Font streams are opened through a reflectively resolved helper class
        if(!TextUtils.isEmpty(primaryFont)) {
            try {
                try {
                    // Each font block resolves a class through ClassDecoder.decode and calls its
                    // static IconCompatParcelizer(AssetManager, String) with the font name. The
                    // cause of a reflective failure is unwrapped and rethrown, so the outer catch
                    // receives the underlying exception.
                    primaryFontStream = (InputStream) ((Class<?>) ClassDecoder.decode((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                            View.resolveSize(0, 0), 4 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                            .invoke(null, m, primaryFont);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
                // The stream is closed at once; the typeface itself is built separately by
                // createFromAsset.
                if(primaryFontStream != null) {
                    primaryFontStream.close();
                    Typeface.createFromAsset(getActivity().getAssets(), primaryFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(!TextUtils.isEmpty(secondaryFont)) {
            try {
                try {
                    secondaryFontStream = (InputStream) ((Class<?>) ClassDecoder.decode((char) KeyEvent.getDeadChar(0, 0),
                            -1 - TextUtils.lastIndexOf("", '0'), 3 - TextUtils.indexOf("", '0', 0)))
                            .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                            .invoke(null, m, secondaryFont);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
                // Only the secondary typeface is applied, to both the question number and the
                // question text.
                if(secondaryFontStream != null) {
                    secondaryFontStream.close();
                    secondaryTypeface = Typeface.createFromAsset(getActivity().getAssets(), secondaryFont);
                    questionNumberText.setTypeface(secondaryTypeface);
                    questionText.setTypeface(secondaryTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The header font is loaded only when both the resource flag is set and a font name is
        // configured.
        if(useHeaderFont && !TextUtils.isEmpty(headerFont)) {
            try {
                try {
                    headerFontStream = (InputStream) ((Class<?>) ClassDecoder.decode((char) Color.blue(0),
                            ExpandableListView.getPackedPositionType(0L),
                            4 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("IconCompatParcelizer", AssetManager.class, String.class)
                            .invoke(null, m, headerFont);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
                if(headerFontStream != null) {
                    headerFontStream.close();
                    Typeface.createFromAsset(getActivity().getAssets(), headerFont);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return v;

    }

    @Override
    public void setUserVisibleHint(boolean visible)
    {
        super.setUserVisibleHint(visible);
        // Refresh the question and the continue button once the page is visible and resumed

        if (visible && isResumed())
        {
            if(question != null) {
                // A required question enables continue only when an option is already selected; an
                // optional question always enables it.
                if (!adapter.getSelectedOptions().isEmpty())
                    notifyCallback(true);
                else
                    notifyCallback(!question.required);
                showQuestion(question);
            } else {
                notifyCallback(true);
            }
        }
    }

    private void showQuestion(final SurveyQuestion question) {

        multiSelectionLayout.setVisibility(View.VISIBLE);
        openResponseLayout.setVisibility(View.GONE);
        ratingLayout.setVisibility(View.GONE);
        singleSelectionLayout.setVisibility(View.GONE);

        questionText.setText(question.title);
        questionText.setMovementMethod(new ScrollingMovementMethod());

        // The adapter is made once per fragment and reused afterwards; its listener keeps the
        // question passed on this first call.
        if(adapter == null) {
            adapter = new SurveyChoiceAdapter(getActivity(), question, new ChoiceChangeListener() {
                @Override
                public void onChanged(final boolean enable) {
                    // Continue is enabled when the question is optional, or when the adapter
                    // reports true.
                    notifyCallback(!question.required || enable);
                }
            });
            multiSelectList.setAdapter(adapter);
        } else {
            multiSelectList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    public interface ChoiceChangeListener {
        void onChanged(boolean enable);
    }

    //update the continue button state
    public final void notifyCallback(boolean enableNext) {
        // Pagers build neighbouring pages ahead of time, so this check lets only the fragment that
        // is the current item change the continue button. Both casts require the fragment to be
        // attached to a SurveyActivity.
        if(((SurveyActivity) getActivity()).pagerAdapter.getItem(((SurveyActivity) getActivity()).viewPager.currentItem) != null){
            if (((SurveyActivity) getActivity()).pagerAdapter.getItem(((SurveyActivity) getActivity()).viewPager.currentItem).equals(this)){
                if (callback != null)
                    callback.onResult(enableNext);
            }
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    final class ChoiceItemClickListener implements ListView.OnItemClickListener {


        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // The list's checked positions are stored in the shared static field before the
            // adapter redraws its rows.
            checkedPositions = multiSelectList.getCheckedItemPositions();
            adapter.notifyDataSetChanged();
            // When nextButton is null, a click only refreshes the adapter and the button styling
            // below is skipped.
            if (nextButton == null) {
                return;
            }

            // One or more checked items enable and restyle the button; with none checked, only a
            // required question disables it, and an optional one keeps its current state.
            if (multiSelectList.getCheckedItemCount() > 0){
                nextButton.setEnabled(true);
                nextButton.setBackgroundColor(getResources().getColor(R.color.primary_color));
                nextButton.setTextColor(getResources().getColor(R.color.high_contrast_color));

            }
            else {
                if (question.required) {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundColor(getResources().getColor(R.color.low_contrast_color));
                    nextButton.setTextColor(getResources().getColor(R.color.high_contrast_color));
                }
            }

        }
    }

}
