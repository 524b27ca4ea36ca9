package app.ui;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

/**
 * A failed request of the curbside service, with the server's answer (under both names its
 * callbacks read) when there was one.
 */
public class ErrorResponse3 extends VolleyError {
    public final NetworkResponse response;

    public ErrorResponse3(NetworkResponse response) {
        super(response);
        this.response = response;
    }
}
