// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (delivers each upstream event on a scheduler, in order).
package app.ui;

public class BufferedSchedulerStream<T> extends RxStream<T> {
    private final Stream<?> upstream;
    private final TaskScheduler scheduler;

    public BufferedSchedulerStream(Stream<?> upstream, TaskScheduler scheduler, int bufferSize) {
        Preconditions.checkPositive(bufferSize, "bufferSize");
        this.upstream = upstream;
        this.scheduler = scheduler;
    }

    @Override
    protected void emit(final Sink sink, Subscription subscription) {
        final java.util.concurrent.Executor serial = new java.util.concurrent.Executor() {
            private final java.util.ArrayDeque<Runnable> queue = new java.util.ArrayDeque<>();
            private boolean running;

            public synchronized void execute(Runnable work) {
                queue.add(work);
                if (!running) {
                    running = true;
                    scheduler.schedule(this::drain);
                }
            }

            private void drain() {
                while (true) {
                    Runnable next;
                    synchronized (this) {
                        next = queue.poll();
                        if (next == null) { running = false; return; }
                    }
                    next.run();
                }
            }
        };
        upstream.emit(new Sink() {
            public void next(Object value) { serial.execute(() -> sink.next(value)); }
            public void error(Throwable error) { serial.execute(() -> sink.error(error)); }
            public void complete() { serial.execute(sink::complete); }
        }, subscription);
    }
}
