/*
 * Creates a Typeface from a single font family object by invoking
 * Typeface.createFromFamiliesWithDefault through reflection. findCreateMethod looks that method up
 * and makes it accessible. createTypeface then calls it through the base class's createMethod and
 * elementType.
 */
package app.ui;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceCreator extends ReflectionTypefaceBase {

    @Override
    protected Typeface createTypeface(Object family) {
        try {
            // The array must be of elementType so that it matches the array parameter type of the
            // reflected method.
            Object families = Array.newInstance(this.elementType, 1);
            Array.set(families, 0, family);
            // The receiver is null because the method is static.
            Typeface typeface = (Typeface) this.createMethod.invoke((Object) null, new Object[]{families, "sans-serif", -1, -1});
            return typeface;
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    // Typeface.createFromFamiliesWithDefault is not accessible, so it is looked up reflectively
    @Override
    protected Method findCreateMethod(Class<?> familyClass) throws NoSuchMethodException {
        // Creating a one-element array and taking its class yields the array type; for example,
        // family class F gives F[].
        Class familyArrayClass = Array.newInstance(familyClass, 1).getClass();
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{familyArrayClass, String.class, Integer.TYPE, Integer.TYPE});
        method.setAccessible(true);
        return method;
    }
}
