package app.ui;

import android.view.View;

/**
 * One view in the constraint pass of ApiClient.LayoutHelper: its five anchor ports, margins,
 * visibility and, once positioned, where its horizontal and vertical spans end. As the pass reads
 * them, width and height hold the end of each span (where a node anchored after this one starts).
 */
public class LayoutNode {
    public final Port leftPort = new Port();
    public final Port rightPort = new Port();
    public final Port topPort = new Port();
    public final Port bottomPort = new Port();
    public final Port centerPort = new Port();
    public final Port[] ports = {leftPort, topPort, rightPort, bottomPort, centerPort};
    public LayoutNode parent;
    public boolean visited;
    public boolean measurable = true;
    public boolean positioned;
    public int width;
    public int height;
    public int marginLeft;
    public int marginTop;
    public int marginBottom;
    public int visibility = View.VISIBLE;

    /** A node with no anchor connected to another node. */
    public boolean isLeaf() {
        for (Port port : ports) {
            if (port.edge != null) {
                return false;
            }
        }
        return true;
    }

    public void setHorizontal(int start, int end) {
        this.width = end;
    }

    public void setVertical(int start, int end) {
        this.height = end;
    }
}
