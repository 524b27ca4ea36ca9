/*
 * Builds a new DetectionInfo on each get() from a Context and an int, both pulled from the
 * providers at call time; an Integer provider that yields null throws NullPointerException at
 * intValue().
 */
package app.ui;

import android.content.Context;

public final class DetectionInfoFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Integer> valueProvider;

  public DetectionInfoFactory(Provider<Context> contextProvider, Provider<Integer> valueProvider) {
    this.contextProvider = contextProvider;
    this.valueProvider = valueProvider;
  }

  @Override
  public final DetectionInfo get() {
    DetectionInfo detectionInfo =
        new DetectionInfo(contextProvider.get(), valueProvider.get().intValue());
    return detectionInfo;
  }
}
