/*
 * Implements FormFieldAdapter.Listener and declares nothing beyond an empty constructor.
 */
package app.ui;

final class PerkCategoryCallback implements FormFieldAdapter.Listener {
    PerkCategoryCallback() {
    }
}
