package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The hidden lookup and its helpers, driven through the first-commit code that calls them. */
@RunWith(RobolectricTestRunner.class)
public class HiddenLookupTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void titleWatcherShortensTheTitleToItsLimit() {
        TextView title = new TextView(activity);
        title.addTextChangedListener(new ReflectiveTextWatcher(title, 10, null, null));
        title.setText("Fifty-fourth Street Deli");
        assertEquals("Fifty-fou\u2026", title.getText().toString());
    }

    @Test
    public void closeButtonDismissesTheAlertOnScreen() {
        AppUtils.IconCompatParcelizer(activity, "No stores near you", true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        new ReflectiveNoArgClickListener().onClick(null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tokenRequestSendsTheGrantTheScreensStored() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("saveODAccessToken", "g-42")
                .putString("emailaddress", "ann@example.com").commit();
        TokenRequestWithParams request = new TokenRequestWithParams(new OrderClient(context, null, "Menu"),
                "http://127.0.0.1/token", null, null);
        Map<String, String> params = request.getParams();
        assertEquals("g-42", params.get("authorization_grant"));
        assertEquals("ann@example.com", params.get("email"));
        assertEquals("Bearer g-42", request.getHeaders().get("Authorization"));
    }
}
