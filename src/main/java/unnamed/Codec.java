/*
 * Contract for a value codec: encode takes a value, and decode takes a Kotlin continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Codec {
    void encode(Object value);
    Object decode(Continuation continuation);
}
