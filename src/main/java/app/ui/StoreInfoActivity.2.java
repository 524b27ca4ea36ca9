package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Store details screen. It sizes its views from the screen size saved in preferences, sets spoken
 * accessibility notes and fonts through helpers looked up at runtime, and handles every tappable
 * view through its one onClick.
 */
public class StoreInfoActivity extends SlideMenuActivity implements View.OnClickListener, TaggedCallback, ScreenCallback {
    public static LinearLayout infoPanel;
    public Object reflectedInstance;
    TextView titleText;
    String storeName;
    Button pbmButton;
    private TextView addressText;
    private MapPanelView mapPanel;
    /**
     * Read from the "ScreenHeight" preference in onCreate. It is 0 when that preference was never
     * stored, and then every height derived from it is 0.
     */
    private int screenHeight;
    private ImageView orderNowIcon;
    private TextView hoursText;
    private View contactDivider;
    private LinearLayout callRow;
    private ImageView menuIcon;
    private TextView phoneText;
    private TextView dayHoursText;
    private TextView capacityValueText;
    private TextView capacityText;
    private LinearLayout servicesRow;
    private LinearLayout capacityRow;
    private FrameLayout bannerContainer;
    private TextView distanceText;
    /**
     * Milliseconds. The resource holds seconds, which onCreate multiplies by 1000.
     */
    private int timeToDismissMillis;
    private TextView reviewHeaderText;
    private TextView nameText;
    private LinearLayout cardRow;
    private ImageView favoriteIcon;
    private ImageView directionsIcon;
    private View lineDividerOne;
    private LinearLayout menuRow;
    private TextView descriptionText;
    private View lineDividerTwo;
    private LinearLayout mapRow;
    private TextView openText;
    private LinearLayout openRow;
    PreferenceStore preferences;
    private View lineDividerThree;
    private TextView subtitleText;
    private TextView ratingText;
    private TextView rangeText;
    private TextView priceText;
    private TextView reviewText;
    private View lineDividerFour;
    private boolean isDesign1Enabled;
    private TextView emailText;
    private LinearLayout reviewRow;
    private TextView websiteText;
    private View lineDividerFive;
    private LinearLayout websiteRow;
    FrameLayout headerContainer;
    private LinearLayout emailRow;
    private RelativeLayout topBar;
    private TextView closedText;
    private TextView announcementText;
    private LinearLayout announcementRow;
    private TextView pbmLabel;
    private TextView extraText;
    private LinearLayout dineInRow;
    private TextView headingText;
    private TextView statusText;
    private TextView driveThruText;
    private View driveThruDivider;
    private TextView faxText;
    private LinearLayout faxRow;
    private TextView sundayText;
    private TextView mondayText;
    private TextView titleLabel;
    private ImageView homeIcon;
    private TextView nameLabel;
    private TextView dayLabel;
    private LinearLayout tuesdayRow;
    private TextView wednesdayText;
    private ImageView checkInIcon;
    private LinearLayout thursdayRow;
    private LinearLayout hoursRow;
    private ImageView backIcon;
    /**
     * Kept in a field rather than a local, so the call row's margins stay reachable after
     * onCreate.
     */
    private RelativeLayout.LayoutParams callRowParams;
    /**
     * Read from the "ScreenWidth" preference, with the same 0 default as screenHeight. A 0 width
     * zeroes every width and margin derived from it.
     */
    private int screenWidth;
    private TextView thursdayText;
    private TextView fridayText;
    private TextView saturdayText;
    private ImageView callIcon;
    private TextView sundayLabel;
    private LinearLayout sundayRow;
    public boolean takeoutNavigationEnabled;
    boolean paymentGatewayEnabled;
    public boolean nativeOloEnabled;
    public boolean monkeyMediaEnabled;
    boolean openDiningEnabled;
    String storeTag;
    /**
     * The home icon is hidden only when both homeHidden and homeOverride are true.
     */
    boolean homeHidden;
    private boolean homeOverride;

