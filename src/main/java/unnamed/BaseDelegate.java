/*
 * Subclass of BaseRecord that only passes its two-argument function to the superclass constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BaseDelegate extends BaseRecord {
    public BaseDelegate(Function2 composeLambda) {
        super(composeLambda);
    }
}
