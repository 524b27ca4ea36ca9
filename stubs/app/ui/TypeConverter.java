// Stand-in for the date library's converter: the type of object it converts.
package app.ui;

public interface TypeConverter {
    Class<?> getSupportedType();
}
