package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback that gives a result, as the Kotlin function type it stands for. Its
 * implementations answer under onResult or apply; invoke hands the argument on to them.
 */
public interface Callback2<P1, R> extends Function1<P1, R> {
    @Override
    default R invoke(P1 value) {
        return onResult(value);
    }

    default R onResult(P1 value) {
        return apply(value);
    }

    default R apply(P1 value) {
        return null;
    }
}
