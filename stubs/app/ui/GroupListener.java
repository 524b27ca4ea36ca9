// Stand-in for the library's listener of a task group: the payload its group's handler takes.
package app.ui;

public class GroupListener {
    public final Object payload;

    public GroupListener(Object payload) {
        this.payload = payload;
    }
}
