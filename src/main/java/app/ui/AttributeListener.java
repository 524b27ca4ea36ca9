package app.ui;

/**
 * Follows the user attributes an AppSession sets.
 */
public interface AttributeListener {
    void onAttributeChanged(UserAttribute attribute);
}
