package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.jalvivio.client.android.app.fiftyfourthstreet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The order's result page. Its opener, ActivityOpenListener, is attached by nothing in the
 * project, so it starts as its manifest entry lets the app start it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void thePageLoadsAndBackAsksBeforeLeavingForTheDebitPayment() {
        Application app = RuntimeEnvironment.getApplication();
        String page = server.Backend.start(app) + "result";
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, new Intent(app, ResultActivity.class)).setup().get();
        WebView web = screen.findViewById(R.id.result_webview);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertTrue(screen.getLoadingDialog().isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, screen.findViewById(R.id.result_progress).getVisibility());
        assertEquals(null, screen.getLoadingDialog());

        screen.onBackPressed();
        assertTrue(screen.getExitDialog().isShowing());
        assertNull(screen.getExitDialog().findViewById(android.R.id.title)); // no blank title bar over it
        screen.getExitDialog().findViewById(R.id.result_dialog_positive).performClick();
        Intent debit = shadowOf(screen).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".ZipLinePaymentDebitActivity", debit.getAction());
        assertTrue(debit.getBooleanExtra("isFromSwitch", false));
        assertFalse(screen.getExitDialog().isShowing());
    }
}
