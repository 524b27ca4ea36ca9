// Stand-in for kotlin-stdlib's array functions under the name the app gives them (bundled under a
// short name), handing on to kotlin.collections.ArraysKt.
package app.ui;

import kotlin.collections.ArraysKt;

public final class ArrayLookup {
    private ArrayLookup() {
    }

    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
