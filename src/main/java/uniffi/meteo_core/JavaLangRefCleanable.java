/*
 * Adapts a java.lang.ref.Cleaner.Cleanable to the UniffiCleaner.Cleanable interface by forwarding
 * clean; under the Cleaner contract the action runs at most once.
 */
package uniffi.meteo_core;

import java.lang.ref.Cleaner;

final class JavaLangRefCleanable implements UniffiCleaner.Cleanable {
  private final Cleaner.Cleanable cleanable;

  public JavaLangRefCleanable(Cleaner.Cleanable cleanable) {
    this.cleanable = cleanable;
  }

  @Override
  public void clean() {
    this.cleanable.clean();
  }

  public final Cleaner.Cleanable getCleanable() {
    return this.cleanable;
  }
}
