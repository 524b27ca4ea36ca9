package app.ui;

import java.lang.reflect.AccessibleObject;

/**
 * The accessor for runtimes before Java 9, where any member can simply be made accessible.
 */
final class PreJava9ReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
