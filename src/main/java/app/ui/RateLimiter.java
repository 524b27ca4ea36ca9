/*
 * Token bucket guarded by a private lock: each tryAcquire refills from elapsed time up to
 * capacity, then spends one token or logs a warning and refuses.
 */
package app.ui;

public final class RateLimiter {

	private final int capacity;
	private final Clock clock;
	private long lastRefill;
	private final String name;
	private final long intervalMillis;
	private final Object lock = new Object();
	private double tokens;

	private RateLimiter(final int burst, final long interval, final String name, final Clock clock) {
		super();

		this.capacity = 60;
		this.tokens = 60;
		this.intervalMillis = 2000L;
		this.name = name;
		this.clock = clock;
	}

	public RateLimiter(final String name, final Clock clock) {
		this(60, 2000L, name, clock);
	}

	public final boolean tryAcquire() {
		synchronized (this.lock) {
			final long now = this.clock.now();

			if (this.tokens < this.capacity) {
				// One token accrues per interval, so 5000 ms elapsed at 2000 ms per token adds
				// 2.5.
				final double amount = (double)(now - this.lastRefill) / (double)this.intervalMillis;

				if (amount > 0.0) {
					this.tokens = Math.min(this.capacity, this.tokens + amount);
				}
			}

			// Advanced on every call, even at capacity, so time spent full is not banked for
			// later.
			this.lastRefill = now;

			if (this.tokens >= 1.0) {
				this.tokens -= 1.0;

				return true;
			} else {
				AppLog.w("Excessive " + this.name + " detected; call ignored.");

				return false;
			}
		}
	}

}
