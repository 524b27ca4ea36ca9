// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (the global assembly hook, unset unless a caller sets it).
package app.ui;

public final class StreamPlugins {
    public static final class Hooks {
        public static volatile StreamHook onAssembly;

        public static Object apply(Mapper hook, Object stage) {
            return hook.apply(stage);
        }
    }
}
