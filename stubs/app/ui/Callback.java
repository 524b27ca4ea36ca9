// Stand-in for the bundled Play services success listener: handed a finished task's result.
package app.ui;

public interface Callback {
    void handle(Object result);
}
