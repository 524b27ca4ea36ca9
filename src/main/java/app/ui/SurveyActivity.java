/*
 * Shows a survey as pager pages, one fragment for each question of a known type, and submits the
 * answers in the background. onCreate runs four ResourceCache checks, builds the pager through
 * setupViews and setupAdapter, then loads optional fonts. The continue button moves forward one
 * page at a time. updateSubmitLabel switches it to the submit label on the last page, and pressing
 * it then turns each page into a CacheSnapshot and hands the list to SubmitSurveyTask.
 * SubmitSurveyTask saves through a PaymentGateway and then opens SuccessActivity or
 * SurveyHomeActivity3. Several calls go through invokeStatic, which resolves a class from
 * ClassTable and calls one of its static methods by name.
 */
package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Through BooleanListener, onResult is the one place that enables or disables the continue button.
 */
public class SurveyActivity extends BaseActivity implements BooleanListener {
    /**
     * Each font stream is only probed: it is opened through invokeStatic and closed at once, and
     * the typeface is then built separately from the asset path.
     */
    private InputStream headerFontStream;
    private InputStream primaryFontStream;
    private InputStream secondaryFontStream;
    /**
     * Typefaces stay null when the font name is empty, when the probe returns null, or when it
     * throws.
     */
    private Typeface headerTypeface;
    private Typeface primaryTypeface;
    /**
     * Its currentItem field is read directly as the current page index by the label, navigation
     * and back handling.
     */
    public PagingViewPager viewPager;
    private TabStrip tabLayout;
    /**
     * Its pages list holds the fragments in question order, and onContinueClick walks that list to
     * collect answers.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Replaced by the intent extra in setupViews. Its questions list then drives page creation,
     * tab visibility and the submit label.
     */
    public SurveyDetails surveyDetails;
    private SurveyMessage surveyMessage;
    private Button continueButton;
    /**
     * Read from the intent extra "screen" and passed on to SuccessActivity after a successful
     * save.
     */
    String screen;
    /**
     * Created in onPreExecute only when the custom loader is not used; the inner task reaches it
     * through getProgressDialog.
     */
    private ProgressDialog progressDialog;

    static ProgressDialog getProgressDialog(SurveyActivity surveyActivity) {
        return surveyActivity.progressDialog;
    }

