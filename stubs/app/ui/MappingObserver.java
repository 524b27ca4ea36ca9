// Stand-in for the observer behind AndroidX's Transformations.map (bundled under a short name): each
// value of the source becomes the mediator's value through the function.
package app.ui;

import androidx.arch.core.util.Function;
import androidx.lifecycle.Observer;

public final class MappingObserver implements Observer<Object> {
    private final MediatingLiveData<Object> mediator;
    private final Function function;

    @SuppressWarnings("unchecked")
    public MappingObserver(MediatingLiveData<?> mediator, Function function) {
        this.mediator = (MediatingLiveData<Object>) mediator;
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        mediator.setValue(function.apply(value));
    }
}
