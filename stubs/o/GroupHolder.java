// Library stand-in (bundled under a short name): holds a listener group's delivery target, which is
// prepared and then hands the event to a listener.
package o;

public final class GroupHolder {
    public final Target target;

    public GroupHolder(Target target) {
        this.target = target;
    }

    public interface Target {
        void prepare();

        void deliver(GroupCallback listener);
    }
}
