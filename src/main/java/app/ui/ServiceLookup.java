/*
 * Declares a lookup from a Class object to a TypedProvider of that type.
 */
package app.ui;

interface ServiceLookup {
	<T> TypedProvider<T> lookup(Class<T> type);
}
