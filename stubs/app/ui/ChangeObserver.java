// Stand-in for AndroidX's lifecycle Observer under the name the app gives it (bundled under a short
// name): told each new value of the LiveData it observes.
package app.ui;

import androidx.lifecycle.Observer;

public interface ChangeObserver extends Observer<Object> {
}
