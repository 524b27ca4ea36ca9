package app.ui;

/**
 * The BehaviorFlags used when nothing else gives them: all off.
 */
public final class BehaviorFlagsImpl implements BehaviorFlags {
    @Override
    public boolean isAlphaEnabled() {
        return false;
    }

    @Override
    public boolean isBetaEnabled() {
        return false;
    }

    @Override
    public boolean isGammaEnabled() {
        return false;
    }

    @Override
    public boolean isDeltaEnabled() {
        return false;
    }

    @Override
    public boolean isEpsilonEnabled() {
        return false;
    }

    @Override
    public boolean isZetaEnabled() {
        return false;
    }

    @Override
    public boolean isEtaEnabled() {
        return false;
    }

    @Override
    public boolean isThetaEnabled() {
        return false;
    }

    @Override
    public boolean isIotaEnabled() {
        return false;
    }
}
