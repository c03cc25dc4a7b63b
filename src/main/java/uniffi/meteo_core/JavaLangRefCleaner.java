/*
 * UniffiCleaner backed by java.lang.ref.Cleaner: register runs the action once the object becomes
 * phantom reachable, or earlier if clean is called, and wraps the handle in JavaLangRefCleanable.
 */
package uniffi.meteo_core;

import java.lang.ref.Cleaner;

final class JavaLangRefCleaner implements UniffiCleaner {
  private final Cleaner cleaner;

  public JavaLangRefCleaner() {
    Cleaner cleaner = Cleaner.create();
    this.cleaner = cleaner;
  }

  public final Cleaner getCleaner() {
    return this.cleaner;
  }

  @Override
  public Cleanable register(Object object, Runnable runnable) {
    JavaLangRefCleanable javaLangRefCleanable = new JavaLangRefCleanable(this.cleaner.register(object, runnable));
    return javaLangRefCleanable;
  }
}
