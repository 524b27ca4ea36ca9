/*
 * Static accessors expose nine boolean behavior flags backed by one shared holder. Each accessor
 * calls get() on INSTANCE, which returns whatever the wrapped supplier produces, and casts it back
 * to BehaviorFlags before reading a single flag. By default the supplier is built from a fresh
 * BehaviorFlagsImpl, so flag values come from that implementation.
 */
package app.ui;

// Shared instance that hands out the flags through a wrapped supplier.
public final class BehaviorFlagsHolder implements ValueSupplier {
    /**
     * Created when the class loads; every static accessor reads through this one object.
     */
    private static BehaviorFlagsHolder INSTANCE = new BehaviorFlagsHolder();
    private final ValueSupplier<BehaviorFlags> source;

    /**
     * Same pattern for all accessors: fetch the current BehaviorFlags from the supplier on each
     * call, then read one flag.
     */
    public static boolean isAlphaEnabled() {
        return ((BehaviorFlags) INSTANCE.get()).isAlphaEnabled();
    }

    public static boolean isBetaEnabled() {
        return ((BehaviorFlags) INSTANCE.get()).isBetaEnabled();
    }

    public static boolean isGammaEnabled() {
        return ((BehaviorFlags) INSTANCE.get()).isGammaEnabled();
    }

    public static boolean isDeltaEnabled() {
        return ((BehaviorFlags) INSTANCE.get()).isDeltaEnabled();
    }

    public static boolean isEpsilonEnabled() {
        return ((BehaviorFlags) INSTANCE.get()).isEpsilonEnabled();
    }

    public static boolean isZetaEnabled() {
        return ((BehaviorFlags) INSTANCE.get()).isZetaEnabled();
    }

    public static boolean isEtaEnabled() {
        return ((BehaviorFlags) INSTANCE.get()).isEtaEnabled();
    }

    public static boolean isThetaEnabled() {
        return ((BehaviorFlags) INSTANCE.get()).isThetaEnabled();
    }

    public static boolean isIotaEnabled() {
        return ((BehaviorFlags) INSTANCE.get()).isIotaEnabled();
    }

    /**
     * The supplier passes through SupplierUtils.wrap before being stored, so get() reads the
     * wrapped form.
     */
    private BehaviorFlagsHolder(ValueSupplier<BehaviorFlags> supplier) {
        this.source = SupplierUtils.wrap(supplier);
    }

    public BehaviorFlagsHolder() {
        this(SupplierUtils.ofInstance(new BehaviorFlagsImpl()));
    }

    @Override
    public final java.lang.Object get() {
        return (BehaviorFlags) this.source.get();
    }
}
