/*
 * Shows a survey invitation inside BaseActivity2's content area. onCreate first runs four
 * SettingsStore checks; each returns an expected and an actual count, and any mismatch throws
 * SettingsException. It then inflates the layout, sizes views from inherited base dimensions and
 * from screen sizes returned by reflective calls, reads the survey objects from intent extras,
 * sets fonts named in string resources, and wires the three click listeners. surveyDetails,
 * surveyMessage, takeSurveyButton and screen are package-private so TakeSurveyClickListener and
 * NotNowClickListener can read them. onBackPressed makes a reflective call with the message code,
 * and onPause runs one more SettingsStore check before calling super.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SurveyHomeActivity2 extends BaseActivity2 {


    /**
     * First holds an empty placeholder, then the "surveyDetails" extra; it becomes null if the
     * extras lack that key.
     */
    SurveyDetails surveyDetails;
    /**
     * Its code is unboxed by onBackPressed and both click listeners, so a missing "surveyMessage"
     * extra leads to NullPointerException there.
     */
    SurveyMessage surveyMessage;

    /**
     * TakeSurveyClickListener reads this button's text as the label it reports.
     */
    Button takeSurveyButton;

    private TextView messageView;

    private TextView descriptionView;

    private TextView notNowView;
    /**
     * Copied from the "screen" extra (null when absent) and forwarded by TakeSurveyClickListener
     * to SurveyActivity.
     */
    java.lang.String screen;

    /**
     * This and the next three overrides only delegate to super.
     */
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

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Each check reports two counts; a mismatch throws
            Context appContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
            // Each context-based check is skipped when there is no base context; the check at the
            // StringResult step runs regardless.
            if (appContext != null) {
                // Passes this instance's hashCode as the second argument.
                CountResult settingsResult = SettingsStore.read(appContext, hashCode());
                int expectedCount = settingsResult.getExpected();
                int actualCount = settingsResult.getActual();
                if (actualCount != expectedCount) {
                    new ValidationFailure(actualCount, expectedCount, 128);
                    // The message is the decimal text of the constant, which is shared by the four
                    // pre-layout checks and differs from the later checks' constants.
                    throw new SettingsException(java.lang.String.valueOf(-794019246));
                }
            }
            Context appContext2 = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
            if (appContext2 != null) {
                CountResult settingsResult = SettingsStore.write(appContext2, -794019246);
                int expectedCount = settingsResult.getExpected();
                int actualCount = settingsResult.getActual();
                if (actualCount != expectedCount) {
                    new ValidationFailure(actualCount, expectedCount, 512);
                    throw new SettingsException(java.lang.String.valueOf(-794019246));
                }
            }
            Context appContext3 = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
            if (appContext3 != null) {
                // The second argument is the number of files in the app's private file directory
                // at this moment.
                ListResult settingsResult = SettingsStore.readListResult(appContext3, appContext3.fileList().length);
                int expectedCount = settingsResult.getExpected();
                int actualCount = settingsResult.getActual();
                if (actualCount != expectedCount) {
                    List<java.lang.String> messages = new ArrayList<>();
                    // Each item list is joined with ", " inside parentheses, for example ["a",
                    // "b"] becomes "(a, b)" and a null or empty list becomes "()".
                    java.lang.StringBuilder resultBuilder = new java.lang.StringBuilder("(");
                    // Represent first items as a formatted string
                    java.lang.String firstItemsStr = "";
                    if (settingsResult.getFirstItems() != null) {
                        Iterator<java.lang.String> it = settingsResult.getFirstItems().iterator();
                        while (it.hasNext()) {
                            firstItemsStr += it.next();
                            if (it.hasNext()) {
                                firstItemsStr += ", ";
                            }
                        }
                    }
                    resultBuilder.append(firstItemsStr).append(")");
                    messages.add(resultBuilder.toString());

                    resultBuilder = new java.lang.StringBuilder("(");
                    java.lang.String secondItemsStr = "";
                    if (settingsResult.getSecondItems() != null) {
                        Iterator<java.lang.String> it = settingsResult.getSecondItems().iterator();
                        while (it.hasNext()) {
                            secondItemsStr += it.next();
                            if (it.hasNext()) {
                                secondItemsStr += ", ";
                            }
                        }
                    }
                    resultBuilder.append(secondItemsStr).append(")");
                    messages.add(resultBuilder.toString());
                    throw new SettingsException(java.lang.String.valueOf(-794019246));
                }
            }
            // This check takes no context, so it runs even when getBaseContext() returns null.
            StringResult settingsResult = SettingsStore.read(0);
            int expectedCount = settingsResult.getExpected();
            int actualCount = settingsResult.getActual();
            if (actualCount != expectedCount) {
                List<java.lang.Object> messages = new ArrayList<>();
                messages.add(settingsResult.getValue());
                throw new SettingsException(java.lang.String.valueOf(-794019246));
            }
            // Runs only after all four checks pass; contentView, drawerLayout, titleView,
            // backButton, headerView, baseWidth, baseHeight and customFontsEnabled below are
            // inherited from BaseActivity2 and used only after this call.
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, then inserted at index 0 so it sits before any children
            // contentView already has.
            View root = inflater.inflate(R.layout.activity_survey_home_design1, null, false);
            contentView.addView(root, 0);
            // Locked closed
            drawerLayout.setDrawerLockMode(1);
            Intent intent = getIntent();
            // A "title" extra overrides the default title string.
            if (intent.getStringExtra("title") != null) {
                titleView.setText(intent.getStringExtra("title"));
            } else {
                titleView.setText(getResources().getString(R.string.survey_page_title_design1));
            }
            backButton.setVisibility(View.VISIBLE);
            // getActionBar() returns null when the theme has no action bar, so the background is
            // set only when one exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }

            headerView.setVisibility(View.GONE);

            double multiplyingFactorWidth = 0.0153;
            double multiplyingFactorHeight = 0.0089;
            // Truncated to int. For example, baseWidth 1080 gives 16.524, so marginTop is 16, and
            // baseHeight 1920 gives 17.088, so margin is 17; marginTop comes from the width and
            // margin from the height.
            int marginTop = (int) ((double) baseWidth * multiplyingFactorWidth);
            int margin = (int) ((double) baseHeight * multiplyingFactorHeight);

            // These placeholders are replaced by the extras read below.
            surveyDetails = new SurveyDetails();
            surveyMessage = new SurveyMessage();

            takeSurveyButton = (Button) root.findViewById(R.id.btnTakesurvey);
            messageView = (TextView) root.findViewById(R.id.tvSurveyMessage);
            descriptionView = (TextView) root.findViewById(R.id.tvSurveyDescription);
            notNowView = (TextView) root.findViewById(R.id.tvSurveyNotNow);
            // The view's layout text is read before the reflective call and passed to it together
            // with the view.
            java.lang.String notNowText = notNowView.getText().toString();
            // Reflective call into a helper class resolved at runtime
            try {
                // The order must match the looked-up signature (View, String, String, boolean).
                java.lang.Object[] args = new java.lang.Object[]{notNowView, notNowText, "button", false};
                ((java.lang.Class<?>) ReflectionLoader.read((char) (21900 - (byte) KeyEvent.getModifierMetaStateMask()),
                        View.MeasureSpec.getSize(0) + 47, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5))
                        .getMethod("RemoteActionCompatParcelizer", View.class, java.lang.String.class,
                                java.lang.String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable throwable) {
                // Unwraps the InvocationTargetException from invoke so the target's own exception
                // propagates; the other reflective blocks below do the same.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw throwable;
                }
            }
            ImageView surveyImage = (ImageView) root.findViewById(R.id.imgSurvey);
            // requireNonNull throws NullPointerException when the intent carries no extras bundle
            // at all; the cast throws ClassCastException if the extra has another type.
            surveyDetails = (SurveyDetails) Objects.requireNonNull(getIntent().getExtras()).get("surveyDetails");
            surveyMessage = (SurveyMessage) Objects.requireNonNull(getIntent().getExtras()).get("surveyMessage");

            screen = getIntent().getStringExtra("screen");
            int width;
            try {
                // The result is cast to Integer and unboxed into int, so a null return throws
                // NullPointerException.
                java.lang.Object[] args = new java.lang.Object[]{this, "ScreenWidth"};
                width = (Integer) ((java.lang.Class<?>) ReflectionLoader.read((char) (21900 - TextUtils.indexOf("", '0', 0, 0)),
                        46 - ImageFormat.getBitsPerPixel(0), TextUtils.getTrimmedLength("") + 5))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw throwable;
                }
            }
            int height;
            try {
                // Same helper signature as for the width, queried with the key "ScreenHeight".
                java.lang.Object[] args = new java.lang.Object[]{this, "ScreenHeight"};
                float complexToFloat = TypedValue.complexToFloat(0);
                height = (Integer) ((java.lang.Class<?>) ReflectionLoader.read(
                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21901),
                        TextUtils.indexOf("", '0', 0, 0) + 48,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw throwable;
                }
            }

            LinearLayout.LayoutParams surveyImageParams = (LinearLayout.LayoutParams) surveyImage.getLayoutParams();
            surveyImageParams.setMargins(0, margin * 14, 0, margin * 2);
            // Truncating before multiplying rounds down to a multiple of 10. For example, width
            // 1080 gives 43.2, then 43, so the width is 430, and height 1920 gives 38.4, then 38,
            // so the height is 380.
            surveyImageParams.width = (int) ((double) width * 0.04) * 10;
            surveyImageParams.height = (int) ((double) height * 0.02) * 10;
            surveyImage.setLayoutParams(surveyImageParams);

            LinearLayout.LayoutParams messageParams = (LinearLayout.LayoutParams) messageView.getLayoutParams();
            // With the example values, the side margins are 16 * 5 = 80, the top is 17 * 12 = 204
            // and the bottom is 34.
            messageParams.setMargins(marginTop * 5, margin * 12, marginTop * 5, margin * 2);
            messageView.setLayoutParams(messageParams);

            LinearLayout.LayoutParams descriptionParams = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
            descriptionParams.setMargins(marginTop * 5, margin * 3, marginTop * 5, 0);
            descriptionView.setLayoutParams(descriptionParams);

            LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) takeSurveyButton.getLayoutParams();
            buttonParams.setMargins(marginTop * 5, 0, marginTop * 5, 0);
            // The button height comes from the width-derived margin: 16 * 8 = 128 in the example.
            buttonParams.height = marginTop * 8;
            takeSurveyButton.setLayoutParams(buttonParams);

            Context appContext4 = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
            if (appContext4 != null) {
                // Runs after the layout is built; a mismatch throws with a different constant from
                // the earlier checks.
                CountResult currentNameResultInstance = SettingsStore.readCountResultFor(appContext4, 0);
                int exp = currentNameResultInstance.getExpected();
                int act = currentNameResultInstance.getActual();
                if (act != exp) {
                    new ValidationFailure(act, exp, 4);
                    throw new SettingsException(java.lang.String.valueOf(-681196782));
                }
            }
            // Each listener keeps this activity and reads its fields when clicked.
            backButton.setOnClickListener(new BackClickListener(this));
            takeSurveyButton.setOnClickListener(new TakeSurveyClickListener(this));
            notNowView.setOnClickListener(new NotNowClickListener(this));
            // When no details arrived, the message and description keep their layout texts.
            if (surveyDetails != null) {
                messageView.setText(surveyDetails.title);
                descriptionView.setText(surveyDetails.description);
            }

            java.lang.String headerFont = getResources().getString(R.string.header_font);
            java.lang.String primaryFont = getResources().getString(R.string.primary_font);
            java.lang.String secondaryFont = getResources().getString(R.string.secondary_font);

            AssetManager assetManager = getResources().getAssets();

            // TextUtils.isEmpty is true for null as well as "", so an unset font name skips the
            // whole block.
            if (!TextUtils.isEmpty(primaryFont)) {
                try {
                    InputStream inputStream;
                    try {
                        java.lang.Object[] params = new java.lang.Object[]{assetManager, primaryFont};
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // The helper's InputStream is only a presence test: it is closed at once,
                        // and the typeface is created separately from the asset name.
                        inputStream = (InputStream) ((java.lang.Class<?>) ReflectionLoader.read(
                                (char) (TextUtils.indexOf("", '0', 0) + 1),
                                android.os.Process.getThreadPriority(0) + 20 >> 6,
                                4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
                                .invoke(null, params);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // The field keeps the closed stream, which is not read again.
                    primaryFontStream = inputStream;
                    if (primaryFontStream != null) {
                        primaryFontStream.close();
                        // Applied only when the helper returned a non-null stream; a null stream
                        // leaves the default typefaces.
                        primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                        if (customFontsEnabled) {
                            titleView.setTypeface(headerTypeface);
                        } else {
                            titleView.setTypeface(primaryTypeface);
                        }
                        titleView.setTypeface(primaryTypeface);
                        takeSurveyButton.setTypeface(primaryTypeface);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(secondaryFont)) {
                try {
                    InputStream inputStream;
                    try {
                        java.lang.Object[] args2 = new java.lang.Object[]{assetManager, secondaryFont};
                        inputStream = (InputStream) ((java.lang.Class<?>) ReflectionLoader.read(
                                (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                4 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
                                .invoke(null, args2);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    secondaryFontStream = inputStream;
                    if (secondaryFontStream != null) {
                        secondaryFontStream.close();
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                        // The secondary typeface covers the three body texts, while the primary
                        // one covers the title and the button.
                        messageView.setTypeface(secondaryTypeface);
                        descriptionView.setTypeface(secondaryTypeface);
                        notNowView.setTypeface(secondaryTypeface);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            // Runs after the primary block, so a loaded header typeface is the last one set on the
            // title.
            if (customFontsEnabled) {
                if (!TextUtils.isEmpty(headerFont)) {
                    try {
                        InputStream inputStream;
                        try {
                            java.lang.Object[] headerParams = new java.lang.Object[]{assetManager, headerFont};
                            inputStream = (InputStream) ((java.lang.Class<?>) ReflectionLoader.read(
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    TextUtils.indexOf("", ""), Color.red(0) + 4))
                                    .getMethod("IconCompatParcelizer", AssetManager.class, java.lang.String.class)
                                    .invoke(null, headerParams);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        headerFontStream = inputStream;
                        if (headerFontStream != null) {
                            headerFontStream.close();
                            headerTypeface = Typeface.createFromAsset(getAssets(), headerFont);
                            titleView.setTypeface(headerTypeface);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Every throwable from onCreate, checked or not, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * These fields are written only by onCreate's font blocks and keep their default null until
     * then.
     */
    private InputStream primaryFontStream;
    private InputStream secondaryFontStream;
    private InputStream headerFontStream;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private Typeface headerTypeface;

    @Override
    public void onBackPressed() {
        try {
            // super runs first, so the reflective call below still happens after the default back
            // handling.
            super.onBackPressed();
            Context appContext = getApplicationContext();
            // Unboxing throws NullPointerException when surveyMessage or its code is null.
            java.lang.String value = java.lang.String.valueOf(surveyMessage.code.longValue());
            try {
                java.lang.Object[] args = new java.lang.Object[]{appContext, "surveyMessageCode", value};
                ((java.lang.Class<?>) ReflectionLoader.read((char) (Color.red(0) + 21901),
                        47 - TextUtils.getOffsetBefore("", 0), 4 - TextUtils.indexOf("", '0', 0, 0)))
                        .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw throwable;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onPause() {
        Context appContext = getBaseContext() != null ? getBaseContext().getApplicationContext() : null;
        if (appContext != null) {
            // The context is wrapped in ContextHolder for this check, unlike the onCreate checks.
            TextResult settingsResult = SettingsStore.readTextResult(new ContextHolder(appContext), 0);
            int expected = settingsResult.getExpected();
            int actual = settingsResult.getActual();
            if (actual != expected) {
                List<java.lang.Object> failView = new ArrayList<>();
                failView.add(settingsResult.getText());
                // The exception is thrown before super.onPause() is called.
                throw new SettingsException(java.lang.String.valueOf(-170616948));
            }
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erases the throwable's type so a checked exception passes unchecked; the return type
        // lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

}
