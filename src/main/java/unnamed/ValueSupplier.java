/*
 * Interface with one supply method that returns an untyped Object.
 */
package unnamed;

public interface ValueSupplier {
    Object supply();
}
