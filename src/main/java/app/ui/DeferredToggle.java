/*
 * Runnable that sets a fixed enabled flag on a ToggleSource's target, which is read only when the
 * task runs.
 */
package app.ui;

final class DeferredToggle implements Runnable {
	private final ToggleSource direction;
	private final boolean           enabled;

	DeferredToggle( ToggleSource direction, boolean enabled )
	{
		this.direction = direction;
		this.enabled   = enabled;
	}

	@Override
	public final void run()
	{
		direction.target.setEnabled( enabled );
	}
}
