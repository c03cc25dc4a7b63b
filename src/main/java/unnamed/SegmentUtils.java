/*
 * Lock-free lookup over a singly linked chain of segments. It returns the first segment that is
 * not dead and whose ownerKey is at least id, and appends new segments through factory when the
 * chain runs out. Each next pointer is read and compare-and-swapped through Unsafe at
 * Segment.NEXT_OFFSET. A CLOSED marker in a next pointer ends the search, and the marker itself is
 * returned, which is why the result type is Object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SegmentUtils {
    public static final ClosedMarker CLOSED;

    public static Object findSegment(RefCountedNode startSegment, long id, Function2 factory) {
        RefCountedNode currentSegment = startSegment;

        // Walks past segments with lower keys and past dead segments, even those whose key already
        // matches.
        while (currentSegment.ownerKey < id || currentSegment.isDead()) {
            Object next = UnsafeHolder.UNSAFE.getObjectVolatile(currentSegment, Segment.NEXT_OFFSET);
            ClosedMarker closed = CLOSED;

            if (next == closed) {
                return closed;
            }

            RefCountedNode nextSegment = (RefCountedNode) next;
            if (nextSegment != null) {
                currentSegment = nextSegment;
                continue;
            }

            // The new segment takes the next key after its predecessor, so a predecessor at 4
            // yields key 5.
            RefCountedNode newSegment = (RefCountedNode) factory.invoke(currentSegment.ownerKey + 1L, currentSegment);

            // Attempt to insert newSegment into the chain atomically
            while (true) {
                // The CAS only succeeds while next is still null, so exactly one candidate gets
                // linked after currentSegment.
                if (UnsafeHolder.UNSAFE.compareAndSwapObject(currentSegment, Segment.NEXT_OFFSET, null, newSegment)) {
                    // A predecessor that died before the link is cleaned up now that it has a
                    // successor.
                    if (currentSegment.isDead()) {
                        currentSegment.cleanup();
                    }
                    currentSegment = newSegment;
                    break;
                }

                // Another thread linked a segment first: re-read it on the next pass
                if (UnsafeHolder.UNSAFE.getObjectVolatile(currentSegment, Segment.NEXT_OFFSET) != null) {
                    break;
                }
            }
        }

        // The result is either a live RefCountedNode with ownerKey >= id or the CLOSED marker.
        return currentSegment;
    }

    static {
        CLOSED = new ClosedMarker("CLOSED", (byte) 2);
    }
}
