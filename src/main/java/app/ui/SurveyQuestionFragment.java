/*
 * Shows one survey question either as a star rating bar or as a snapping picker list, choosing
 * between them from the shape of the option list (the first or second option value plus the list
 * size). newInstance packs the question into arguments and puts the screen size into static
 * fields, which every margin is scaled from. onCreateView builds the view, picks the widget and
 * attaches SurveyRatingListener or SurveyPickerListener; these write back into selectedIndex,
 * selectedValue, overlayMode and survey.notApplicable. setUserVisibleHint re-applies the choice
 * when the page becomes visible. notifyCallback reports to the host SurveyActivity whether
 * continuing is allowed, and getRatingValue reads the answer from whichever widget is in use.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * This fragment displays a survey question and its options, either as a
 * star rating bar or as a swipeable picker list.
 */
public class SurveyQuestionFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDestroyView, so notifyCallback does nothing outside that
     * window.
     */
    private BooleanListener callback;

    /**
     * Replaced by the "surveyDetails" argument in onCreateView when arguments exist; its questions
     * list is read there without a null check.
     */
    private SurveyDetails details;
    /**
     * Public and shared with both listeners, which flip notApplicable. showStarRating removes
     * entries from options in place, so later shape checks see the shortened list.
     */
    public SurveyQuestion survey;

    private InputStream primaryFontStream;
    private InputStream secondaryFontStream;
    private InputStream headerFontStream;

    /**
     * Of these four containers bindQuestion shows only llRatingUsers.
     */
    private LinearLayout llSingleSelection, llMultiSelection, llRatingUsers, llOpenResponse;

    /**
     * Hosts the picker. The same RecyclerView is shown or hidden opposite the star bar.
     */
    private RecyclerView recyclerRatingBar;

    private com.jalvivio.client.android.app.util.PickerLayoutManager pickerLayoutManager;

    private TextView txtQuestion;
    private TextView tvQuestionNo;
    /**
     * Filled by bindQuestion with each option value, in list order.
     */
    private String[] optionValues;
    private StarRatingBar ratingBar;
    /**
     * Holds the last result of getRatingValue. It starts at 0 and is returned unchanged when the
     * question has no option list.
     */
    private float ratingValue;
    /**
     * Copied from survey.notApplicable each time bindQuestion runs.
     */
    private boolean multiSelect;
    // Remembers that the question was marked "N/A" while the rating is being changed.
    boolean overlayMode;
    /**
     * These three views are package-private so the listeners can change their visibility, text and
     * margins directly.
     */
    TextView tvSwipeText;
    TextView tvNotApplicable;
    TextView tvLabel;
    private boolean headerFontEnabled;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    //swipe value
    int selectedIndex;
    /**
     * Null when nothing has been picked or when N/A was picked. Together with selectedIndex it is
     * written by SurveyPickerListener and read back to restore the highlight and the label.
     */
    String selectedValue = null;
    /**
     * Static, so all instances share the size passed to the most recent newInstance call. Until
     * that call both values are 0 and every computed margin is 0.
     */
    private static int screenWidth;
    static int screenHeight;

    public static SurveyQuestionFragment newInstance(SurveyDetails details, SurveyMessage message, SurveyQuestion questions, int sWidth, int sHeight) {
        //Creating the instance of the fragment with the details, message in the bundle to use in onCreateView().
        SurveyQuestionFragment fragment = new SurveyQuestionFragment();
        // The three objects travel through the argument Bundle as Serializable values. The screen
        // size does not: it goes into the static fields below.
        final Bundle fragBundle = new Bundle();
        fragBundle.putSerializable("surveyDetails", details);
        fragBundle.putSerializable("surveyMessage", message);
        fragBundle.putSerializable("surveyQuestion", questions);
        fragment.setArguments(fragBundle);
        screenWidth = sWidth;
        screenHeight = sHeight;
        return fragment;
    }

    /**
     * Check if the host activity implements the callback interface.
     */
    @Override
    public void onAttach(Context activity) {
        // The resource check runs before super.onAttach. On a mismatch LookupFailure is thrown and
        // attachment does not complete; a null context skips the check.
        Context applicationContext = activity != null ? activity.getApplicationContext() : null;
        if (applicationContext != null) {
            // Fails when the two values reported by the resource check differ.
            ResourceCheck check = ResourceCache.load(applicationContext, 0, 0);
            int storedValue = check.storedValue();
            int currentValue = check.currentValue();
            if (currentValue != storedValue) {
                new IntegrityFailure(currentValue, storedValue, 2);
                throw new LookupFailure("256966150");
            }
        }
        super.onAttach(activity);
        // The host must be a SurveyActivity, which notifyCallback also casts getActivity() to. Any
        // other host is rethrown as a ClassCastException.
        try {
            //Checking whether the host or caller activity implements the callback listener to update the continue button UI.
            callback = (SurveyActivity) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_survey_questions_layout_design1, container, false);
        //Checking whether any arguments are set in the fragment.
        if (getArguments() != null) {
            // survey stays null without arguments. The null branches below then skip binding and
            // enable continuing.
            survey = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
        }

        llSingleSelection = (LinearLayout) view.findViewById(R.id.llSingleSelection);
        llMultiSelection = (LinearLayout) view.findViewById(R.id.llMultiSelection);
        llRatingUsers = (LinearLayout) view.findViewById(R.id.llRatingUsers);
        llOpenResponse = (LinearLayout) view.findViewById(R.id.llOPenResponse);

        // These lookups discard their results; only the views assigned to fields are used later.
        view.findViewById(R.id.lvSingleSelect);
        view.findViewById(R.id.lvMultiSelect);
        view.findViewById(R.id.etOpenResponse);
        txtQuestion = (TextView) view.findViewById(R.id.txtQuestion);
        tvQuestionNo = (TextView) view.findViewById(R.id.tvQuestionNo);
        view.findViewById(R.id.pager);
        view.findViewById(R.id.pagesContainer);
        recyclerRatingBar = (RecyclerView) view.findViewById(R.id.recyclerRatingBar);
        ratingBar = (StarRatingBar) view.findViewById(R.id.ratingBar5);
        tvSwipeText = (TextView) view.findViewById(R.id.tv_swipe_text);
        tvNotApplicable = (TextView) view.findViewById(R.id.tvNotApplicable);
        tvLabel = (TextView) view.findViewById(R.id.tv_label);

        details = new SurveyDetails();
        List<SurveyDetails> list = new ArrayList<>();
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        // The picker layout manager gets its alpha and shrink settings. The LinearSnapHelper makes
        // flings settle with one item snapped to the center.
        pickerLayoutManager = new com.jalvivio.client.android.app.util.PickerLayoutManager(getActivity());
        pickerLayoutManager.alphaEnabled = true;
        pickerLayoutManager.shrinkDistance = 0.6f;
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerRatingBar);
        recyclerRatingBar.setLayoutManager(pickerLayoutManager);
        // Choosing the message details and survey from the arguments into the view.
        if (getArguments() != null) {
            details = (SurveyDetails) getArguments().getSerializable("surveyDetails");
            getArguments().getSerializable("surveyMessage");
        }

        int count = details.questions.size();

        // With no question there is nothing to answer, so the continue button is enabled at once.
        if (survey != null) {
            bindQuestion(survey);
        } else {
            notifyCallback(true);
        }

        // Stars are chosen for non-N/A values 0..5 (size 6) or 1..5 (size 5), and for N/A lists
        // such as N/A,0..5 (size 7) or N/A,1..5 (size 6); anything else, e.g. 1..10, gets the
        // picker. With notApplicable set, option 1 is read before the size, so the list needs at
        // least two entries; otherwise it needs at least one.
        if (survey != null && survey.options != null) {
            if (survey.notApplicable) {
                if (survey.options.get(1).value.equals("0") && this.survey.options.size() == 7) {
                    showStarRating();
                } else if (survey.options.get(1).value.equals("1") && this.survey.options.size() == 6) {
                    showStarRating();
                } else if (survey.options.get(0).value.equals("1") && this.survey.options.size() == 5) {
                    showStarRating();
                } else if (survey.options.get(0).value.equals("0") && this.survey.options.size() == 6) {
                    showStarRating();
                } else {
                    showPickerList();
                }
            } else {
                if (survey.options.get(0).value.equals("0") && this.survey.options.size() == 6) {
                    showStarRating();
                } else if (survey.options.get(0).value.equals("1") && this.survey.options.size() == 5) {
                    showStarRating();
                } else {
                    showPickerList();
                }
            }

        }
        //question.
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) tvQuestionNo.getLayoutParams();
        // Margins are whole multiples of truncated units. At 1080x1920 the width unit is (int)
        // 16.524 = 16 and the height unit is (int) 17.088 = 17, so the question number gets 80 px
        // on each side and 85 px on top.
        llParams.setMargins((int) (screenWidth * 0.0153) * 5, (int) (screenHeight * 0.0089) * 5, (int) (screenWidth * 0.0153) * 5, 0);
        tvQuestionNo.setLayoutParams(llParams);

        LinearLayout.LayoutParams llParamsQuestion = (LinearLayout.LayoutParams) txtQuestion.getLayoutParams();
        llParamsQuestion.setMargins((int) (screenWidth * 0.0153) * 5, (int) (screenHeight * 0.0089) * 4, (int) (screenWidth * 0.0153) * 5, 0);
        txtQuestion.setLayoutParams(llParamsQuestion);

        //rating bar
        RelativeLayout.LayoutParams ratingBarParams = (RelativeLayout.LayoutParams) ratingBar.getLayoutParams();
        // The star bar sits 10 height units down (170 px at 1920 high), with 2 units below.
        ratingBarParams.setMargins(0, (int) (screenHeight * 0.0089) * 10, 0, (int) (screenHeight * 0.0089) * 2);
        ratingBar.setLayoutParams(ratingBarParams);

        //recyclerbar
        RelativeLayout.LayoutParams pickerLayoutParams = (RelativeLayout.LayoutParams) recyclerRatingBar.getLayoutParams();
        // The picker starts 19 height units down, with 3 width units on each side.
        pickerLayoutParams.setMargins((int) (screenWidth * 0.0153) * 3, (int) (screenHeight * 0.0089) * 19, (int) (screenWidth * 0.0153) * 3, 0);
        recyclerRatingBar.setLayoutParams(pickerLayoutParams);
       //swipe text.
        if (tvLabel.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams swipeTextLabelParams = (RelativeLayout.LayoutParams) tvSwipeText.getLayoutParams();
            swipeTextLabelParams.setMargins(0, (int) (screenHeight * 0.0089) * 7, 0, (int) (screenHeight * 0.0089) * 2);
            tvSwipeText.setLayoutParams(swipeTextLabelParams);
        } else {
            RelativeLayout.LayoutParams swipeTextLabelParams = (RelativeLayout.LayoutParams) tvSwipeText.getLayoutParams();
            swipeTextLabelParams.setMargins(0, 0, 0, (int) (screenHeight * 0.0089) * 2);
            tvSwipeText.setLayoutParams(swipeTextLabelParams);
        }
        //label.
        RelativeLayout.LayoutParams pickerLayoutmanger = (RelativeLayout.LayoutParams) tvLabel.getLayoutParams();
        // The label sits 8 height units down, with 3 width units of side margin.
        pickerLayoutmanger.setMargins((int) (screenWidth * 0.0153) * 3, (int) (screenHeight * 0.0089) * 8, (int) (screenWidth * 0.0153) * 3, (int) (screenHeight * 0.0089) * 2);
        tvLabel.setLayoutParams(pickerLayoutmanger);

        // 23 width units of side padding is 368 px at 1080 wide.
        recyclerRatingBar.setPadding((int) (screenWidth * 0.0153) * 23, 0, (int) (screenWidth * 0.0153) * 23, 0);
        //Not Applicable .
        RelativeLayout.LayoutParams pickerLayoutnotApplicable = (RelativeLayout.LayoutParams) tvNotApplicable.getLayoutParams();
        // The N/A text uses the same 7-unit top and 2-unit bottom margins as the unlabelled swipe
        // hint.
        pickerLayoutnotApplicable.setMargins(0, (int) (screenHeight * 0.0089) * 7, 0, (int) (screenHeight * 0.0089) * 2);
        tvNotApplicable.setLayoutParams(pickerLayoutnotApplicable);

        headerFontEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);

        if (null != survey) {
            // The question number shown comes from survey.id, not from the page position.
            tvQuestionNo.setText(getString(R.string.question_place_holder, survey.id));
        }
        //Handle evnets from star Rating.
        if (ratingBar.getVisibility() == View.VISIBLE) {
            ratingBar.setOnRatingBarChangeListener(new SurveyRatingListener(this));
        }

        if (recyclerRatingBar.getVisibility() == View.VISIBLE) {
            pickerLayoutManager.listener = new SurveyPickerListener(this);
        }

        String fontName = getResources().getString(R.string.header_font);
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager am = getResources().getAssets();

        // Each font stream is opened through a reflectively resolved helper before the typeface is created.
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                Class<?> clazz = (Class<?>) ClassResolver.resolve((char) View.MeasureSpec.getMode(0), View.MeasureSpec.makeMeasureSpec(0, 0), 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                Method method = clazz.getMethod("IconCompatParcelizer", AssetManager.class, String.class);
                primaryFontStream = (InputStream) method.invoke(null, am, primaryFont);
                // The returned stream only tests that the font is there. It is closed at once and
                // the typeface is then built from the same asset name.
                if (primaryFontStream != null) {
                    primaryFontStream.close();
                    primaryTypeface = Typeface.createFromAsset(getActivity().getAssets(), primaryFont);
                    tvSwipeText.setTypeface(primaryTypeface);
                    tvNotApplicable.setTypeface(primaryTypeface);
                    // The primary font goes to the swipe hint, the N/A text and the label.
                    tvLabel.setTypeface(primaryTypeface);

                }
            } catch (InvocationTargetException e) {
                // The wrapper is unwrapped so that an Error raised inside the invoked method
                // propagates. Any other cause is only printed, and the views keep their current
                // typeface.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                cause.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The secondary font goes to the question number and the question title, using the same
        // resolve, open, close and create steps.
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                Class<?> clazz = (Class<?>) ClassResolver.resolve((char) (1 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1))), Color.argb(0, 0, 0, 0), View.resolveSize(0, 0) + 4);
                Method method = clazz.getMethod("IconCompatParcelizer", AssetManager.class, String.class);
                secondaryFontStream = (InputStream) method.invoke(null, am, secondaryFont);
                if (secondaryFontStream != null) {
                    secondaryFontStream.close();
                    secondaryTypeface = Typeface.createFromAsset(getActivity().getAssets(), secondaryFont);
                    tvQuestionNo.setTypeface(secondaryTypeface);
                    txtQuestion.setTypeface(secondaryTypeface);
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                cause.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The header font is attempted only when the boolean resource
        // order_takeout_navigation_drawer_enable is true.
        if (headerFontEnabled && !TextUtils.isEmpty(fontName)) {
            try {
                Class<?> clazz = (Class<?>) ClassResolver.resolve((char) ExpandableListView.getPackedPositionGroup(0L), (byte) KeyEvent.getModifierMetaStateMask() + 1, TextUtils.indexOf("", '0') + 5);
                Method method = clazz.getMethod("IconCompatParcelizer", AssetManager.class, String.class);
                headerFontStream = (InputStream) method.invoke(null, am, fontName);
                if (headerFontStream != null) {
                    headerFontStream.close();
                    Typeface.createFromAsset(getActivity().getAssets(), fontName);
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                cause.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs only when the page becomes visible while resumed, and repeats onCreateView's widget
        // choice on the current list. Because showStarRating already trimmed that list, 0..5 now
        // reads 1..5 and N/A,0..5 also becomes 1..5; both reach the options[0] == "1", size 5
        // branch and stay on stars.
        if (isVisibleToUser && isResumed()) {
            if (survey != null) {
                if (survey.notApplicable) {
                    if (survey.options.get(1).value.equals("0") && this.survey.options.size() == 7) {
                        //Rating question.
                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerRatingBar.setVisibility(View.GONE);
                        tvSwipeText.setVisibility(View.GONE);
                        // With a zero rating and N/A unset, continuing is allowed only for
                        // optional questions. Any rating, or N/A, allows it.
                        if (getRatingValue() == 0f && !survey.notApplicable) {
                            notifyCallback(!survey.required);

                        } else {
                            notifyCallback(true);
                        }
                        // Rebinding refreshes the title and optionValues from the possibly
                        // shortened option list.
                        bindQuestion(survey);
                        if (survey.notApplicable) {
                            tvNotApplicable.setVisibility(View.VISIBLE);
                        } else {
                            tvNotApplicable.setVisibility(View.GONE);
                        }

                    } else if (survey.options.get(1).value.equals("1") && this.survey.options.size() == 6) {
                        //Rating question.
                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerRatingBar.setVisibility(View.GONE);
                        tvSwipeText.setVisibility(View.GONE);
                        if (getRatingValue() == 0f && !survey.notApplicable) {
                            notifyCallback(!survey.required);

                        } else {
                            notifyCallback(true);
                        }
                        bindQuestion(survey);
                        if (survey.notApplicable) {
                            tvNotApplicable.setVisibility(View.VISIBLE);
                        } else {
                            tvNotApplicable.setVisibility(View.GONE);
                        }
                    } else if (survey.options.get(0).value.equals("1") && this.survey.options.size() == 5) {
                        //Rating question.
                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerRatingBar.setVisibility(View.GONE);
                        tvSwipeText.setVisibility(View.GONE);
                        if (getRatingValue() == 0f && !survey.notApplicable) {
                            notifyCallback(!survey.required);

                        } else {
                            notifyCallback(true);
                        }
                        bindQuestion(survey);
                        if (survey.notApplicable) {
                            tvNotApplicable.setVisibility(View.VISIBLE);
                        } else {
                            tvNotApplicable.setVisibility(View.GONE);
                        }
                    } else if (survey.options.get(0).value.equals("0") && this.survey.options.size() == 6) {
                        //Rating question.
                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerRatingBar.setVisibility(View.GONE);
                        tvSwipeText.setVisibility(View.GONE);
                        if (getRatingValue() == 0f && !survey.notApplicable) {
                            notifyCallback(!survey.required);

                        } else {
                            notifyCallback(true);
                        }
                        bindQuestion(survey);
                        if (survey.notApplicable) {
                            tvNotApplicable.setVisibility(View.VISIBLE);
                        } else {
                            tvNotApplicable.setVisibility(View.GONE);
                        }
                    } else {
                        // The picker path passes true unconditionally. getRatingValue still yields
                        // a number with no pick by falling back to the first option, or 0 for N/A.
                        notifyCallback(true);
                        //Picker list. for question
                        ratingBar.setVisibility(View.GONE);
                        recyclerRatingBar.setVisibility(View.VISIBLE);
                        tvNotApplicable.setVisibility(View.GONE);
                        tvSwipeText.setVisibility(View.VISIBLE);
                        // Restores the last picked position. selectedIndex is 0 until the picker
                        // listener first fires.
                        if (null != pickerLayoutManager) {
                            pickerLayoutManager.highlightPosition(selectedIndex);
                        }

                        // A null selectedValue hides the label. A value that matches no option, or
                        // an empty list, leaves the label as it was.
                        for (int i = 0; i < survey.options.size(); i++) {
                            if (selectedValue != null) {
                                if (selectedValue.equalsIgnoreCase(survey.options.get(i).value)) {
                                    if (survey.options.get(i).label != null) {
                                        tvLabel.setVisibility(View.VISIBLE);
                                        tvLabel.setText(survey.options.get(i).label);
                                    } else {
                                        tvLabel.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                tvLabel.setVisibility(View.GONE);
                            }
                        }

                        // Same truncated height unit as onCreateView: 17 at 1920 high gives 119 on
                        // top without a label and 34 below either way.
                        int i = (int) (screenHeight * 0.0089);
                        if (tvLabel.getVisibility() == View.GONE) {
                            RelativeLayout.LayoutParams pickerLayoutSwige = (RelativeLayout.LayoutParams) tvSwipeText.getLayoutParams();
                            pickerLayoutSwige.setMargins(0, i * 7, 0, i * 2);
                            tvSwipeText.setLayoutParams(pickerLayoutSwige);
                        } else {
                            RelativeLayout.LayoutParams pickerLayoutSwige = (RelativeLayout.LayoutParams) tvSwipeText.getLayoutParams();
                            pickerLayoutSwige.setMargins(0, 0, 0, i * 2);
                            tvSwipeText.setLayoutParams(pickerLayoutSwige);
                        }
                    }
                } else {
                    // Without N/A only the first value and the size decide: 0..5 before trimming
                    // or 1..5 after it both keep the star bar.
                    if (survey.options.get(0).value.equals("0") && this.survey.options.size() == 6) {
                        //Rating question.
                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerRatingBar.setVisibility(View.GONE);
                        tvSwipeText.setVisibility(View.GONE);
                        if (getRatingValue() == 0f && !survey.notApplicable) {
                            notifyCallback(!survey.required);

                        } else {
                            notifyCallback(true);
                        }
                        bindQuestion(survey);
                        if (survey.notApplicable) {
                            tvNotApplicable.setVisibility(View.VISIBLE);
                        } else {
                            tvNotApplicable.setVisibility(View.GONE);
                        }
                    } else if (survey.options.get(0).value.equals("1") && this.survey.options.size() == 5) {
                        //Rating question.
                        ratingBar.setVisibility(View.VISIBLE);
                        recyclerRatingBar.setVisibility(View.GONE);
                        tvSwipeText.setVisibility(View.GONE);
                        if (getRatingValue() == 0f && !survey.notApplicable) {
                            notifyCallback(!survey.required);

                        } else {
                            notifyCallback(true);
                        }
                        bindQuestion(survey);
                        if (survey.notApplicable) {
                            tvNotApplicable.setVisibility(View.VISIBLE);
                        } else {
                            tvNotApplicable.setVisibility(View.GONE);
                        }
                    } else {
                        notifyCallback(true);
                        //Picker list. for question
                        ratingBar.setVisibility(View.GONE);
                        recyclerRatingBar.setVisibility(View.VISIBLE);
                        tvNotApplicable.setVisibility(View.GONE);
                        tvSwipeText.setVisibility(View.VISIBLE);
                        if (null != pickerLayoutManager) {
                            // Same restore and label logic as the N/A branch, since picker lists
                            // are handled alike with or without the flag.
                            pickerLayoutManager.highlightPosition(selectedIndex);
                        }

                        for (int i = 0; i < survey.options.size(); i++) {
                            if (selectedValue != null) {
                                if (selectedValue.equalsIgnoreCase(survey.options.get(i).value)) {
                                    if (survey.options.get(i).label != null) {
                                        tvLabel.setVisibility(View.VISIBLE);
                                        tvLabel.setText(survey.options.get(i).label);
                                    } else {
                                        tvLabel.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                tvLabel.setVisibility(View.GONE);
                            }
                        }

                        int i = (int) (screenHeight * 0.0089);
                        if (tvLabel.getVisibility() == View.GONE) {
                            RelativeLayout.LayoutParams pickerLayoutSwige = (RelativeLayout.LayoutParams) tvSwipeText.getLayoutParams();
                            pickerLayoutSwige.setMargins(0, i * 7, 0, i * 2);
                            tvSwipeText.setLayoutParams(pickerLayoutSwige);
                        } else {
                            RelativeLayout.LayoutParams pickerLayoutSwige = (RelativeLayout.LayoutParams) tvSwipeText.getLayoutParams();
                            pickerLayoutSwige.setMargins(0, 0, 0, i * 2);
                            tvSwipeText.setLayoutParams(pickerLayoutSwige);
                        }
                    }
                }
            } else {
                // A page without a question never blocks the continue button.
                notifyCallback(true);
            }
        }
    }

    private void showPickerList() {
        //Picker list.
        recyclerRatingBar.setVisibility(View.VISIBLE);
        // A new adapter is built over the question's current option list each time this runs.
        PickerAdapter pickerAdapter = new PickerAdapter(getActivity(), survey, recyclerRatingBar);
        tvSwipeText.setVisibility(View.VISIBLE);
        recyclerRatingBar.setAdapter(pickerAdapter);
        ratingBar.setVisibility(View.GONE);
        tvNotApplicable.setVisibility(View.GONE);
        // The hint names the first and last option values, e.g. values 0..10 give "<swipe label> 0
        // to 10". An empty list throws on get(0).
        tvSwipeText.setText(getResources().getString(R.string.swipe_value_between_label) + " " + survey.options.get(0).value + " to " + survey.options.get((survey.options.size()) - 1).value);

    }

    /**
     * Shows the star rating bar, first dropping the "N/A" or "0" option
     * and then a "0" option from the option list.
     */
    private void showStarRating() {
        //Rating question.
        List<SurveyOption> finalSurveyList = survey.options;
        // survey.options itself is edited. With N/A set, the first loop looks only at index 0 and
        // breaks after that, removing it only if it is "N/A"; without N/A it removes the first
        // "0". The second loop then drops one more "0". For example, N/A,0..5 loses N/A and then
        // 0, and 0..5 loses 0; each leaves 5 options.
        for (int i = 0; i < finalSurveyList.size(); i++) {
            if (survey.notApplicable) {
                if (finalSurveyList.get(i).value.equalsIgnoreCase("N/A")) {
                    finalSurveyList.remove(finalSurveyList.get(i));
                }
                break;
            }
            if (finalSurveyList.get(i).value.equalsIgnoreCase("0")) {
                finalSurveyList.remove(finalSurveyList.get(i));
                break;
            }
        }
        for (int i = 0; i < finalSurveyList.size(); i++) {
            if (finalSurveyList.get(i).value.equalsIgnoreCase("0")) {
                finalSurveyList.remove(finalSurveyList.get(i));
                break;
            }
        }

        ratingBar.setVisibility(View.VISIBLE);
        // One star per remaining option, stepping by whole stars.
        ratingBar.setNumberOfStars(finalSurveyList.size());
        ratingBar.setStepSize(1);
        recyclerRatingBar.setVisibility(View.GONE);
        tvSwipeText.setVisibility(View.GONE);

        if (survey.notApplicable) {
            tvNotApplicable.setVisibility(View.VISIBLE);
        } else {
            tvNotApplicable.setVisibility(View.GONE);
        }
    }

    /**
     * This method Handles the properties which are used in the rendering the
     * selected views on screen.
     *
     * @param survey the question to show
     */
    private void bindQuestion(SurveyQuestion survey) {

        // Whatever widget was chosen, only the rating container among the four response layouts is
        // shown.
        llMultiSelection.setVisibility(View.GONE);
        llSingleSelection.setVisibility(View.GONE);
        llRatingUsers.setVisibility(View.VISIBLE);
        llOpenResponse.setVisibility(View.GONE);
        txtQuestion.setText(survey.title);
        // Lets a long title scroll inside its TextView.
        txtQuestion.setMovementMethod(new ScrollingMovementMethod());
        // Needs a non-empty option list, and at least two entries when notApplicable is set,
        // because option 1 is read in that case.
        int length = survey.options.size();
        multiSelect = survey.notApplicable;
        int middlePosition = length - 1;
        optionValues = new String[length];
        for (int i = 0; i < length; i++) {
            optionValues[i] = survey.options.get(i).value;
        }
        if (multiSelect) {
            String reponse = null;
            if (survey.options.get(1).label != null) {
                reponse = survey.options.get(1).label;
            }
        } else {
            String reponse = null;
            if (survey.options.get(0).label != null) {
                reponse = survey.options.get(0).label;
            }
        }
        String reponse = null;
        if (survey.options.get(middlePosition).label != null) {
            reponse = survey.options.get(middlePosition).label;
        }


    }

    /**
     * This method is to update the UI of the button State after the user has responded successfully.
     */
    public final void notifyCallback(boolean z) {
        // Only the fragment that the host's pager adapter returns for the current item forwards
        // the result. Neighbouring pages that run this therefore do not change the continue
        // button; equals relies on getItem returning this same instance.
        if ((((SurveyActivity) getActivity()).pagerAdapter.getItem(((SurveyActivity) getActivity()).viewPager.currentItem)) != null) {
            if (((SurveyActivity) getActivity()).pagerAdapter.getItem(((SurveyActivity) getActivity()).viewPager.currentItem).equals(this)) {

                if (null != callback) {
                    callback.onResult(z);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, listener events no longer reach the host until onAttach sets the callback
        // again.
        callback = null;
    }

    /**
     * This method used to get the rating value which is choosen by the user.
     *
     * @return the rating value
     */
    public final float getRatingValue() {
        // Star layouts read the bar's rating. Picker layouts parse the picked value, which must be
        // numeric or Float.parseFloat throws NumberFormatException. With no pick, an N/A first
        // option gives 0 and any other first option is parsed, e.g. options 1..10 give 1.0.
        if (survey.options != null) {
            if (survey.notApplicable) {
                if (survey.options.get(1).value.equals("0") && this.survey.options.size() == 7) {
                    ratingValue = ratingBar.rating;
                } else if (survey.options.get(1).value.equals("1") && this.survey.options.size() == 6) {
                    ratingValue = ratingBar.rating;
                } else if (survey.options.get(0).value.equals("1") && this.survey.options.size() == 5) {
                    ratingValue = ratingBar.rating;
                } else {
                    if (selectedValue != null) {
                        ratingValue = Float.parseFloat(selectedValue);
                    } else if (survey.options.get(0).value.equalsIgnoreCase("N/A")) {
                        ratingValue = Float.parseFloat("0");
                    } else {
                        ratingValue = Float.parseFloat(survey.options.get(0).value);
                    }
                }
            } else {
                // Without N/A these are the same two star shapes onCreateView uses, so the value
                // comes from the widget actually shown.
                if (survey.options.get(0).value.equals("0") && this.survey.options.size() == 6) {
                    ratingValue = ratingBar.rating;
                } else if (survey.options.get(0).value.equals("1") && this.survey.options.size() == 5) {
                    ratingValue = ratingBar.rating;
                } else {
                    if (selectedValue != null) {
                        ratingValue = Float.parseFloat(selectedValue);
                    } else if (survey.options.get(0).value.equalsIgnoreCase("N/A")) {
                        ratingValue = Float.parseFloat("0");
                    } else {
                        ratingValue = Float.parseFloat(survey.options.get(0).value);
                    }
                }
            }
        }
        // With a null option list this is the previously stored value, 0 if none was ever
        // computed.
        return ratingValue;
    }
}
