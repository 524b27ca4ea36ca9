/*
 * A selectable color choice with name, code and a selected flag.
 */
package app.ui;

public final class VehicleColor {
    public boolean selected;
    public String name;
    public String code;
}
