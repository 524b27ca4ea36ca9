// Stand-in for AndroidX's arch Function: maps one value to another, as Transformations.map
// applies it to each value of a LiveData.
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
