package app.ui;

/**
 * A connection from one node's anchor to a side of another node (the target).
 */
public final class Edge {
    public enum Side {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public LayoutNode target;
    public Side side;
}
