/*
 * Yields the bytes of a ByteSequence one at a time, in index order from zero.
 */
package o;

import java.util.NoSuchElementException;

final class ByteSourceIterator extends AbstractByteIterator {
   private final ByteSequence source;

   private final int limit;
   private int position = 0;

   ByteSourceIterator(ByteSequence source) {
      super();
      this.source = source;
      // The size is read once here, so later changes to the source's length do not move the end
      // point.
      this.limit = source.size();
   }

   public final boolean hasNext() {
      return this.position < this.limit;
   }

   @Override
   public final byte nextByte() {
      int current = this.position;
      // At the end, throws without advancing position.
      if (current >= this.limit) {
         throw new NoSuchElementException();
      } else {
         this.position = current + 1;
         return this.source.byteAt(current);
      }
   }
}
