// Maps SDK stand-in: the map-ready callback (OnMapReadyCallback) as the app's shrinker named it.
package app.ui;

public interface getOutlineSpotShadowColor {
    void IconCompatParcelizer(getOutlineAmbientShadowColor map);
}
