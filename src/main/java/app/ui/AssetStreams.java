package app.ui;

public final class AssetStreams {
}
