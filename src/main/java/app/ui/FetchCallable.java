/*
 * Packages a three-string fetch on the service of a ServiceConnectionHolder's client as a
 * Callable, so it runs whenever call is invoked rather than at construction.
 */
package app.ui;

import java.util.concurrent.Callable;

final class FetchCallable implements Callable {
    private final ServiceConnectionHolder group;
    private final java.lang.String first;
    private final java.lang.String second;
    private final java.lang.String third;

    FetchCallable(ServiceConnectionHolder group, java.lang.String first, java.lang.String second, java.lang.String third) {
        this.group = group;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final java.lang.Object call() {
        // The client is made ready before getService is used, on every call.
        group.client.ensureReady();
        return group.client.getService().fetch(first, second, third);
    }
}
