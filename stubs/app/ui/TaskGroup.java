// Stand-in for the library's group of tasks that GroupExpandTask expands: its owner is prepared,
// then its handler takes a listener's payload.
package app.ui;

public class TaskGroup {
    public interface Handler {
        Object handle(Object payload);
    }

    public interface Owner {
        void prepare();

        Handler getHandler();
    }

    public final Owner owner;

    public TaskGroup(Owner owner) {
        this.owner = owner;
    }
}
