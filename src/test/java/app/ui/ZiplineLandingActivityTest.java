package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.Backend;

/** The pay-by-mobile landing (nothing in the build opens it: it is started here as its tab would). */
@RunWith(RobolectricTestRunner.class)
public class ZiplineLandingActivityTest {
    private ActivityController<ZiplineLandingActivity> controller;
    private ZiplineLandingActivity activity;

    @Before
    public void open() {
        Backend.start(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(ZiplineLandingActivity.class).setup();
        activity = controller.get();
    }

    private void pageLoads() {
        WebView web = activity.findViewById(R.id.ziplineLandingWebView);
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
    }

    @Test
    public void theFirstVisitAsksAboutNotificationsAndTheWaysInShowOnceThePageLoads() {
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_yes_btn).performClick();
        assertTrue(activity.getSharedPreferences("PREFERENCE", 0).getBoolean("dialog_Shown", false));
        assertEquals("true", PreferenceManager.getDefaultSharedPreferences(activity).getString("gcm_checkbox_mode", null));

        View buttons = activity.findViewById(R.id.ziplineLandingButtons);
        assertEquals(View.GONE, buttons.getVisibility());
        pageLoads();
        assertEquals(View.VISIBLE, buttons.getVisibility());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void aReturningMemberWithoutAScreenLockIsSentToTheSecuritySettings() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", 0).edit().putBoolean("dialog_Shown", true).commit();
        activity = Robolectric.buildActivity(ZiplineLandingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ModelDialog.instance.getDialog().findViewById(R.id.confirm_no_btn).performClick();
        assertEquals("android.settings.SECURITY_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void swipingTheCarouselNamesThePageShown() {
        View pager = activity.findViewById(R.id.ziplineLandingPager);
        // Opened on its middle page (the code's jump to 3000), already named.
        assertEquals("Pay in store", ((TextView) activity.findViewById(R.id.ziplineLandingPageName)).getText().toString());
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            float x = action == MotionEvent.ACTION_DOWN ? pager.getWidth() - 1 : 1;
            pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
        }
        assertEquals("Earn points", ((TextView) activity.findViewById(R.id.ziplineLandingPageName)).getText().toString());
        pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
        pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
        String onScreen = null; // the page laid where the carousel shows it
        for (int i = 0; i < ((android.view.ViewGroup) pager).getChildCount(); i++) {
            View page = ((android.view.ViewGroup) pager).getChildAt(i);
            onScreen = page.getLeft() == pager.getPaddingLeft() ? ((TextView) page).getText().toString() : onScreen;
        }
        assertEquals("Earn points", onScreen);
    }

    @Test
    public void signInOpensTheSignUpWithoutASocialProfileAndTheSignInWithOne() {
        pageLoads();
        activity.findViewById(R.id.ziplineLandingSignIn).performClick();
        assertEquals(SignupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("fromfb", false));

        controller.pause().resume();
        activity.userId = "fb-1";
        activity.findViewById(R.id.ziplineLandingSignIn).performClick();
        assertEquals(HomeActivity3.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCancelledSocialSignInSaysThePermissionWasNotGranted() {
        pageLoads();
        activity.findViewById(R.id.btn_fblogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView body = ModelDialog.instance.getDialog().findViewById(R.id.body);
        assertEquals(activity.getString(R.string.permission_not_granted), body.getText().toString());
        assertEquals(ZiplineLandingActivity.LoginState.NONE, activity.loginState);
        assertTrue(activity.contentView.isEnabled());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "land") // the screen turned: the ways in scroll
    public void theSocialButtonOpensTheProfileFormMarkedAsSocial() {
        pageLoads();
        Finger.tapOnScreen(activity.findViewById(R.id.ziplineLandingSocial)); // below the page, scrolled to on a small screen
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileFormActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getBooleanExtra("ISFB", false));
    }

    @Test
    @org.robolectric.annotation.Config(fontScale = 2.0f) // the largest text: the title is cut to fit the bar
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void atTheLargestTextTheTitleCutToFitIsLaidOutAgainWithoutAskingForAnotherLayout() {
        EllipsisTextView title = activity.findViewById(R.id.base_title);
        assertTrue(title.getLayout().getEllipsisCount(0) > 0);
        assertTrue(title.getLeft() >= activity.findViewById(R.id.base_header).getRight()); // clear of the drawer button and logo
        title.layout(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()); // laid out again, as any change on the screen brings
        assertFalse("the title asks for another layout at every layout", title.isLayoutRequested());
    }
}
