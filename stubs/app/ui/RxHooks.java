// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (the global assembly hooks under two more names).
package app.ui;

public final class RxHooks {
    public static final class Plugins {
        public static volatile Mapper onAssembly;

        public static Object apply(Mapper hook, Object stage) {
            return hook.apply(stage);
        }
    }

    public static final class Registry {
        public static volatile RxHook onStreamAssembly;
        public static volatile RxHook onSingleAssembly;

        public static Object apply(Mapper hook, Object stage) {
            return hook.apply(stage);
        }
    }
}
