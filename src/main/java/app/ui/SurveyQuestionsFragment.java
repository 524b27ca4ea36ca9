/*
 * Shows one survey question as an open-response page in the survey activity's pager and tells the
 * activity whether continuing is allowed. newInstance puts the details, message and question into
 * the arguments and saves the screen size in static fields. onCreateView reads these back, sizes
 * the margins from the screen size, attaches an AnswerTextWatcher and applies fonts. Enable state
 * flows through notifyCallback, which reports only while this fragment is the pager's current
 * page. The listener is set in onAttach and cleared in onDestroyView.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.ArrayList;

public class SurveyQuestionsFragment extends BaseFragment {

	/**
	 * These hold the four answer layouts, and showOpenResponse hides every one except the
	 * open-response layout.
	 */
	private LinearLayout llSingleSelection, llMultiSelection, llRatingUsers,
			llOpenResponse;
	public SurveyQuestion surveyQuestion;
	/**
	 * These are static, so all instances share the last size passed to newInstance. Until
	 * newInstance runs they are zero, which gives zero margins.
	 */
	private static int screenWidth, screenHeight;
	private SurveyDetails surveyDetailsRead;
	/**
	 * Holds the host activity from onAttach until onDestroyView, and notifyCallback skips
	 * reporting while it is null.
	 */
	private BooleanListener callback;

	public EditText answerEditText;

	private TextView questionText, questionNumberText;
	/**
	 * Read from a boolean resource; when it is false, the header font is not attempted.
	 */
	private boolean multiSelectionEnabled;

	private Typeface secondaryTypeface;
	private InputStream secondaryTypefaceStream, headerTypeFaceStream,
			primaryTypeFaceStream;

	/**
	 * Creates the fragment for one survey question and keeps the screen size
	 * used to compute the margins.
	 */
	public static SurveyQuestionsFragment newInstance(
			SurveyDetails surveyDetails, SurveyMessage surveyMessage,
			SurveyQuestion sur, int width, int height) {
		SurveyQuestionsFragment fragment = new SurveyQuestionsFragment();
		Bundle args = new Bundle();
		args.putSerializable("surveyDetails", surveyDetails);
		args.putSerializable("surveyMessage", surveyMessage);
		args.putSerializable("surveyQuestion", sur);
		fragment.setArguments(args);
		// The screen size is not stored in the arguments Bundle; it lives only in the shared
		// static fields.
		screenWidth = width;
		screenHeight = height;

		return fragment;
	}

	public SurveyQuestionsFragment() {

		new ArrayList<TextView>();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// The host must be a SurveyActivity. Any other context prints the stack trace and is
			// rethrown as a ClassCastException with a message.
			callback = (SurveyActivity) context;
		} catch (ClassCastException e) {
			e.printStackTrace();
			throw new ClassCastException("Class does not implemented OnUpdateSurveyContinueButtonUIListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.activity_survey_questions_layout_design1, container,
				false);
		// When there are no arguments, surveyQuestion stays null and the page reports enabled.
		if (getArguments() != null) {
			surveyQuestion = (SurveyQuestion) getArguments().getSerializable("surveyQuestion");
		}

		llSingleSelection = (LinearLayout) rootView
				.findViewById(R.id.llSingleSelection);
		llMultiSelection = (LinearLayout) rootView
				.findViewById(R.id.llMultiSelection);
		llRatingUsers = (LinearLayout) rootView
				.findViewById(R.id.llRatingUsers);
		llOpenResponse = (LinearLayout) rootView
				.findViewById(R.id.llOPenResponse);
		answerEditText = (EditText) rootView.findViewById(R.id.etOpenResponse);
		questionText = (TextView) rootView.findViewById(R.id.txtQuestion);
		questionNumberText = (TextView) rootView.findViewById(R.id.tvQuestionNo);
		rootView.findViewById(R.id.pager);
		rootView.findViewById(R.id.pagesContainer);
		surveyDetailsRead = new SurveyDetails();
		new ArrayList<>();
		new SparseBooleanArray();
		if (getArguments() != null) {
			surveyDetailsRead = (SurveyDetails) getArguments()
					.getSerializable("surveyDetails");
			getArguments().getSerializable("surveyMessage");
		}
		// A missing details object or a null questions list throws a NullPointerException here.
		surveyDetailsRead.questions.size();
		// A page without a question never blocks the user, because it reports true at once.
		if (surveyQuestion != null) {
			showOpenResponse(surveyQuestion);
		} else {
			notifyCallback(true);
		}

		// Margins scale with the screen. For 1080 x 1920, baseValue is (int) 16.524 = 16 and
		// heightBaseValue is (int) 17.088 = 17, so the side margins are 80 px and the number's top
		// margin is 85 px.
		int baseValue = (int) (0.0153 * screenWidth);
		int heightBaseValue = (int) (0.0089 * screenHeight);

		// These casts require each view's parent to be a LinearLayout.
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) questionNumberText
				.getLayoutParams();
		param.setMargins(5 * baseValue, 5 * heightBaseValue, 5 * baseValue, 0);
		questionNumberText.setLayoutParams(param);

		param = (LinearLayout.LayoutParams) questionText
				.getLayoutParams();
		param.setMargins(5 * baseValue, 4 * heightBaseValue, 5 * baseValue, 0);
		questionText.setLayoutParams(param);
		
		param = (LinearLayout.LayoutParams) answerEditText
				.getLayoutParams();
		// The answer field also gets a bottom margin of two height units, 34 px in the example
		// above.
		param.setMargins(5 * baseValue, 4 * heightBaseValue, 5 * baseValue, 2 * heightBaseValue);
		answerEditText.setLayoutParams(param);


		multiSelectionEnabled = getResources().getBoolean(
				R.bool.order_takeout_navigation_drawer_enable);
		if (surveyQuestion != null) {
			// The question id is inserted through a string resource with a placeholder.
			questionNumberText.setText(getString(
					R.string.question_place_holder, surveyQuestion.id));
		}
		String headerFont = getResources().getString(R.string.header_font);
		String primaryFont = getResources()
				.getString(R.string.primary_font);
		String secondaryFont = getResources().getString(
				R.string.secondary_font);

		// The watcher reports on every edit of a required question, which keeps the continue state
		// in step with typing.
		answerEditText.addTextChangedListener(new AnswerTextWatcher(this));

		AssetManager assets = getResources().getAssets();

		// The font streams are opened through a class resolved at runtime.
		if (!TextUtils.isEmpty(primaryFont)) {
			// Every font follows the same steps. An empty resource name skips it. Otherwise a
			// reflected static method is called with the asset manager and font name, and a
			// non-null stream is closed before the Typeface is created from assets by that name.
			// Any Exception is printed, and that font is skipped.
			try {
				Object[] args = new Object[2];
				// The array order must match the reflected signature (AssetManager, String), so
				// index 0 holds the assets and index 1 the name.
				args[1] = primaryFont;
				args[0] = assets;
				InputStream stream;
				try {
					stream = (InputStream) ((Class<?>) FontLoader.loadClass(
							(char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
							View.combineMeasuredStates(0, 0),
							ExpandableListView.getPackedPositionGroup(0L) + 4))
							.getMethod("IconCompatParcelizer", AssetManager.class, String.class)
							.invoke(null, args);
				} catch (Throwable t) {
					// Reflection wraps failures in InvocationTargetException, so the underlying
					// cause is rethrown unchecked. An Exception reaches the outer catch, but an
					// Error leaves onCreateView.
					Throwable cause = t.getCause();
					throw rethrow(cause != null ? cause : t);
				}

				primaryTypeFaceStream = stream;
				if (primaryTypeFaceStream != null) {
					primaryTypeFaceStream.close();
					Typeface.createFromAsset(getActivity().getAssets(),
							primaryFont);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if (!TextUtils.isEmpty(secondaryFont)) {
			try {
				Object[] args = new Object[2];
				args[1] = secondaryFont;
				args[0] = assets;
				InputStream stream;
				try {
					long uptimeMillis = SystemClock.uptimeMillis();
					stream = (InputStream) ((Class<?>) FontLoader.loadClass(
							(char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
							ViewConfiguration.getTapTimeout() >> 16,
							4 - (Process.myTid() >> 22)))
							.getMethod("IconCompatParcelizer", AssetManager.class, String.class)
							.invoke(null, args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw rethrow(cause != null ? cause : t);
				}

				secondaryTypefaceStream = stream;
				if (secondaryTypefaceStream != null) {
					secondaryTypefaceStream.close();
					// Only the secondary typeface is kept, and it is applied to the number,
					// question and answer views.
					secondaryTypeface = Typeface.createFromAsset(getActivity()
							.getAssets(), secondaryFont);

					questionNumberText.setTypeface(secondaryTypeface);
					questionText.setTypeface(secondaryTypeface);
					answerEditText.setTypeface(secondaryTypeface);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (multiSelectionEnabled && !TextUtils.isEmpty(headerFont)) {
			try {
				Object[] args = new Object[2];
				args[1] = headerFont;
				args[0] = assets;
				InputStream stream;
				try {
					float scrollFriction = ViewConfiguration.getScrollFriction();
					stream = (InputStream) ((Class<?>) FontLoader.loadClass(
							(char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
							-1 - ExpandableListView.getPackedPositionChild(0L),
							(ViewConfiguration.getTapTimeout() >> 16) + 4))
							.getMethod("IconCompatParcelizer", AssetManager.class, String.class)
							.invoke(null, args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					throw rethrow(cause != null ? cause : t);
				}

				headerTypeFaceStream = stream;
				if (headerTypeFaceStream != null) {
					headerTypeFaceStream.close();
					Typeface.createFromAsset(getActivity().getAssets(),
							headerFont);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return rootView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {

		super.setUserVisibleHint(isVisibleToUser);
		// getView is null before the view is created and after it is destroyed. Hints arriving
		// then are ignored, so answerEditText is never read before it exists.
		if (isVisibleToUser && getView() != null) {

			if (surveyQuestion != null) {
				String text = answerEditText.getText().toString().trim();
				// True when the answer is empty. An empty answer allows continuing only for
				// optional questions, and any text allows it. Example: required and blank sends
				// false, while required with "yes" sends true.
				boolean enable = TextUtils.isEmpty(text);
				if (enable) {
					notifyCallback(!surveyQuestion.required);
				} else {
					notifyCallback(true);
				}
				// The open-response layout and title are reapplied each time the page becomes
				// visible.
				showOpenResponse(surveyQuestion);
			} else {
				notifyCallback(true);
			}
		}

	}

	private void showOpenResponse(SurveyQuestion surveyQuestionTwoDTO) {
		llMultiSelection.setVisibility(View.GONE);
		llSingleSelection.setVisibility(View.GONE);
		llRatingUsers.setVisibility(View.GONE);
		llOpenResponse.setVisibility(View.VISIBLE);
		questionText.setText(surveyQuestionTwoDTO.title);
		questionText.setMovementMethod(new ScrollingMovementMethod());
	}

	public final void notifyCallback(boolean enable) {

		// Must only be called while the fragment is attached to a SurveyActivity whose pager
		// adapter and view pager are set.
		SurveyActivity appCompatActivity = (SurveyActivity) getActivity();
		if (appCompatActivity.pagerAdapter.getItem(
                appCompatActivity.viewPager.
                currentItem) != null) {

			appCompatActivity = (SurveyActivity) getActivity();
			// Only the current pager item reports, so pages kept off screen cannot overwrite the
			// visible page's continue state.
			if (appCompatActivity.pagerAdapter.getItem(
                    appCompatActivity.viewPager.
                    currentItem).equals(this)) {
				if (callback != null)
					callback.onResult(enable);
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Once the view is gone, later watcher or visibility events no longer reach the activity.
		callback = null;

	}

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable is thrown unchanged whether it is checked or
		// not. Callers write throw rethrow(...) only so the method's end counts as unreachable; no
		// value is ever returned.
		throw (T) thrown;
	}

}
