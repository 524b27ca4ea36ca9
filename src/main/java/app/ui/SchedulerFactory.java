/*
 * Scheduling provider whose create returns a new single-thread scheduled executor on every call.
 */
package app.ui;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class SchedulerFactory
implements Scheduling.Provider {

	@Override
	public final ScheduledExecutorService create() {
		return Executors.newSingleThreadScheduledExecutor();
	}

}
