/*
 * Supplies two shared InstanceSchema objects: a full one loaded by reflection and a lite one
 * created directly. Both are built once, when the class initializes.
 */
package o;

final class SchemaProvider {
    /**
     * May be null, so callers of getFullSchema must handle a missing full schema.
     */
    private static final InstanceSchema fullSchema = loadFullSchema();
    private static final InstanceSchema liteSchema = new LiteInstanceSchema();

    static InstanceSchema getFullSchema() {
        return fullSchema;
    }

    static InstanceSchema getLiteSchema() {
        return liteSchema;
    }

    // Returns null when the full runtime is not on the class path
    private static InstanceSchema loadFullSchema() {
        try {
            // Any failure, including a missing constructor or an exception thrown by it, returns
            // null.
            return (InstanceSchema) java.lang.Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new java.lang.Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
