// Stand-in for the compact set the client settings builder gathers scopes in: a set that keeps
// its order of insertion.
package app.ui;

import java.util.LinkedHashSet;

public final class SmallSet<E> extends LinkedHashSet<E> {
}
