// Stand-in for the bundled Firebase component provider: hands back the component it provides.
package app.ui;

public interface InstanceProvider {
    Object get();
}
