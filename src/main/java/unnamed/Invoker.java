/*
 * Single-method interface that runs a Function1 under a name, given a z60 continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Invoker {

    Object invoke(String name, Function1 action, z60 continuation);
}
