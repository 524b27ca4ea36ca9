package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

/** The forgot-card-code screen's model: a card code sent with the session's token, its answer kept. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    private LoginViewModel model;

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.start(app);
        ServerConfig.context = app;
        model = new LoginViewModel(app);
        model.serverConfig = new ServerConfig();
    }

    private JSONObject submit(String token, String code) throws Exception {
        model.errorMessage.update(null);
        model.isLoading.update(Boolean.TRUE);
        model.serverConfig.new SubmitTask(token, code, new SubmitCallback(model)).execute();
        Backend.idleUntil(() -> model.errorMessage.getValue() != null);
        assertEquals(Boolean.FALSE, model.isLoading.getValue());
        return new JSONObject(model.errorMessage.getValue());
    }

    @Test
    public void aCardCodeAddsItsPointsOnce() throws Exception {
        assertEquals("success", submit("acc-pat-0001", "VC4821937").getString("result"));
        JSONObject again = submit("acc-pat-0001", "VC4821937");
        assertEquals("failure", again.getString("result"));
        assertEquals("apply_visit_code.invalid_code", again.getString("errorCode"));
    }

    @Test
    public void withoutASessionTheCodeIsRefused() throws Exception {
        assertEquals("apply_visit_code.unauthorized", submit("", "VC7730215").getString("errorCode"));
    }
}
