/*
 * Holds one key and value with previous and next links typed LinkedEntry.
 */
package app.ui;

final class MapNode<K, V> {
	public K key;
	public V value;
	public LinkedEntry previous;
	public LinkedEntry next;
}
