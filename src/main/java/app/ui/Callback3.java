package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument callback that gives a result, as the Kotlin function type it stands for.
 */
public interface Callback3<P1, P2, R> extends Function2<P1, P2, R> {
}
