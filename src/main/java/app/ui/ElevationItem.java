// One entry of a scroll configuration's list (see ScrollData).
package app.ui;

public class ElevationItem {
}
