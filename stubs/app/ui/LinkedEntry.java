// Stand-in for the bundled linked map's entry links: a node of the map's insertion-order list.
package app.ui;

public class LinkedEntry {
}
