/*
 * Adapts a RemainderState to ConnectionStatus.Source. It reports completion straight from that
 * state and never supplies extras, returning null instead.
 */
package app.ui;

import android.os.Bundle;

final class RemainderAdapter implements ConnectionStatus.Source {
    private final RemainderState remainder;

    RemainderAdapter(RemainderState remainder) {
        this.remainder = remainder;
    }

    @Override
    public final boolean isComplete() {
        return this.remainder.isComplete();
    }

    @Override
    public final Bundle getExtras() {
        return null;
    }
}
