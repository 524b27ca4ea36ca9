/*
 * Callable that prepares the group's owner, then passes the listener's payload to the owner's
 * handler and returns the handler's result.
 */
package app.ui;

import java.util.concurrent.Callable;

final class GroupExpandTask implements Callable {

  private final TaskGroup group;
  private final GroupListener listener;

  GroupExpandTask(TaskGroup group, GroupListener listener) {
    this.group = group;
    this.listener = listener;
  }

  @Override public Object call() {
    group.owner.prepare();
    return group.owner.getHandler()
        .handle(listener.payload);
  }
}
