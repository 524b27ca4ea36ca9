package app.ui;

/**
 * A node holding child nodes; the constraint pass visits its first childCount children.
 */
public class LayoutGroup extends LayoutNode {
    public LayoutNode[] children = new LayoutNode[0];
    public int childCount;
}