    /**
     * Four ResourceCache checks each compare an expected and an actual value and throw
     * LookupFailure on a mismatch before super.onCreate runs. The first three run only when an
     * application context exists; the state check always runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            IntRange contextCheck = ResourceCache.verifyContext(applicationContext, hashCode());
            int expected = contextCheck.expected();
            int actual = contextCheck.actual();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 128);
                throw new LookupFailure("313291110");
            }
        }
        Context baseContext2 = getBaseContext();
        Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
        if (applicationContext2 != null) {
            IntRange keyCheck = ResourceCache.verifyKey(applicationContext2, 313291110);
            int expected = keyCheck.expected();
            int actual = keyCheck.actual();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 512);
                throw new LookupFailure("313291110");
            }
        }
        Context baseContext3 = getBaseContext();
        Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
        String secondEntries = "";
        if (applicationContext3 != null) {
            // The file check is given the number of files in the app's private files directory as
            // its input.
            ListRange fileCheck = ResourceCache.verifyFiles(applicationContext3, applicationContext3.fileList().length);
            int expected = fileCheck.expected();
            if (fileCheck.actual() != expected) {
                List<String> arrayList = new ArrayList<>();
                String firstEntries;
                if (fileCheck.expectedEntries() != null) {
                    Iterator<String> it = fileCheck.expectedEntries().iterator();
                    firstEntries = "";
                    while (it.hasNext()) {
                        firstEntries = firstEntries + it.next();
                        if (it.hasNext()) {
                            firstEntries = firstEntries + ", ";
                        }
                    }
                } else {
                    firstEntries = "";
                }
                arrayList.add("(" + firstEntries + ")");
                if (fileCheck.actualEntries() != null) {
                    Iterator<String> it2 = fileCheck.actualEntries().iterator();
                    while (it2.hasNext()) {
                        secondEntries = secondEntries + it2.next();
                        if (it2.hasNext()) {
                            secondEntries = secondEntries + ", ";
                        }
                    }
                }
                arrayList.add("(" + secondEntries + ")");
                throw new LookupFailure("313291110");
            }
        }
        // The state check takes no context, so it runs even when getBaseContext returns null.
        LabeledRange stateCheck = ResourceCache.verifyState(0);
        int i = stateCheck.expected();
        if (stateCheck.actual() != i) {
            new ArrayList().add(stateCheck.details());
            throw new LookupFailure("313291110");
        }
        super.onCreate(bundle);
        // setupViews fills the title, pager, tabs and continue button, so the font code below can
        // set typefaces on titleView and continueButton.
        setupViews();

        // Each font name comes from resources, and an empty name skips that font. The font is
        // probed with the asset manager and name, and a typeface is created only after a non-null
        // stream. Exceptions are printed and leave the default typeface in place.
        String headerFont = getResources().getString(R.string.header_font);
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                primaryFontStream = (InputStream) invokeStatic((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), -1 - ExpandableListView.getPackedPositionChild(0L), View.MeasureSpec.getMode(0) + 4, "IconCompatParcelizer", new Class<?>[]{AssetManager.class, String.class}, assets, primaryFont);
                if (primaryFontStream != null) {
                    primaryFontStream.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                    // When header mode is on, the title keeps the header typeface and the button
                    // alone gets the primary one.
                    if (useHeaderFont) {
                        titleView.setTypeface(headerTypeface);
                    } else {
                        titleView.setTypeface(primaryTypeface);
                    }
                    continueButton.setTypeface(primaryTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                secondaryFontStream = (InputStream) invokeStatic((char) TextUtils.getTrimmedLength(""), ViewConfiguration.getWindowTouchSlop() >> 8, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4, "IconCompatParcelizer", new Class<?>[]{AssetManager.class, String.class}, assets, secondaryFont);
                if (secondaryFontStream != null) {
                    secondaryFontStream.close();
                    Typeface.createFromAsset(getAssets(), secondaryFont);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // The header font loads last, so when it succeeds it overrides whatever typeface the
        // primary block gave the title.
        if (useHeaderFont && !TextUtils.isEmpty(headerFont)) {
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                headerFontStream = (InputStream) invokeStatic((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), View.MeasureSpec.getSize(0), 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), "IconCompatParcelizer", new Class<?>[]{AssetManager.class, String.class}, assets, headerFont);
                if (headerFontStream != null) {
                    headerFontStream.close();
                    headerTypeface = Typeface.createFromAsset(getAssets(), headerFont);
                    titleView.setTypeface(headerTypeface);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Inflates the pager layout, reads the title, survey data and screen name from the intent,
     * builds the pages and tabs, and sizes margins from the screen dimensions.
     */
    private void setupViews() {
        View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.survey_view_pager_layout, null, false);
        Intent intent = getIntent();
        // A missing "title" extra falls back to the default survey page title string.
        if (intent.getStringExtra("title") != null) {
            titleView.setText(intent.getStringExtra("title"));
        } else {
            titleView.setText(getResources().getString(R.string.survey_page_title_design1));
        }
        this.viewPager = (PagingViewPager) inflate.findViewById(R.id.pager);
        this.tabLayout = (TabStrip) inflate.findViewById(R.id.tablayout);
        // Index 0 places the pager layout before any existing children of the container.
        contentContainer.addView(inflate, 0);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE: the header is removed from layout and
        // the back button is shown.
        headerView.setVisibility(8);
        drawerLayout.setDrawerLockMode(1);
        backButton.setVisibility(0);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        final SurveyActivity surveyActivity = this;

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                surveyActivity.onBackButtonClick(view);
            }
        });
        this.continueButton = (Button) inflate.findViewById(R.id.surveyContinueButton);
        this.surveyDetails = new SurveyDetails();
        this.surveyMessage = new SurveyMessage();
        new SparseBooleanArray();
        // Whenever an intent exists, the default SurveyDetails and SurveyMessage objects created
        // above are overwritten by the intent extras.
        if (getIntent() != null) {
            this.surveyDetails = (SurveyDetails) getIntent().getSerializableExtra("surveyDetails");
            this.surveyMessage = (SurveyMessage) getIntent().getSerializableExtra("surveyMessage");
            this.screen = getIntent().getStringExtra("screen");
        }
        // Pages must exist before setupWithViewPager so the strip creates its tabs.
        // addChildMargins and the touch loop below both walk those tabs.
        setupAdapter();
        this.tabLayout.setupWithViewPager(this.viewPager);
        addChildMargins();
        // A one-question survey hides the tab strip, which in turn triggers the pager margin
        // branch further down.
        if (this.surveyDetails.questions.size() == 1) {
            this.tabLayout.setVisibility(8);
        }
        updateSubmitLabel();
        // A TouchBlocker is attached to every tab view in the strip's first child, so taps on tabs
        // are consumed. Moving between pages is left to the continue button and the back key.
        LinearLayout linearLayout = (LinearLayout) this.tabLayout.getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            linearLayout.getChildAt(i).setOnTouchListener(new TouchBlocker());
        }
        final SurveyActivity surveyActivity2 = this;

        this.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                surveyActivity2.onContinueClick(view);
            }
        });
        // Margins scale with the screen size. On a 1080 x 1920 screen, i2 = 16 and i3 = 17, so the
        // tab strip gets 80 px side margins, a 204 px top and a 34 px bottom. With tabs hidden,
        // the pager's top margin is 238 px.
        int i2 = (int) (screenWidth * 0.0153);
        int i3 = (int) (screenHeight * 0.0089);
        if (this.tabLayout.getVisibility() == 8) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.viewPager.getLayoutParams();
            layoutParams.setMargins(0, i3 * 14, 0, 0);
            this.viewPager.setLayoutParams(layoutParams);
        }
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.tabLayout.getLayoutParams();
        layoutParams2.setMargins(i2 * 5, i3 * 12, i2 * 5, i3 * 2);
        this.tabLayout.setLayoutParams(layoutParams2);
    }

    /**
     * Sets BaseActivity.selectedMenuIndex to -1, then passes this activity to a static method
     * resolved through invokeStatic.
     */
    private void onBackButtonClick(View view) {
        BaseActivity.selectedMenuIndex = -1;
        long elapsedCpuTime = Process.getElapsedCpuTime();
        invokeStatic((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21900), TextUtils.lastIndexOf("", '0', 0) + 48, View.getDefaultSize(0, 0) + 5, "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Activity.class}, this);
    }

    /**
     * Branches on the button label. If it matches the submit string, ignoring case, it logs the
     * action, runs the state check, gathers one snapshot per page and submits them. Otherwise it
     * advances one page and refreshes the label.
     */
    private void onContinueClick(View view) {
        String str;
        String str2;
        if (this.continueButton.getText().toString().equalsIgnoreCase(getString(R.string.submit_button))) {
            String string = getResources().getString(R.string.Submit_survey_action);
            String obj = this.continueButton.getText().toString();
            // A null action string becomes "clicked" and a null label becomes "label", so write
            // always receives two non-null strings.
            String str3 = string == null ? "clicked" : string;
            if (obj == null) {
                str2 = "label";
                str = str3;
            } else {
                str2 = obj;
                str = str3;
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float complexToFloat = TypedValue.complexToFloat(0);
            // Passes the activity, the int 4, the action string and the button label to a static
            // method named write.
            invokeStatic((char) (21901 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47, Color.blue(0) + 5, "write", new Class<?>[]{Activity.class, int.class, String.class, String.class}, this, 4, str, str2);

            LabeledRange stateCheck = ResourceCache.verifyState(0);
            int expected = stateCheck.expected();
            if (stateCheck.actual() != expected) {
                new ArrayList().add(stateCheck.details());
                throw new LookupFailure("644332968");
            }
            // A page whose question is null, or which has no answer, hits continue, so no snapshot
            // is added for it. A page of any other fragment type adds an empty snapshot.
            List<CacheSnapshot> arrayList = new ArrayList<>();
            Iterator<Fragment> it = this.pagerAdapter.pages.iterator();
            while (it.hasNext()) {
                CacheSnapshot cacheSnapshot = new CacheSnapshot();
                Fragment next = it.next();
                if (next instanceof SurveyFragment) {
                    List<TokenRecord> arrayList2 = new ArrayList<>();
                    SurveyFragment surveyFragment = (SurveyFragment) next;
                    SurveyQuestion savedSession = surveyFragment.question;
                    SurveyOption selected = surveyFragment.adapter.getSelectedOption();
                    if (savedSession == null || selected == null) {
                        continue;
                    }
                    // A single-choice question that allows N/A, answered "N/A", is sent as N/A with
                    // no answers. Any other selection is sent as one answer.
                    if (!savedSession.notApplicable || !selected.value.equals("N/A")) {
                        TokenRecord tokenRecord = new TokenRecord();
                        tokenRecord.code = selected.id;
                        tokenRecord.value = selected.value;
                        arrayList2.add(tokenRecord);
                    } else {
                        cacheSnapshot.notApplicable = true;
                    }
                    cacheSnapshot.questionCode = savedSession.id;
                    if (!cacheSnapshot.notApplicable) {
                        cacheSnapshot.selectedItems = arrayList2;
                    }
                } else if (next instanceof SurveyQuestionsFragment2) {
                    List<TokenRecord> arrayList3 = new ArrayList<>();
                    SurveyQuestionsFragment2 surveyQuestionsFragment2 = (SurveyQuestionsFragment2) next;
                    // Each selected option becomes one TokenRecord carrying its id and value, in
                    // the order getSelectedOptions returns them.
                    List<SurveyOption> selectedItems = surveyQuestionsFragment2.adapter.getSelectedOptions();
                    SurveyQuestion savedSession2 = surveyQuestionsFragment2.question;
                    if (savedSession2 == null || selectedItems.isEmpty()) {
                        continue;
                    }
                    for (int i = 0; i < selectedItems.size(); i++) {
                        SurveyOption settingsRecord2 = selectedItems.get(i);
                        TokenRecord tokenRecord2 = new TokenRecord();
                        tokenRecord2.code = settingsRecord2.id;
                        tokenRecord2.value = settingsRecord2.value;
                        arrayList3.add(tokenRecord2);
                    }
                    cacheSnapshot.questionCode = savedSession2.id;
                    cacheSnapshot.selectedItems = arrayList3;
                } else if (next instanceof SurveyQuestionsFragment) {
                    SurveyQuestionsFragment surveyQuestionsFragment = (SurveyQuestionsFragment) next;
                    SurveyQuestion savedSession3 = surveyQuestionsFragment.surveyQuestion;
                    // The answer is trimmed first, so whitespace-only input counts as unanswered
                    // and the page is skipped.
                    String trim = surveyQuestionsFragment.answerEditText.getText().toString().trim();
                    if (savedSession3 == null || TextUtils.isEmpty(trim)) {
                        continue;
                    }
                    cacheSnapshot.questionCode = savedSession3.id;
                    cacheSnapshot.text = trim;
                } else if (next instanceof SurveyQuestionFragment) {
                    SurveyQuestionFragment surveyQuestionFragment = (SurveyQuestionFragment) next;
                    SurveyQuestion savedSession4 = surveyQuestionFragment.survey;
                    // A scale question left at N/A is sent as N/A with an empty answer list.
                    // Otherwise it sends the choice whose value matches the rounded rating
                    // value, e.g. 3.6 gives "4"; if no choice matches, the list stays empty.
                    float scaleValue = surveyQuestionFragment.getRatingValue();
                    cacheSnapshot.questionCode = savedSession4.id;
                    List<TokenRecord> arrayList4 = new ArrayList<>();
                    if (savedSession4.notApplicable) {
                        cacheSnapshot.notApplicable = true;
                    } else {
                        for (int i2 = 0; i2 < savedSession4.options.size(); i2++) {
                            SurveyOption settingsRecord22 = savedSession4.options.get(i2);
                            TokenRecord tokenRecord3 = new TokenRecord();
                            if (settingsRecord22.value.equals(String.valueOf(Math.round(scaleValue)))) {
                                tokenRecord3.code = settingsRecord22.id;
                                tokenRecord3.value = settingsRecord22.value;
                                arrayList4.add(tokenRecord3);
                            }
                        }
                    }
                    cacheSnapshot.selectedItems = arrayList4;
                }
                arrayList.add(cacheSnapshot);
            }
            // When every page was skipped, nothing is submitted and the screen stays as it is.
            if (!arrayList.isEmpty()) {
                SubmitSurveyTask submitSurveyTask = new SubmitSurveyTask(arrayList);
                // Runs on the thread pool executor instead of AsyncTask's default serial executor.
                submitSurveyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        } else {
            // updateSubmitLabel shows the submit label on the last page, so this branch runs on
            // earlier pages. The move uses a smooth scroll and is followed by a label refresh for
            // the new page.
            PagingViewPager pagingViewPager = this.viewPager;
            pagingViewPager.setCurrentItem(pagingViewPager.currentItem + 1, true);
            updateSubmitLabel();
        }
    }

    /**
     * Saves the snapshots off the main thread. onPreExecute checks connectivity and shows a
     * loader, doInBackground performs the save, and onPostExecute hides the loader and routes to
     * the next screen.
     */
    final class SubmitSurveyTask extends AsyncTask<Void, Void, Object> {
        private SurveyActivity activity;
        /**
         * Stays null unless save returns, so a JSONException leads to a null result.
         */
        private JSONObject response = null;
        private List<CacheSnapshot> snapshots;

        public SubmitSurveyTask(List<CacheSnapshot> list) {
            this.activity = SurveyActivity.this;
            this.snapshots = list;
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
            SurveyActivity surveyActivity3 = this.activity;
            // The connectivity result comes back from invokeStatic as a Boolean and is unboxed
            // here.
            boolean connected = (Boolean) invokeStatic((char) (21901 - (ViewConfiguration.getTapTimeout() >> 16)), (Process.myTid() >> 22) + 47, 53 - AndroidCharacter.getMirror('0'), "MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, surveyActivity3);
            if (!connected) {
                SurveyActivity surveyActivity4 = this.activity;
                String message = surveyActivity4.getResources().getString(R.string.not_connected);
                invokeStatic((char) (21901 - ExpandableListView.getPackedPositionGroup(0L)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47, AndroidCharacter.getMirror('0') - 43, "IconCompatParcelizer", new Class<?>[]{Activity.class, String.class, boolean.class}, surveyActivity4, message, true);
                // Cancelling inside onPreExecute means doInBackground does not run and onCancelled
                // runs instead. On this path the dialog may never have been created, and
                // onCancelled checks it for null before dismissing.
                cancel(true);
                return;
            }
            // The built-in ProgressDialog is used unless both hasCustomLoader and
            // customLoaderEnabled are true. The same test in onCancelled and onPostExecute picks
            // which loader to dismiss.
            if (!this.activity.hasCustomLoader || !this.activity.customLoaderEnabled) {
                SurveyActivity surveyActivity5 = this.activity;
                surveyActivity5.progressDialog = new ProgressDialog(surveyActivity5);
                SurveyActivity.getProgressDialog(this.activity).setTitle("Please Wait");
                SurveyActivity.getProgressDialog(this.activity).setMessage("Loading...");
                // Not cancelable, so the user cannot dismiss the dialog while the save is running.
                SurveyActivity.getProgressDialog(this.activity).setCancelable(false);
                SurveyActivity.getProgressDialog(this.activity).show();
                return;
            }
            this.activity.customLoader.show();
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
            if (!this.activity.hasCustomLoader || !this.activity.customLoaderEnabled) {
                if (SurveyActivity.getProgressDialog(this.activity) != null) {
                    SurveyActivity.getProgressDialog(this.activity).dismiss();
                }
            } else {
                this.activity.customLoader.dismiss();
            }
        }

        @Override
        protected final Object doInBackground(Void... voidArr) {
            try {
                long elapsedCpuTime = Process.getElapsedCpuTime();
                // Resolves a class through ClassTable, reads its static field named
                // setHideOnContentScrollEnabled by reflection as a PaymentGateway, and saves the
                // survey code with the snapshots.
                this.response = ((PaymentGateway) ((Class<?>) ClassTable.lookup((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21900), View.getDefaultSize(0, 0) + 47, 5 - Color.blue(0))).getField("setHideOnContentScrollEnabled").get(null)).save(this.activity.getApplicationContext(), String.valueOf(this.activity.surveyDetails.code), this.snapshots);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (ValidationException e1) {
                return e1;
            } catch (Exception e2) {
                e2.printStackTrace();
                return e2;
            }
            return this.response;
        }

        @Override
        protected final void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            if (!this.activity.hasCustomLoader || !this.activity.customLoaderEnabled) {
                SurveyActivity.getProgressDialog(this.activity).dismiss();
            } else {
                this.activity.customLoader.dismiss();
            }
            // On a ValidationException, SurveyHomeActivity3 is opened with the survey title; every
            // other result goes to SuccessActivity.
            if (obj instanceof ValidationException) {
                Intent intent = new Intent(this.activity, SurveyHomeActivity3.class);
                intent.putExtra("surveyTitle", this.activity.surveyDetails.title);
                this.activity.startActivity(intent);
                return;
            }
            // The spacing is derived from the display height, e.g. 1920 * 0.0089 = 17.088, which
            // truncates to 17.
            int i = (int) (this.activity.displayHeight * 0.0089);
            Intent intent2 = new Intent(this.activity, SuccessActivity.class);
            intent2.putExtra("screenwidth", this.activity.displayWidth);
            intent2.putExtra("topbottomspace", i);
            intent2.putExtra("screen", "survey");
            intent2.putExtra("screen", this.activity.screen);
            this.activity.startActivity(intent2);
        }
    }

    /**
     * Runs the application and state checks, then picks the label. It shows submit on the last
     * index (size - 1) or when there is a single question. For example, with 3 questions pages 0
     * and 1 show continue and page 2 shows submit. A null survey or question list leaves the text
     * unchanged.
     */
    private void updateSubmitLabel() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            IntRange applicationCheck = ResourceCache.verifyApplication(applicationContext, 0);
            int expected = applicationCheck.expected();
            int actual = applicationCheck.actual();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 4);
                throw new LookupFailure("-489387586");
            }
        }
        LabeledRange stateCheck = ResourceCache.verifyState(0);
        int i = stateCheck.expected();
        if (stateCheck.actual() != i) {
            new ArrayList().add(stateCheck.details());
            throw new LookupFailure("-489387586");
        } else if (this.surveyDetails != null && this.surveyDetails.questions != null) {
            if (this.viewPager.currentItem == this.surveyDetails.questions.size() - 1 || this.surveyDetails.questions.size() == 1) {
                this.continueButton.setText(getString(R.string.submit_button));
            } else {
                this.continueButton.setText(getString(R.string.continue_survey_text));
            }
        }
    }

    /**
     * Walks the strip's tabs list by count and gives each matching child of the strip's first
     * child a 10 px right margin. requestLayout applies the changed params.
     */
    private void addChildMargins() {
        for (int i = 0; i < this.tabLayout.tabs.size(); i++) {
            ViewGroup viewGroup = (ViewGroup) this.tabLayout.getChildAt(0);
            View childAt = viewGroup.getChildAt(i);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
            layoutParams.setMargins(0, 0, 10, 0);
            childAt.requestLayout();
        }
    }

    /**
     * Maps questionType to a fragment: SINGLE_SELECT to SurveyFragment, MULTI_SELECT to
     * SurveyQuestionsFragment2, OPEN_RESPONSE to SurveyQuestionsFragment and SCALE to
     * SurveyQuestionFragment. Other types get no page. Each page is paired with an empty title,
     * keeping titles in step with pages. The adapter is set only when questions exist.
     */
    private void setupAdapter() {
        SurveyDetails orderRecord2 = this.surveyDetails;
        if (orderRecord2 != null && orderRecord2.questions != null) {
            this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this);
            Iterator<SurveyQuestion> it = this.surveyDetails.questions.iterator();
            while (it.hasNext()) {
                SurveyQuestion next = it.next();
                String str = next.questionType;
                if (str.equals("SINGLE_SELECT")) {
                    TabPagerAdapter tabPagerAdapter = this.pagerAdapter;
                    SurveyFragment surveyFragment = SurveyFragment.newInstance(this.surveyDetails, this.surveyMessage, next, this.screenWidth, this.screenHeight);
                    tabPagerAdapter.pages.add(surveyFragment);
                    tabPagerAdapter.titles.add("");
                } else if (str.equals("MULTI_SELECT")) {
                    TabPagerAdapter tabPagerAdapter2 = this.pagerAdapter;
                    SurveyQuestionsFragment2 surveyQuestionsFragment2 = SurveyQuestionsFragment2.newInstance(this.surveyDetails, this.surveyMessage, next, this.screenWidth, this.screenHeight);
                    tabPagerAdapter2.pages.add(surveyQuestionsFragment2);
                    tabPagerAdapter2.titles.add("");
                } else if (str.equals("OPEN_RESPONSE")) {
                    TabPagerAdapter tabPagerAdapter3 = this.pagerAdapter;
                    SurveyQuestionsFragment surveyQuestionsFragment = SurveyQuestionsFragment.newInstance(this.surveyDetails, this.surveyMessage, next, this.screenWidth, this.screenHeight);
                    tabPagerAdapter3.pages.add(surveyQuestionsFragment);
                    tabPagerAdapter3.titles.add("");
                } else if (str.equals("SCALE")) {
                    TabPagerAdapter tabPagerAdapter4 = this.pagerAdapter;
                    SurveyQuestionFragment surveyQuestionFragment = SurveyQuestionFragment.newInstance(this.surveyDetails, this.surveyMessage, next, this.screenWidth, this.screenHeight);
                    tabPagerAdapter4.pages.add(surveyQuestionFragment);
                    tabPagerAdapter4.titles.add("");
                }
            }
            this.viewPager.setAdapter(this.pagerAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        // On the first page the default back handling runs. On later pages it steps back one page
        // and refreshes the label.
        if (this.viewPager.currentItem == 0) {
            super.onBackPressed();
        } else {
            this.viewPager.setCurrentItem(this.viewPager.currentItem - 1);
            updateSubmitLabel();
        }
        // In both branches, the survey message code is then passed as a string under the key
        // "surveyMessageCode" to a static method resolved through invokeStatic.
        Context applicationContext = getApplicationContext();
        String messageCode = String.valueOf(this.surveyMessage.code.longValue());
        invokeStatic((char) (21901 - (Process.myPid() >> 22)), TextUtils.getCapsMode("", 0, 0) + 47, ExpandableListView.getPackedPositionGroup(0L) + 5, "IconCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, applicationContext, "surveyMessageCode", messageCode);
    }

    /**
     * The state check runs first, and a mismatch throws before the button state changes.
     */
    @Override
    public final void onResult(boolean z) {
        LabeledRange stateCheck = ResourceCache.verifyState(0);
        int i = stateCheck.expected();
        if (stateCheck.actual() != i) {
            new ArrayList().add(stateCheck.details());
            throw new LookupFailure("-2054028471");
        }
        this.continueButton.setEnabled(z);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * Every resource lookup in this activity, including font names and button labels, first runs
     * the application check and throws LookupFailure on a mismatch.
     */
    @Override
    public Resources getResources() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            IntRange applicationCheck = ResourceCache.verifyApplication(applicationContext, 0);
            int expected = applicationCheck.expected();
            int actual = applicationCheck.actual();
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 4);
                throw new LookupFailure("1573325057");
            }
        }
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Resolves a class through ClassTable and calls one of its static methods by name;
    // a failed call rethrows its cause, or the failure itself when there is none.
    private static Object invokeStatic(char key, int start, int count, String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            return ((Class<?>) ClassTable.lookup(key, start, count)).getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException;
            // unwrapping it lets the caller see the method's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
