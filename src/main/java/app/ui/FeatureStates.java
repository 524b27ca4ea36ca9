/*
 * Contract exposing four independent boolean state queries for one feature.
 */
package app.ui;

public interface FeatureStates {
    boolean isActive();

    boolean isAllowed();

    boolean isReady();

    boolean isOn();
}
