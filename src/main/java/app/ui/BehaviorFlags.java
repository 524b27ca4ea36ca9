package app.ui;

/**
 * Behaviour switches of the bundled library.
 */
public interface BehaviorFlags {
    boolean isAlphaEnabled();

    boolean isBetaEnabled();

    boolean isGammaEnabled();

    boolean isDeltaEnabled();

    boolean isEpsilonEnabled();

    boolean isZetaEnabled();

    boolean isEtaEnabled();

    boolean isThetaEnabled();

    boolean isIotaEnabled();
}
