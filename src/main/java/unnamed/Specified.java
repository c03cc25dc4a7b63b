/*
 * Contract for objects that expose a RenderSpec through getSpec.
 */
package unnamed;

public interface Specified {
    RenderSpec getSpec();
}
