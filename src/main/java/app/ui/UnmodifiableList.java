/*
 * Read-only List that forwards every call to a Collections.unmodifiableList view of the list given
 * at construction. Reads such as get, size, contains, indexOf and iteration return what the
 * wrapped list holds, including changes made to it later through other references. Mutating calls
 * reach the view, which rejects them with UnsupportedOperationException, so no path through this
 * class alters the list.
 */
package app.ui;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableList<E> implements List<E>, RandomAccess {
    private final List<E> delegate;

    public UnmodifiableList(List<E> list) {
        // Collections.unmodifiableList throws NullPointerException for a null list, so a null
        // argument fails here rather than at a later call.
        this.delegate = Collections.unmodifiableList(list);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.delegate.size();
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final Iterator<E> iterator() {
        // The returned iterator comes from the view, so its remove is rejected as well.
        return this.delegate.iterator();
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override // java.util.List, java.util.Collection
    public final <T> T[] toArray(T[] array) {
        return this.delegate.toArray(array);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(E e) {
        // The view rejects this with UnsupportedOperationException. The other mutators below,
        // including set, clear and the index forms of add and remove, behave the same way.
        return this.delegate.add(e);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection<?> collection) {
        return this.delegate.containsAll(collection);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection<? extends E> collection) {
        return this.delegate.addAll(collection);
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection<? extends E> collection) {
        return this.delegate.addAll(index, collection);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection<?> collection) {
        return this.delegate.removeAll(collection);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection<?> collection) {
        return this.delegate.retainAll(collection);
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.List, java.util.Collection
    public final boolean equals(Object obj) {
        // Delegating equals and hashCode gives List semantics when the wrapped list follows the
        // List contract. This list then equals any List holding equal elements in the same order,
        // such as an ArrayList of [1, 2], and the two hash codes match.
        return this.delegate.equals(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // java.util.List
    public final E get(int index) {
        // The wrapped list checks the index bounds, so an index outside 0 to size() - 1 throws
        // IndexOutOfBoundsException.
        return this.delegate.get(index);
    }

    @Override // java.util.List
    public final E set(int index, E e) {
        return this.delegate.set(index, e);
    }

    @Override // java.util.List
    public final void add(int index, E e) {
        this.delegate.add(index, e);
    }

    @Override // java.util.List
    public final E remove(int index) {
        return this.delegate.remove(index);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        return this.delegate.indexOf(obj);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        return this.delegate.lastIndexOf(obj);
    }

    @Override // java.util.List
    public final ListIterator<E> listIterator() {
        return this.delegate.listIterator();
    }

    @Override // java.util.List
    public final ListIterator<E> listIterator(int index) {
        return this.delegate.listIterator(index);
    }

    @Override // java.util.List
    public final List<E> subList(int fromIndex, int toIndex) {
        // The sublist is itself an unmodifiable view over the range from fromIndex inclusive to
        // toIndex exclusive, so (1, 3) gives the elements at 1 and 2.
        return this.delegate.subList(fromIndex, toIndex);
    }
}
