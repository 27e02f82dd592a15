/*
 * Immutable value holding a context, defaults, three lazy values and a component registry.
 * Equality compares the context with ObjectChecks.areEqual and the defaults with equals, but
 * compares the lazy values and the registry by reference. So two instances built from separate but
 * equivalent lazies are unequal. hashCode and toString also include the shared
 * CoroutineErrors.eventListenerFactory, which no instance stores, so it is the same for all
 * instances.
 */
package unnamed;

import android.content.Context;

public final class ImageOptions {
  public final Context application;
  public final ImageDefaults defaults;
  public final LazyValue mainCoroutineContextLazy;
  public final LazyValue memoryCacheLazy;
  public final LazyValue diskCacheLazy;
  public final ComponentRegistry componentRegistry;

  public ImageOptions(Context context, ImageDefaults imageDefaults, LazyValue lazyValue, LazyValue lazyValue2, LazyValue lazyValue3, ComponentRegistry componentRegistry) {
    this.application = context;
    this.defaults = imageDefaults;
    this.mainCoroutineContextLazy = lazyValue;
    this.memoryCacheLazy = lazyValue2;
    this.diskCacheLazy = lazyValue3;
    this.componentRegistry = componentRegistry;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ImageOptions) {
      final ImageOptions imageOptions = (ImageOptions) obj;
      if (ObjectChecks.areEqual(application, imageOptions.application) && defaults.equals(imageOptions.defaults)) {
        // Reference checks: the lazies and registry must be the very same objects, not just equal
        // ones.
        if (mainCoroutineContextLazy != imageOptions.mainCoroutineContextLazy) {
          return false;
        }
        if (memoryCacheLazy != imageOptions.memoryCacheLazy) {
          return false;
        }
        if (diskCacheLazy != imageOptions.diskCacheLazy) {
          return false;
        }
        return componentRegistry == imageOptions.componentRegistry;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds hashes left to right as h = h * 31 + next. The order is application, defaults, main,
    // memory and disk lazies, the shared listener factory, then the registry, and a final * 31
    // adds nothing. For example, two fields hashing to 1 and 2 give 1 * 31 + 2 = 33 before the
    // next step.
    final int hashCode = application.hashCode();
    final ImageDefaults defaults = this.defaults;
    return (this.componentRegistry.hashCode() + ((CoroutineErrors.eventListenerFactory.hashCode() + ((this.diskCacheLazy.hashCode() + ((this.memoryCacheLazy.hashCode() + ((this.mainCoroutineContextLazy.hashCode() + ((defaults.hashCode() + hashCode * 31) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
  }

  @Override
  public final String toString() {
    return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + CoroutineErrors.eventListenerFactory + ", componentRegistry=" + this.componentRegistry + ", logger=null)";
  }
}
