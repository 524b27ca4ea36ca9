/*
 * Holds one menu entry's display title. The no-argument constructor leaves title null.
 */
package app.ui;

public final class MenuItem3 {
    public String title;

    public MenuItem3() {
    }

    public MenuItem3(String item) {
        this.title = item;
    }
}
