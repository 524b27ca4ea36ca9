/*
 * Two kinds of attribute: a user attribute and extra information.
 */
package app.ui;

public enum AttributeKind {
    USER,

    EXTRA_INFORMATION;
}
