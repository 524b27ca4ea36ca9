/*
 * Declares an empty package-private final class with no members.
 */
package app.ui;

final class FeatureDrawableUri {
}
