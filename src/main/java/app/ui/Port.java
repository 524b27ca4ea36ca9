package app.ui;

/**
 * One anchor of a LayoutNode: the edge that ties it to another node, if any, and its margin.
 */
public final class Port {
    public Edge edge;
    public int margin;

    /** The gap this anchor keeps from its target; none while it is not connected. */
    public int size() {
        return edge == null ? 0 : margin;
    }
}
