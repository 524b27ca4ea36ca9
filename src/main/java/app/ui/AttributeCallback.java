package app.ui;

/**
 * Told when a user attribute has been set.
 */
public interface AttributeCallback {
    void onAttributeSet(UserAttribute attribute);
}
