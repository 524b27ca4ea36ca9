// Stand-in for the crash reporter's settings source that its report sender holds (the sender reads
// nothing from it).
package app.ui;

public final class SettingsProvider {
}
