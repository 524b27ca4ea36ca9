// Stand-in: the Play-services binder codec under another of its names (see ParcelHelper).
package app.ui;

public class ParcelUtils extends ParcelHelper {
}
