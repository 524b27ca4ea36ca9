package app.ui;

/**
 * Three-valued location precision setting, visible only within the app.ui package.
 */
enum LocationPrecision {
	SIGNIFICANT,
	CONTINUOUS,
	OFF
}
