/*
 * Runnable that passes a stored map entry and EntryConsumer to EntryUtils.put when run; the
 * no-argument constructor leaves both null.
 */
package app.ui;

import java.util.Map;

public final class MapEntryTask implements Runnable {

	private Map.Entry entry;
	private EntryConsumer consumer;

	public MapEntryTask() {
	}

	public MapEntryTask(Map.Entry entry, EntryConsumer consumer) {
		this.entry = entry;
		this.consumer = consumer;
	}

	@Override
	public final void run() {
		EntryUtils.put(entry, consumer);
	}
}
