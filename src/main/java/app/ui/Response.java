/*
 * The result of an API call, carrying its HTTP status code. Companion.fromResponse() chooses the
 * kind of result. A 2xx without a body gives EmptyResponse, and a 2xx with a body gives
 * SuccessResponse together with the link header. Any other status gives FailureResponse with an
 * error map.
 */
package app.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public abstract class Response<T> {
    public static final Companion Companion = new Companion((byte) 0);
    private final int code;

    public int getCode() {
        return this.code;
    }

    /**
     * Returns the status code, the same value as getCode().
     */
    public int getSize() { return this.code; }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Reading the error body as a string can throw IOException, which ApiClient.execute
         * catches. For example, a 422 whose body parses gives FailureResponse(422) with the parsed
         * errors map. A 500 with an empty body gives FailureResponse(500) with "unknown" mapped to
         * "Unknown Error". An error body that cannot be parsed also gets the unknown map.
         */
        public static <T> Response<T> fromResponse(HttpResponse<T> httpResponse) throws IOException {
            Map map;
            String str = null;
            int code = httpResponse.raw.code;
            // Success means a status from 200 to 299 inclusive.
            if (code >= 200 && code < 300) {
                T obj = httpResponse.body;
                if (obj == null) {
                    return new EmptyResponse<>(code);
                }
                // The link header value is looked up by name in the raw list of header names and
                // values.
                String str2 = Headers2.get(httpResponse.raw.headers.namesAndValues, "link");
                return new SuccessResponse<>(code, obj, str2);
            }
            ResponseBody responseBody = httpResponse.errorBody;
            if (responseBody != null) {
                str = responseBody.string();
            }
            if (str == null || str.length() == 0) {
                map = Collections.singletonMap("unknown", new ArrayList<>(Arrays.asList("Unknown Error")));
            } else {
                try {
                    map = new Gson().fromJson(str, ErrorResponse2.class).errors;
                } catch (Exception unused) {
                    // An error body that cannot be parsed is reported with code -2.
                    code = -2;
                    map = Collections.singletonMap("unknown", new ArrayList<>(Arrays.asList("Unknown Error")));
                }
            }
            httpResponse.raw.headers.get("App-Upgrade-URL");
            return new FailureResponse<>(code, map);
        }
    }

    private Response(int i) {
        this.code = i;
    }

    public Response(int i, byte b2) {
        this(i);
    }
}
