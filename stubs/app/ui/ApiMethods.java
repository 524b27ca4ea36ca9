// Play-services stand-in: the base of an API method run on a connection (Base); the result of a
// failed call is the one that toResult builds from its Status.
package app.ui;

import com.google.android.gms.common.api.Status;

public final class ApiMethods {
    private ApiMethods() {
    }

    /** An API method giving a result of type R, run on a client of type A. */
    public abstract static class Base<R extends Result, A extends Api.Client> {
        protected Base(ApiConnection connection) {
        }

        public abstract Result toResult(Status status);
    }
}
