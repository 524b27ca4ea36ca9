package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackendSessionTest {
    @Test
    public void aScreenOpenedWithoutASessionMakesOneFromTheIdentityTheDeviceKeeps() {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase database = new CardRepository(app).dbHelper.getWritableDatabase();
        database.execSQL("INSERT INTO identity (username, card_num, access_token, refresh_token) VALUES (?, ?, ?, ?)",
                new Object[]{"pat@example.com", "6001000012345670", "acc-pat-0001", "ref-pat-0001"});
        database.execSQL("INSERT INTO default_identity (username, card_num) VALUES (?, ?)",
                new Object[]{"pat@example.com", "6001000012345670"});
        AppUtils.setHideOnContentScrollEnabled = null;

        Robolectric.buildActivity(SupportLineActivity.class).setup();

        SessionToken session = AppUtils.setHideOnContentScrollEnabled.getSession();
        assertEquals("acc-pat-0001", session.getAccessToken());
        assertEquals("ref-pat-0001", session.getRefreshToken());
        assertEquals("6001000012345670", AppUtils.setHideOnContentScrollEnabled.getAccount().getPcn());
    }
}
