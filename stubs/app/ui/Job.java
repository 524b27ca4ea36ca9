// Stand-in for the curbside SDK's background job: one unit of work that a Processor handles, given
// the SDK's database (no member is called).
package app.ui;

public interface Job {
}
