package app.ui;

import java.lang.reflect.AccessibleObject;

/**
 * The accessor for Java 9 and later, where modules may refuse access: a refusal reaches the
 * caller as the runtime's exception.
 */
final class Java9ReflectionAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
