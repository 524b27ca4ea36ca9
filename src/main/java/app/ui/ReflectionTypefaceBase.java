package app.ui;

import android.graphics.Typeface;

import java.lang.reflect.Method;

/**
 * Makes typefaces through the framework's hidden font-family API, found by reflection: elementType
 * is the font family class and createMethod the Typeface factory that takes families of it.
 */
public abstract class ReflectionTypefaceBase {
    protected final Class<?> elementType;
    protected final Method createMethod;

    protected ReflectionTypefaceBase() {
        Class<?> familyClass;
        Method method;
        try {
            familyClass = Class.forName("android.graphics.FontFamily");
            method = findCreateMethod(familyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            familyClass = null;
            method = null;
        }
        this.elementType = familyClass;
        this.createMethod = method;
    }

    protected abstract Typeface createTypeface(Object family);

    protected abstract Method findCreateMethod(Class<?> familyClass) throws NoSuchMethodException;
}
