// Stand-in for the bundled older REST client's request interceptor: adds to each request before it
// is sent; DEFAULT adds nothing.
package app.ui;

public interface RequestDecorator {
    RequestDecorator DEFAULT = builder -> {
    };

    void decorate(Request2.Builder builder);
}
