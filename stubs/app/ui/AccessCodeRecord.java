// Curbside tracking SDK stand-in (bundled under a short name): an access code's entry in a location
// report.
package app.ui;

public final class AccessCodeRecord {
}
