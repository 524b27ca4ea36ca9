/*
 * Singly linked FIFO queue: add appends at the tail, remove and poll take from the head, and size
 * is counted separately. Only the queue operations, size, isEmpty, clear and the no-argument
 * toArray work; the other Collection methods throw UnsupportedOperationException.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Queue;

public final class LinkedQueue<T> implements Queue<T> {
   private LinkedQueue<T>.Node<T> head;
   private LinkedQueue<T>.Node<T> tail;
   private int size;

   public LinkedQueue() {
      this.clear();
      this.size = 0;
   }

   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public final void clear() {
      this.tail = this.head = null;
      this.size = 0;
   }

   public final boolean contains(Object element) {
      throw new UnsupportedOperationException();
   }

   public final boolean containsAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   /**
    * Emptiness is judged by head alone, because tail is left pointing at the last removed node
    * when the queue empties.
    */
   public final boolean isEmpty() {
      return this.head == null;
   }

   public final Iterator iterator() {
      throw new UnsupportedOperationException();
   }

   public final boolean remove(Object element) {
      throw new UnsupportedOperationException();
   }

   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public final int size() {
      return this.size;
   }

   /**
    * Walks size nodes from the head, so size must match the number of linked nodes.
    */
   public final Object[] toArray() {
      Object[] elements = new Object[this.size];
      int count = this.size;
      LinkedQueue<T>.Node<T> node = this.head;

      for(int i = 0; i < count; ++i) {
         elements[i] = node.value;
         node = node.next;
      }

      return elements;
   }

   public final Object[] toArray(Object[] array) {
      throw new UnsupportedOperationException();
   }

   public final boolean add(T element) {
      LinkedQueue<T>.Node<T> node = new Node<T>();
      node.value = element;
      // On an empty queue both ends are reset to the new node, which also discards any stale tail
      // left by dequeue.
      if(this.isEmpty()) {
         this.tail = node;
         this.head = node;
         ++this.size;
      } else {
         LinkedQueue<T>.Node<T> last = this.tail;
         last.next = node;
         this.tail = last.next;
         ++this.size;
      }

      return true;
   }

   public final T element() {
      if(this.isEmpty()) {
         throw new NoSuchElementException();
      } else {
         return this.head.value;
      }
   }

   public final boolean offer(T element) {
      return this.add(element);
   }

   /**
    * Returns null when empty, so a stored null element cannot be told apart from an empty queue
    * here or in poll.
    */
   public final T peek() {
      return this.isEmpty()?null:this.head.value;
   }

   public final T poll() {
      return this.isEmpty()?null:this.dequeue();
   }

   public final T remove() {
      if(this.isEmpty()) {
         throw new NoSuchElementException();
      } else {
         return this.dequeue();
      }
   }

   // Unlinks the head node and returns its value; the caller checks for emptiness.
   private T dequeue() {
      LinkedQueue<T>.Node<T> node = this.head;
      // Clearing next detaches the removed node from the chain; after the last removal head is
      // null while tail still holds that node.
      this.head = node.next;
      node.next = null;
      --this.size;
      return node.value;
   }

   final class Node<T> {
      public T value;
      public LinkedQueue<T>.Node<T> next;

      Node() {
      }
   }
}
