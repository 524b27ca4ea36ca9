// Firebase stand-in: the crash reporter's component registrar. No crash reports are sent; the
// component it builds from its input is the input itself.
package com.google.firebase.crashlytics;

public final class CrashlyticsRegistrar {
    public static Object write(Object componentInput) {
        return componentInput;
    }
}
