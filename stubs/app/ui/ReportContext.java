// Stand-in for the crash reporter's report data capture that its report sender holds (the sender
// reads nothing from it).
package app.ui;

public final class ReportContext {
}
