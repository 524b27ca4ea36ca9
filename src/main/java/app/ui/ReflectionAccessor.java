/*
 * Picks one reflection accessor when the class loads, based on the Java major version: the pre-9
 * variant below 9 and the 9+ variant otherwise. getInstance always returns that same instance.
 */
package app.ui;

import java.lang.reflect.AccessibleObject;

/**
 * Responsible for making members/classes accessible.
 */
public abstract class ReflectionAccessor {
    private static final ReflectionAccessor accessor
            = JavaVersion.getMajorVersion() < 9 ? new PreJava9ReflectionAccessor() : new Java9ReflectionAccessor();

    
    public abstract void makeAccessible(AccessibleObject ao);

    
    public static ReflectionAccessor getInstance() {
        return accessor;
    }
}
