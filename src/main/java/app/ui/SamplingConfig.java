package app.ui;

/**
 * The measurement sampling setting that SamplingFlag reads from its flag.
 */
public interface SamplingConfig {
    boolean calculateBundleTimestampBeforeSampling();
}
