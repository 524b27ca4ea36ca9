// Stand-in for AndroidX's lifecycle Observer (not served as a jar): told each new value of the
// LiveData it observes.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
