// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (a TaskScheduler under a second name).
package app.ui;

public class RxScheduler extends TaskScheduler {
    public RxScheduler(java.util.concurrent.Executor executor) {
        super(executor);
    }
}
