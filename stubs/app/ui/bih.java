// Stand-in for the bundled Kotlin runtime checks under the short name bih: write is areEqual and
// RemoteActionCompatParcelizer is checkNotNullParameter, handed on to kotlin.jvm.internal.Intrinsics.
package app.ui;

public final class bih {
    private bih() {
    }

    public static boolean write(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void RemoteActionCompatParcelizer(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
