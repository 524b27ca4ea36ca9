package app.ui;

/**
 * One anchor of a LayoutNode: the edge that ties it to another node, if any, and its margin.
 */
public final class Port {
    public final LayoutNode owner;
    public Edge edge;
    public int margin;

    public Port(LayoutNode owner) {
        this.owner = owner;
    }

    /** The gap this anchor keeps from its target; none while it is not connected. */
    public int size() {
        return edge == null ? 0 : margin;
    }
}
