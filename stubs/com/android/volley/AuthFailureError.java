// Stand-in for Volley's AuthFailureError: thrown from getHeaders/getParams, or a 401/403 answer.
package com.android.volley;

public class AuthFailureError extends VolleyError {
    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