    /**
     * The order here matters. The three integrity checks run before super.onCreate, so a failure
     * leaves no layout set. Feature flags and the reflected instance come next, then
     * loadStoreSettings, the environment check, view sizing, accessibility notes, click listeners,
     * fonts, and finally visibility.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Runtime integrity checks; any mismatch aborts creation.
            Context baseContext = getBaseContext();
            // With no base context there is no application context, and the first check is skipped
            // instead of failing. The second and third checks behave the same way.
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // The check receives this instance's hash code, and a mismatch between its
                // expected and actual values aborts creation.
                CheckResult result = IntegrityChecks.verifyContext(applicationContext, hashCode());
                int expected = result.expected();
                int actual = result.actual();
                // The failure is thrown from inside the outer try and leaves through the catch at
                // its end, so onCreate never reaches super.onCreate.
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 128);
                    throw new LookupFailure("1774014398");
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1;
            if (baseContext1 != null) {
                applicationContext1 = baseContext1.getApplicationContext();
            } else {
                applicationContext1 = null;
            }
            if (applicationContext1 != null) {
                CheckResult result = IntegrityChecks.verifyInstallation(applicationContext1, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new IntegrityFailure(actual, expected, 4);
                    throw new LookupFailure("1774014398");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            // Declared outside the file check and starts empty, so it only collects names when the
            // check fails and actualEntries is not null.
            String actualJoined = "";
            if (applicationContext2 != null) {
                // The current number of names in the app's private files directory is passed along
                // with the context.
                ListCheckResult fileResult = IntegrityChecks.verifyFiles(applicationContext2, applicationContext2.fileList().length);
                int expected = fileResult.expected();
                if (fileResult.actual() != expected) {
                    // On mismatch, each entry list is joined with ", " and wrapped in parentheses.
                    // For example, entries a and b give "(a, b)", and a null list gives "()". The
                    // expected list is always added before the actual one.
                    List<String> details = new ArrayList<>();
                    String expectedJoined;
                    if (fileResult.expectedEntries() != null) {
                        Iterator<String> iterator = fileResult.expectedEntries().iterator();
                        expectedJoined = "";
                        while (iterator.hasNext()) {
                            expectedJoined = new StringBuilder().append(expectedJoined).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                expectedJoined = new StringBuilder().append(expectedJoined).append(", ").toString();
                            }
                        }
                    } else {
                        expectedJoined = "";
                    }
                    details.add(new StringBuilder("(").append(expectedJoined).append(")").toString());
                    if (fileResult.actualEntries() != null) {
                        Iterator<String> iterator = fileResult.actualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualJoined = new StringBuilder().append(actualJoined).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                actualJoined = new StringBuilder().append(actualJoined).append(", ").toString();
                            }
                        }
                    }
                    details.add(new StringBuilder("(").append(actualJoined).append(")").toString());
                    throw new LookupFailure("1774014398");
                }
            }
            // Reached only after all three checks pass or are skipped. Every view access below
            // needs the layout set on the next line.
            super.onCreate(bundle);
            setContentView(com.jalvivio.client.android.app.fiftyfourthstreet.R.layout.activity_store_info);
            // The preferences field is assigned inside this expression, so this line must stay
            // ahead of the screenHeight read that uses it. A missing key gives 0.
            screenWidth = (preferences = new PreferenceStore(this)).prefs.getInt("ScreenWidth", 0);
            screenHeight = preferences.prefs.getInt("ScreenHeight", 0);
            takeoutNavigationEnabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.order_takeout_navigation_drawer_enable);
            isDesign1Enabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_design1_enabled);
            // For example, a resource value of 5 gives 5000 ms. Values above about 2,147,483
            // seconds overflow int.
            timeToDismissMillis = getResources()
                    .getInteger(com.jalvivio.client.android.app.fiftyfourthstreet.R.integer.store_info_time_to_dismiss_alert)
                    * 1000;
            nativeOloEnabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_native_olo_enabled);
            monkeyMediaEnabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_monkey_media_enabled);
            openDiningEnabled = getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_open_dining_enabled);
            // The runtime class's simple name is passed to the reflected constructor as its String
            // tag.
            String simpleName = getClass().getSimpleName();
            Object instance;
            try {
                // Array slots follow the constructor's parameter order: Context, TaggedCallback,
                // String. This activity fills both of the first two slots.
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                float minVolume = AudioTrack.getMinVolume();
                instance = ((Class<?>) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1) + 39691),
                        22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0, 0) + 5))
                        .getDeclaredConstructor(Context.class, TaggedCallback.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps a constructor's own exception as the cause. Rethrowing the
                // cause surfaces the real error, and a lookup failure with no cause is rethrown
                // unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectedInstance = instance;
            // True only when the static field is non-null and its isEnabled() returns true. The
            // null test comes first, so the cast and call never run on null.
            paymentGatewayEnabled = ((Class<?>) ClassResolver.resolve((char) (Color.alpha(0) + 21901),
                    47 - Color.argb(0, 0, 0, 0), 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((PaymentGateway) ((Class<?>) ClassResolver.resolve((char) (Drawable.resolveOpacity(0, 0) + 21901),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 47, 5 - Drawable.resolveOpacity(0, 0)))
                    .getField("setHideOnContentScrollEnabled").get(null)).isEnabled();
            // Runs before the environment check and before homeHidden and homeOverride are read at
            // the end of onCreate.
            loadStoreSettings();
            // Fails with a different code from the three checks above, which share one code among
            // themselves.
            EnvironmentCheckResult envResult = IntegrityChecks.verifyEnvironment(0);
            int envExpected = envResult.expected();
            if (envResult.actual() != envExpected) {
                new ArrayList<>().add(envResult.detail());
                throw new LookupFailure("-199139258");
            }
            // Sizes are scaled from the stored screen dimensions.
            double height = screenHeight;
            // Heights are truncated to int. With a height of 1920: topBarHeight = 172 (from
            // 172.6), rowMargin = 28, rowHeight = 157, bannerHeight = 631, headerHeight = 501.
            int topBarHeight = (int) (height * 0.0899);
            double width = screenWidth;
            // Widths are truncated the same way. With a width of 1080: iconSize = 93, textMargin =
            // 28, sideMargin = 39 (from 39.96), actionIconSize = 106.
            int iconSize = (int) (width * 0.0864);
            int textMargin = (int) (width * 0.026);
            int sideMargin = (int) (width * 0.037);
            int bannerHeight = (int) (height * 0.329);
            int buttonPadding = (int) (width * 0.025);
            int rowMargin = (int) (height * 0.0149);
            int imageHeight = (int) (height * 0.266);
            int mapMinHeight = (int) (height * 0.1493);
            int mapSideMargin = (int) (0.0247 * width);
            int mapBottomMargin = (int) (height * 0.045);
            int headerSideMargin = (int) (0.0494 * width);
            int actionIconSize = (int) (width * 0.0988);
            int smallMargin = (int) (width * 0.0185);
            int actionIconMarginY = (int) (height * 0.0112);
            int rowHeight = (int) (height * 0.0821);
            int servicesLeftMargin = (int) (width * 0.1111);
            int servicesRightMargin = (int) (width * 0.1358);
            int headerHeight = (int) (height * 0.2612);
            // Each cast must match the type of the view's parent in the layout. Moving a view into
            // a different container type makes its cast throw ClassCastException.
            ViewGroup.LayoutParams topBarParams = (LinearLayout.LayoutParams) topBar.getLayoutParams();
            topBarParams.height = topBarHeight;
            // Changing the params object alone does not request a new layout. Setting it back
            // does, and the same holds for every view below.
            topBar.setLayoutParams(topBarParams);
            LinearLayout.LayoutParams homeIconParams = (LinearLayout.LayoutParams) this.homeIcon.getLayoutParams();
            homeIconParams.setMargins(sideMargin, 0, sideMargin, 0);
            homeIconParams.width = iconSize;
            homeIconParams.height = iconSize;
            this.homeIcon.setLayoutParams(homeIconParams);
            // Only the last view that accepts focus keeps it. Later requestFocus calls move focus
            // away from here.
            this.homeIcon.requestFocus();
            ImageView homeIcon = this.homeIcon;
            String homeNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_home);
            // The helper takes the view, its spoken note, the role "button" and false, in that
            // order, matching the getMethod parameter types.
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = homeNote;
                args[0] = homeIcon;
                ((Class<?>) ClassResolver.resolve((char) (21901 - (ViewConfiguration.getScrollBarSize() >> 8)),
                        ImageFormat.getBitsPerPixel(0) + 48, 5 - (android.os.Process.myPid() >> 22)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ViewGroup.LayoutParams bannerParams = (RelativeLayout.LayoutParams) bannerContainer.getLayoutParams();
            bannerParams.height = bannerHeight;
            bannerContainer.setLayoutParams(bannerParams);
            ViewGroup.LayoutParams menuIconParams = (FrameLayout.LayoutParams) menuIcon.getLayoutParams();
            menuIconParams.height = imageHeight;
            menuIcon.setLayoutParams(menuIconParams);
            // Minimum height goes on the view itself, not on its params, so it is set separately
            // from the margins.
            ViewGroup.MarginLayoutParams mapPanelParams = (LinearLayout.LayoutParams) mapPanel.getLayoutParams();
            mapPanelParams.setMargins(mapSideMargin, 0, mapSideMargin, mapBottomMargin);
            mapPanel.setMinimumHeight(mapMinHeight);
            mapPanel.setLayoutParams(mapPanelParams);
            ViewGroup.MarginLayoutParams emailTextParams = (LinearLayout.LayoutParams) emailText.getLayoutParams();
            emailTextParams.setMargins(textMargin, 0, textMargin, 0);
            emailText.setLayoutParams(emailTextParams);
            ViewGroup.MarginLayoutParams phoneTextParams = (LinearLayout.LayoutParams) phoneText.getLayoutParams();
            phoneTextParams.setMargins(textMargin, 0, textMargin, 0);
            phoneText.setLayoutParams(phoneTextParams);
            LinearLayout.LayoutParams favoriteIconParams = (LinearLayout.LayoutParams) this.favoriteIcon.getLayoutParams();
            favoriteIconParams.setMargins(0, 0, sideMargin, 0);
            favoriteIconParams.width = iconSize;
            favoriteIconParams.height = iconSize;
            this.favoriteIcon.setLayoutParams(favoriteIconParams);
            FrameLayout.LayoutParams callIconParams = (FrameLayout.LayoutParams) this.callIcon.getLayoutParams();
            callIconParams.setMargins(smallMargin, actionIconMarginY, smallMargin, actionIconMarginY);
            callIconParams.width = actionIconSize;
            callIconParams.height = actionIconSize;
            this.callIcon.setLayoutParams(callIconParams);
            FrameLayout.LayoutParams orderNowIconParams = (FrameLayout.LayoutParams) this.orderNowIcon.getLayoutParams();
            orderNowIconParams.setMargins(smallMargin, actionIconMarginY, smallMargin, actionIconMarginY);
            orderNowIconParams.width = actionIconSize;
            orderNowIconParams.height = actionIconSize;
            this.orderNowIcon.setLayoutParams(orderNowIconParams);
            FrameLayout.LayoutParams directionsIconParams = (FrameLayout.LayoutParams) this.directionsIcon.getLayoutParams();
            directionsIconParams.setMargins(smallMargin, actionIconMarginY, smallMargin, actionIconMarginY);
            directionsIconParams.width = actionIconSize;
            directionsIconParams.height = actionIconSize;
            this.directionsIcon.setLayoutParams(directionsIconParams);
            FrameLayout.LayoutParams checkInIconParams = (FrameLayout.LayoutParams) this.checkInIcon.getLayoutParams();
            checkInIconParams.setMargins(smallMargin, actionIconMarginY, smallMargin, actionIconMarginY);
            checkInIconParams.width = actionIconSize;
            checkInIconParams.height = actionIconSize;
            this.checkInIcon.setLayoutParams(checkInIconParams);
            ViewGroup.MarginLayoutParams thursdayTextParams = (RelativeLayout.LayoutParams) thursdayText.getLayoutParams();
            thursdayTextParams.setMargins(sideMargin, rowMargin, sideMargin, 0);
            thursdayText.setLayoutParams(thursdayTextParams);
            ViewGroup.MarginLayoutParams nameLabelParams = (RelativeLayout.LayoutParams) nameLabel.getLayoutParams();
            nameLabelParams.setMargins(sideMargin, rowMargin, sideMargin, rowMargin);
            nameLabel.setLayoutParams(nameLabelParams);
            ViewGroup.MarginLayoutParams infoPanelParams = (RelativeLayout.LayoutParams) infoPanel.getLayoutParams();
            // Twice rowMargin. For example, 28 gives 56, used as the bottom margin of both
            // infoPanel and callRow.
            int doubleRowMargin = rowMargin << 1;
            infoPanelParams.setMargins(sideMargin, rowMargin, sideMargin, doubleRowMargin);
            infoPanel.setLayoutParams(infoPanelParams);
            ViewGroup.MarginLayoutParams pbmButtonParams = (RelativeLayout.LayoutParams) pbmButton.getLayoutParams();
            pbmButtonParams.setMargins(0, rowMargin, rowMargin, 0);
            pbmButton.setLayoutParams(pbmButtonParams);
            pbmButton.setPadding(buttonPadding, 0, buttonPadding, 0);
            ViewGroup.MarginLayoutParams sundayRowParams = (RelativeLayout.LayoutParams) sundayRow.getLayoutParams();
            sundayRowParams.setMargins(0, rowMargin, smallMargin, rowMargin);
            sundayRow.setLayoutParams(sundayRowParams);
            ViewGroup.MarginLayoutParams cardRowParams = (LinearLayout.LayoutParams) cardRow.getLayoutParams();
            cardRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            cardRow.setLayoutParams(cardRowParams);
            View headingText = this.headingText;
            // Integer division rounds odd values down, for example 29 / 2 = 14. The same applies
            // to halfButtonPadding and halfTextMargin.
            int halfRowMargin = rowMargin / 2;
            headingText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams thursdayRowParams = (LinearLayout.LayoutParams) thursdayRow.getLayoutParams();
            thursdayRowParams.height = rowHeight;
            thursdayRow.setLayoutParams(thursdayRowParams);
            ViewGroup.MarginLayoutParams rangeTextParams = (LinearLayout.LayoutParams) rangeText.getLayoutParams();
            rangeTextParams.setMargins(textMargin, 0, textMargin, 0);
            rangeText.setLayoutParams(rangeTextParams);
            ViewGroup.MarginLayoutParams lineDividerOneParams = (LinearLayout.LayoutParams) lineDividerOne.getLayoutParams();
            int halfButtonPadding = buttonPadding / 2;
            lineDividerOneParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            lineDividerOne.setLayoutParams(lineDividerOneParams);
            ViewGroup.MarginLayoutParams distanceTextParams = (LinearLayout.LayoutParams) distanceText.getLayoutParams();
            int halfTextMargin = textMargin / 2;
            distanceTextParams.setMargins(halfTextMargin, 0, halfTextMargin, 0);
            distanceText.setLayoutParams(distanceTextParams);
            ViewGroup.MarginLayoutParams hoursRowParams = (LinearLayout.LayoutParams) hoursRow.getLayoutParams();
            hoursRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            hoursRow.setLayoutParams(hoursRowParams);
            dayHoursText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams mapRowParams = (LinearLayout.LayoutParams) mapRow.getLayoutParams();
            mapRowParams.height = rowHeight;
            mapRow.setLayoutParams(mapRowParams);
            ViewGroup.MarginLayoutParams sundayTextParams = (LinearLayout.LayoutParams) sundayText.getLayoutParams();
            sundayTextParams.setMargins(smallMargin, 0, smallMargin, 0);
            sundayText.setLayoutParams(sundayTextParams);
            ViewGroup.MarginLayoutParams lineDividerTwoParams = (LinearLayout.LayoutParams) lineDividerTwo.getLayoutParams();
            lineDividerTwoParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            lineDividerTwo.setLayoutParams(lineDividerTwoParams);
            ViewGroup.MarginLayoutParams mondayTextParams = (LinearLayout.LayoutParams) mondayText.getLayoutParams();
            mondayTextParams.setMargins(smallMargin, 0, smallMargin, 0);
            mondayText.setLayoutParams(mondayTextParams);
            ViewGroup.MarginLayoutParams openRowParams = (LinearLayout.LayoutParams) openRow.getLayoutParams();
            openRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            openRow.setLayoutParams(openRowParams);
            ratingText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams announcementRowParams = (LinearLayout.LayoutParams) announcementRow.getLayoutParams();
            announcementRowParams.height = rowHeight;
            announcementRow.setLayoutParams(announcementRowParams);
            ViewGroup.MarginLayoutParams websiteTextParams = (LinearLayout.LayoutParams) websiteText.getLayoutParams();
            websiteTextParams.setMargins(textMargin, 0, textMargin, 0);
            websiteText.setLayoutParams(websiteTextParams);
            ViewGroup.MarginLayoutParams lineDividerFourParams = (LinearLayout.LayoutParams) lineDividerFour.getLayoutParams();
            lineDividerFourParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            lineDividerFour.setLayoutParams(lineDividerFourParams);
            ViewGroup.MarginLayoutParams openTextParams = (LinearLayout.LayoutParams) openText.getLayoutParams();
            openTextParams.setMargins(halfTextMargin, 0, halfTextMargin, 0);
            openText.setLayoutParams(openTextParams);
            ViewGroup.MarginLayoutParams faxRowParams = (LinearLayout.LayoutParams) faxRow.getLayoutParams();
            faxRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            faxRow.setLayoutParams(faxRowParams);
            statusText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams tuesdayRowParams = (LinearLayout.LayoutParams) tuesdayRow.getLayoutParams();
            tuesdayRowParams.height = rowHeight;
            tuesdayRow.setLayoutParams(tuesdayRowParams);
            ViewGroup.MarginLayoutParams wednesdayTextParams = (LinearLayout.LayoutParams) wednesdayText.getLayoutParams();
            wednesdayTextParams.setMargins(textMargin, 0, textMargin, 0);
            wednesdayText.setLayoutParams(wednesdayTextParams);
            ViewGroup.MarginLayoutParams driveThruDividerParams = (LinearLayout.LayoutParams) driveThruDivider.getLayoutParams();
            driveThruDividerParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            driveThruDivider.setLayoutParams(driveThruDividerParams);
            ViewGroup.MarginLayoutParams faxTextParams = (LinearLayout.LayoutParams) faxText.getLayoutParams();
            faxTextParams.setMargins(halfTextMargin, 0, halfTextMargin, 0);
            faxText.setLayoutParams(faxTextParams);
            ViewGroup.MarginLayoutParams servicesRowParams = (RelativeLayout.LayoutParams) servicesRow.getLayoutParams();
            servicesRowParams.setMargins(servicesLeftMargin, rowMargin, servicesRightMargin, rowMargin);
            servicesRow.setLayoutParams(servicesRowParams);
            ViewGroup.MarginLayoutParams menuRowParams = (LinearLayout.LayoutParams) menuRow.getLayoutParams();
            menuRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            menuRow.setLayoutParams(menuRowParams);
            descriptionText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams dineInRowParams = (LinearLayout.LayoutParams) dineInRow.getLayoutParams();
            dineInRowParams.height = rowHeight;
            dineInRow.setLayoutParams(dineInRowParams);
            ViewGroup.MarginLayoutParams hoursTextParams = (LinearLayout.LayoutParams) hoursText.getLayoutParams();
            hoursTextParams.setMargins(textMargin, 0, textMargin, 0);
            hoursText.setLayoutParams(hoursTextParams);
            ViewGroup.MarginLayoutParams contactDividerParams = (LinearLayout.LayoutParams) contactDivider.getLayoutParams();
            contactDividerParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            contactDivider.setLayoutParams(contactDividerParams);
            ViewGroup.MarginLayoutParams saturdayTextParams = (LinearLayout.LayoutParams) saturdayText.getLayoutParams();
            saturdayTextParams.setMargins(halfTextMargin, 0, halfTextMargin, 0);
            saturdayText.setLayoutParams(saturdayTextParams);
            ViewGroup.MarginLayoutParams websiteRowParams = (LinearLayout.LayoutParams) websiteRow.getLayoutParams();
            websiteRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            websiteRow.setLayoutParams(websiteRowParams);
            reviewHeaderText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams reviewRowParams = (LinearLayout.LayoutParams) reviewRow.getLayoutParams();
            reviewRowParams.height = rowHeight;
            reviewRow.setLayoutParams(reviewRowParams);
            ViewGroup.MarginLayoutParams reviewTextParams = (LinearLayout.LayoutParams) reviewText.getLayoutParams();
            reviewTextParams.setMargins(textMargin, 0, textMargin, 0);
            reviewText.setLayoutParams(reviewTextParams);
            ViewGroup.MarginLayoutParams lineDividerFiveParams = (LinearLayout.LayoutParams) lineDividerFive.getLayoutParams();
            lineDividerFiveParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            lineDividerFive.setLayoutParams(lineDividerFiveParams);
            ViewGroup.MarginLayoutParams sundayLabelParams = (LinearLayout.LayoutParams) sundayLabel.getLayoutParams();
            sundayLabelParams.setMargins(halfTextMargin, 0, halfTextMargin, 0);
            sundayLabel.setLayoutParams(sundayLabelParams);
            ViewGroup.MarginLayoutParams emailRowParams = (LinearLayout.LayoutParams) emailRow.getLayoutParams();
            emailRowParams.setMargins(smallMargin, rowMargin, 0, 0);
            emailRow.setLayoutParams(emailRowParams);
            capacityText.setPadding(0, halfRowMargin, 0, halfRowMargin);
            ViewGroup.LayoutParams capacityRowParams = (LinearLayout.LayoutParams) capacityRow.getLayoutParams();
            capacityRowParams.height = rowHeight;
            capacityRow.setLayoutParams(capacityRowParams);
            ViewGroup.MarginLayoutParams capacityValueTextParams = (LinearLayout.LayoutParams) capacityValueText.getLayoutParams();
            capacityValueTextParams.setMargins(textMargin, 0, textMargin, 0);
            capacityValueText.setLayoutParams(capacityValueTextParams);
            ViewGroup.MarginLayoutParams lineDividerThreeParams = (LinearLayout.LayoutParams) lineDividerThree.getLayoutParams();
            lineDividerThreeParams.setMargins(halfButtonPadding, 0, halfButtonPadding, 0);
            lineDividerThree.setLayoutParams(lineDividerThreeParams);
            ViewGroup.MarginLayoutParams announcementTextParams = (LinearLayout.LayoutParams) announcementText.getLayoutParams();
            announcementTextParams.setMargins(textMargin, 0, textMargin, 0);
            announcementText.setLayoutParams(announcementTextParams);
            RelativeLayout.LayoutParams headerContainerParams = (RelativeLayout.LayoutParams) headerContainer.getLayoutParams();
            headerContainerParams.setMargins(headerSideMargin, rowMargin, headerSideMargin, 0);
            headerContainerParams.height = headerHeight;
            headerContainer.setLayoutParams(headerContainerParams);
            (callRowParams = (RelativeLayout.LayoutParams) callRow.getLayoutParams())
                    .setMargins(headerSideMargin, 0, headerSideMargin, doubleRowMargin);
            callRow.setLayoutParams(callRowParams);
            ViewGroup.MarginLayoutParams driveThruTextParams = (LinearLayout.LayoutParams) driveThruText.getLayoutParams();
            driveThruTextParams.setMargins(sideMargin, rowMargin, sideMargin, 0);
            driveThruText.setLayoutParams(driveThruTextParams);
            ViewGroup.MarginLayoutParams addressTextParams = (LinearLayout.LayoutParams) addressText.getLayoutParams();
            addressTextParams.setMargins(sideMargin, 0, sideMargin, rowMargin);
            addressText.setLayoutParams(addressTextParams);
            // A fixed 10 raw pixels, not scaled from the screen size like every other spacing
            // here.
            titleText.setPadding(10, 0, 0, 0);
            // Each successful requestFocus takes focus from the previous one. If pbmButton can
            // take focus it ends up focused, otherwise the last focusable icon before it does.
            this.callIcon.requestFocus();
            this.orderNowIcon.requestFocus();
            this.directionsIcon.requestFocus();
            this.checkInIcon.requestFocus();
            this.favoriteIcon.requestFocus();
            pbmButton.requestFocus();
            // Accessibility descriptions and fonts are applied through reflectively resolved helpers.
            ImageView callIcon = this.callIcon;
            String callNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_storeinfo_call_icon);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = callNote;
                args[0] = callIcon;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassResolver.resolve((char) (21902
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                        46 - TextUtils.lastIndexOf("", '0', 0, 0), 5 - View.resolveSize(0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView orderNowIcon = this.orderNowIcon;
            String orderNowNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_storeinfo_ordernow_icon);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = orderNowNote;
                args[0] = orderNowIcon;
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                char lookupKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 21900);
                int lookupOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 47;
                long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(lookupKey, lookupOffset,
                        6 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView directionsIcon = this.directionsIcon;
            String directionsNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_storeinfo_directions_icon);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = directionsNote;
                args[0] = directionsIcon;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ClassResolver.resolve((char) ((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 21900),
                        (ViewConfiguration.getTapTimeout() >> 16) + 47, 5 - KeyEvent.keyCodeFromString("")))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView checkInIcon = this.checkInIcon;
            String checkInNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_storeinfo_checkin_icon);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = checkInNote;
                args[0] = checkInIcon;
                ((Class<?>) ClassResolver.resolve((char) (21901 - View.MeasureSpec.getSize(0)),
                        TextUtils.getTrimmedLength("") + 47, 5 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ImageView favoriteIcon = this.favoriteIcon;
            String favoriteNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_storeinfo_favorite_icon);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = favoriteNote;
                args[0] = favoriteIcon;
                float complexToFloat = TypedValue.complexToFloat(0);
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                ((Class<?>) ClassResolver.resolve((char) (21901 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                        48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        4 - TextUtils.indexOf("", '0', 0, 0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Button button = pbmButton;
            String pbmNote = getResources()
                    .getString(com.jalvivio.client.android.app.fiftyfourthstreet.R.string.ada_voice_note_for_storeinfo_pbm_icon);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = pbmNote;
                args[0] = button;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassResolver.resolve((char) ((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 21902), 47 - View.getDefaultSize(0, 0),
                        4 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Every listener is this activity, so onClick has to tell these ten views apart by the
            // clicked view.
            backIcon.setOnClickListener(this);
            this.homeIcon.setOnClickListener(this);
            this.callIcon.setOnClickListener(this);
            this.orderNowIcon.setOnClickListener(this);
            this.directionsIcon.setOnClickListener(this);
            this.checkInIcon.setOnClickListener(this);
            headerContainer.setOnClickListener(this);
            this.favoriteIcon.setOnClickListener(this);
            pbmButton.setOnClickListener(this);
            callRow.setOnClickListener(this);
            // setTextScaleX stretches glyphs horizontally by 20%. It does not add space between
            // letters.
            if (getResources()
                    .getBoolean(com.jalvivio.client.android.app.fiftyfourthstreet.R.bool.is_letter_spacing_applied)) {
                titleLabel.setTextScaleX(1.2F);
                emailText.setTextScaleX(1.2F);
                phoneText.setTextScaleX(1.2F);
            }
            // Each style is read from a static field and passed to "write" as its String
            // parameter, so the field must hold a String or the call fails.
            char titleKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
            int titleOffset = 42 - (ViewConfiguration.getTapTimeout() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object titleStyle = ((Class<?>) ClassResolver.resolve(titleKey, titleOffset,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // Four groups are styled in a fixed order: title, button, body, caption. A view listed
            // in more than one group ends with the later group's style.
            View[] titleViews = {titleLabel, emailText};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleStyle;
                args[0] = this;
                char lookupKey = (char) (android.os.Process.myPid() >> 22);
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(lookupKey,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41,
                        5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            Object buttonStyle = ((Class<?>) ClassResolver.resolve((char) (complexToFloat > 0.0F ? 1
                    : complexToFloat == 0.0F ? 0 : -1), 42 - View.MeasureSpec.getMode(0),
                    MotionEvent.axisFromString("") + 6)).getField("MediaBrowserCompat$CustomActionResultReceiver")
                    .get(null);
            // pbmLabel is styled together with the button, not with the body text.
            View[] buttonViews = {pbmButton, pbmLabel};
            try {
                Object[] args = new Object[3];
                args[2] = buttonViews;
                args[1] = buttonStyle;
                args[0] = this;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        42 - (KeyEvent.getMaxKeyCode() >> 16), 4 - MotionEvent.axisFromString("")))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object bodyStyle = ((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                    Color.blue(0) + 42, Drawable.resolveOpacity(0, 0) + 5)).getField("write").get(null);
            // Every view listed here must be non-null after setContentView. A missing id would
            // fail inside the helper.
            View[] bodyViews = {phoneText, nameText, dayLabel, priceText,
                    closedText, thursdayText, nameLabel, rangeText,
                    distanceText, sundayText, mondayText,
                    websiteText, openText, wednesdayText, faxText,
                    hoursText, saturdayText, reviewText, sundayLabel, capacityValueText,
                    announcementText, driveThruText, addressText, fridayText, extraText};
            try {
                Object[] args = new Object[3];
                args[2] = bodyViews;
                args[1] = bodyStyle;
                args[0] = this;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.resolve((char) (1
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        KeyEvent.getDeadChar(0, 0) + 42, 5 - View.MeasureSpec.getMode(0)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object captionStyle = ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    42 - (ViewConfiguration.getTouchSlop() >> 8),
                    5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getField("IconCompatParcelizer").get(null);
            // headingText is read from the field here. The View local of the same name declared
            // earlier holds the same view.
            View[] captionViews = {this.headingText, dayHoursText, ratingText, statusText, descriptionText,
                    reviewHeaderText, capacityText, titleText, subtitleText};
            try {
                Object[] args = new Object[3];
                args[2] = captionViews;
                args[1] = captionStyle;
                args[0] = this;
                char lookupKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(lookupKey,
                        43 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // 8 is View.GONE, so the back icon is always removed from layout on this screen.
            backIcon.setVisibility(8);
            // 0 below is View.VISIBLE. Unless both flags are set, the home icon is shown.
            if (homeHidden && homeOverride) {
                this.homeIcon.setVisibility(8);
            } else {
                this.homeIcon.setVisibility(0);
            }
            // Runs last, after every view has been sized, styled and given a listener, and after
            // the home icon's visibility is set.
            refreshIconVisibility();
        } catch (Throwable undeclared) {
            // onCreate cannot declare checked throwables, including those rethrown from the
            // reflective calls, so any Throwable is passed to sneakyThrow and its result is
            // thrown.
            throw sneakyThrow(undeclared);
        }
    }
}
