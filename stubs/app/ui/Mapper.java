// Stand-in for the bundled reactive-streams library under the short names the item screen uses
// (a function of one value; also the assembly hooks).
package app.ui;

public interface Mapper {
    Object apply(Object value);
}
