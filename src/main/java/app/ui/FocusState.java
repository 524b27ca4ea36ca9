/*
 * Exposes one shared FocusFlags through static checks, each of which asks INSTANCE for its flags;
 * they come from a delegate wrapped by ValueSuppliers.memoize.
 */
package app.ui;

public final class FocusState implements ValueSupplier {
	private static FocusState INSTANCE = new FocusState();

	private final ValueSupplier<FocusFlags> delegate;

	public static boolean isEnabled() {
		return INSTANCE.get().isEnabled();
	}

	public static boolean isActive() {
		return INSTANCE.get().isActive();
	}

	public static boolean isReady() {
		return INSTANCE.get().isReady();
	}

	public static boolean isPaused() {
		return INSTANCE.get().isPaused();
	}

	public static boolean isRunning() {
		return INSTANCE.get().isRunning();
	}

	private FocusState(ValueSupplier<FocusFlags> delegate) {
		this.delegate = ValueSuppliers.memoize(delegate);
	}

	/**
	 * The public constructor supplies a new DefaultFocusFlags as the delegate's instance.
	 */
	public FocusState() {
		this(ValueSuppliers.ofInstance(new DefaultFocusFlags()));
	}

	@Override
	public final FocusFlags get() {
		return delegate.get();
	}
}
