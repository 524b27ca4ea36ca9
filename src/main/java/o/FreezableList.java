/*
 * A list base class whose mutating methods each call checkWritable before handing off to
 * AbstractList, so once freeze() runs, every such call throws UnsupportedOperationException. The
 * mutable flag is private and only freeze writes it, so a subclass cannot make the list writable
 * again. equals and hashCode follow the List contract, and equals compares by index when the other
 * list supports fast random access.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class FreezableList<E> extends AbstractList<E> implements Freezable<E> {
   private boolean mutable = true;

   FreezableList() {
      super();
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof List)) {
         return false;
      } else if (!(other instanceof RandomAccess)) {
         // Lists without RandomAccess use AbstractList's iterator-based comparison, which avoids
         // repeated indexed get calls on them.
         return super.equals(other);
      } else {
         List otherList = (List)other;
         int size = this.size();
         // Differing sizes decide inequality before any element is compared.
         if (size != otherList.size()) {
            return false;
         } else {
            for(int i = 0; i < size; ++i) {
               if (!this.get(i).equals(otherList.get(i))) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public int hashCode() {
      byte initial = 1;
      int size = this.size();
      int result = initial;

      for(int i = 0; i < size; i = i + 1) {
         Object element = this.get(i);
         // This is the same recurrence as List.hashCode. For elements with hashes a and b, the
         // result starts at 1, becomes 31 + a, then 31*(31 + a) + b = 961 + 31a + b.
         result = element.hashCode() + result * 31;
      }

      return result;
   }

   public boolean add(E element) {
      // The check runs before delegating, so a frozen list rejects the call before AbstractList
      // sees it.
      this.checkWritable();
      return super.add(element);
   }

   public void add(int index, E element) {
      this.checkWritable();
      super.add(index, element);
   }

   public boolean addAll(Collection<? extends E> collection) {
      this.checkWritable();
      return super.addAll(collection);
   }

   public boolean addAll(int index, Collection<? extends E> collection) {
      this.checkWritable();
      return super.addAll(index, collection);
   }

   public void clear() {
      this.checkWritable();
      super.clear();
   }

   @Override
   public boolean isMutable() {
      return this.mutable;
   }

   @Override
   public final void freeze() {
      this.mutable = false;
   }

   public E remove(int index) {
      this.checkWritable();
      return super.remove(index);
   }

   public boolean remove(Object element) {
      this.checkWritable();
      return super.remove(element);
   }

   public boolean removeAll(Collection<?> collection) {
      this.checkWritable();
      return super.removeAll(collection);
   }

   public boolean retainAll(Collection<?> collection) {
      this.checkWritable();
      return super.retainAll(collection);
   }

   public E set(int index, E element) {
      this.checkWritable();
      return super.set(index, element);
   }

   // Rejects any modification once the list has been frozen.
   protected final void checkWritable() {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      }
   }
}
