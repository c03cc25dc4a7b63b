/*
 * Iterator that reads a sized source by index in one of three modes chosen by kind: elementAt or
 * valueAt on an IndexedSource for kinds 0 and 1, and the items array of an ArraySource for any
 * other kind. size comes from the source's length at construction and is never re-read; remove
 * keeps cursor and size in step so iteration continues at the same index.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, KeyedCollection {
   public byte kind;

   public Object source;

   public int cursor;

   public int size;

   public boolean canRemove;

   public IndexedIterator(IndexedSource collection, byte kind) {
      this(collection.length);
      // Both branches store the same fields, so any byte is accepted and only next and remove
      // interpret it.
      switch (kind){
         case 1:
            this.kind = kind;
            this.source = collection;
            break;
         default:
            this.kind = kind;
            this.source = collection;
            break;
      }
   }

   @Override
   public final boolean hasNext() {
      return this.cursor < this.size;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         Object v;
         int c = this.cursor;
         switch(this.kind){
            case 0:
               IndexedSource elements = (IndexedSource)this.source;
               v = elements.elementAt(c);
               c++;
               this.cursor = c;
               this.canRemove = true;
               return v;
            case 1:
               IndexedSource values = (IndexedSource)this.source;
               v = values.valueAt(c);
               c++;
               this.cursor = c;
               this.canRemove = true;
               return v;
            default:
               ArraySource array = (ArraySource)this.source;
               v = array.items[c];
               c++;
               this.cursor = c;
               this.canRemove = true;
               return v;
         }

      } else {
         Iterations.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      // One removal per next: canRemove is cleared afterwards, so a second call fails until next
      // runs again. Example: size 3 after two next calls has cursor 2; remove deletes index 1,
      // leaving cursor 1 and size 2, so one element remains.
      if (this.canRemove) {
         int c = this.cursor - 1;
         this.cursor = c;
         switch (this.kind){
            case 0:
               IndexedSource elements = (IndexedSource)this.source;
               elements.removeAt(c);
               break;
            case 1:
               IndexedSource values = (IndexedSource)this.source;
               values.removeAt(c);
               break;
            default:
               ArraySource array = (ArraySource)this.source;
               array.removeItem(c);
               break;
         }

         this.size--;
         this.canRemove = false;
      } else {
         SharedFunctions.fail("Call next() before removing an element.");
      }
   }

   public IndexedIterator(ArraySource collection) {
      this(collection.length);
      this.kind = 2;
      this.source = collection;
   }

   public IndexedIterator(final int size) {
      this.size = size;
   }
}
