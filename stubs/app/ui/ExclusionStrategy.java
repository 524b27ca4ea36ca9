// Bundled JSON library stand-in (Gson's ExclusionStrategy): tells whether the field at hand is left out.
package app.ui;

public interface ExclusionStrategy {
    boolean shouldSkip();
}
