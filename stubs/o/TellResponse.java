// Curbside SDK stand-in (bundled under a short name): the back end's answer to a "tell" report.
package o;

public final class TellResponse {
}
