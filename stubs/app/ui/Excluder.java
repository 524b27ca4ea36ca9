// Bundled JSON library stand-in (Gson's Excluder, under the name the reflective factory uses): which
// fields and classes take no part in writing or reading JSON.
package app.ui;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

public final class Excluder {
    /** Fields with any of these modifiers are left out. */
    public int modifiers = Modifier.TRANSIENT | Modifier.STATIC;
    /** -1.0: no version checks. */
    public double version = -1.0;
    public boolean serializeInnerClasses = true;
    public boolean serialize = true;
    public boolean deserialize = true;
    public List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    public List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    public boolean isClassExcluded(Class<?> clazz) {
        return (!serializeInnerClasses && isInnerClass(clazz)) || isAnonymousOrLocal(clazz);
    }

    /** Whether this whole direction is switched off. */
    public boolean isClassExcludedFor(boolean serializing) {
        return serializing ? !serialize : !deserialize;
    }

    public static boolean isInnerClass(Class<?> clazz) {
        return clazz.isMemberClass() && !Modifier.isStatic(clazz.getModifiers());
    }

    public static boolean isAnonymousOrLocal(Class<?> clazz) {
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }
}
