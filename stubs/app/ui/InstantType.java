// Stand-in for the date library's instant type, which InstantTypeConverter supports.
package app.ui;

public interface InstantType {
}
