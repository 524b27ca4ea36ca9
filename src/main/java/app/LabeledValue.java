/*
 * Holds a name, label and value string, with a static accessor for the name.
 */
package app;

public class LabeledValue {
    java.lang.String name;
    java.lang.String label;
    java.lang.String value;

    static java.lang.String getName(LabeledValue labeledValue) {
        return labeledValue.name;
    }
}
