/*
 * Holds one immutable set of image request defaults: the file system, three coroutine contexts,
 * three cache policies, size, scale, precision and extras. DEFAULT is built once in the static
 * initializer. equals compares every stored field. hashCode and toString also include three
 * placeholder, error and fallback factory slots that are not stored here; each is written as the
 * constant Factory.NONE.
 */
package unnamed;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ImageDefaults {
  /**
   * Built with the system file system, an empty interceptor context, the IO context for both
   * fetcher and decoder, all three caches enabled, the default size, FIT scale, EXACT precision
   * and empty extras.
   */
  public static final ImageDefaults DEFAULT;
  public final FileSystem fileSystem;
  public final CoroutineContextHolder interceptorCoroutineContext;
  public final CoroutineContextHolder fetcherCoroutineContext;
  public final CoroutineContextHolder decoderCoroutineContext;
  public final CachePolicy memoryCachePolicy;
  public final CachePolicy diskCachePolicy;
  public final CachePolicy networkCachePolicy;
  public final MeasureResult sizeResolver;
  public final Scale scale;
  public final Precision precision;
  public final Extras extras;

  static {
    FileSystem fileSystem = FileSystem.SYSTEM;
    EmptyCoroutineContext interceptorCoroutineContext = EmptyCoroutineContext.INSTANCE;
    CoroutineContextHolder defaultDispatcher = Dispatchers.Default;
    CoroutineContextHolder fetcherCoroutineContext = InputArchitecture.IO;
    // The decoder shares the same context object as the fetcher.
    CoroutineContextHolder decoderCoroutineContext = fetcherCoroutineContext;
    CachePolicy memoryCachePolicy = CachePolicy.ENABLED;
    // All three cache policies start as the same ENABLED value.
    CachePolicy diskCachePolicy = memoryCachePolicy;
    CachePolicy networkCachePolicy = memoryCachePolicy;
    MeasureResult size = MeasureResult.DEFAULT_SIZE;
    Scale scale = Scale.FIT;
    Precision precision = Precision.EXACT;
    Extras extras = Extras.EMPTY;
    DEFAULT = new ImageDefaults(fileSystem, interceptorCoroutineContext, fetcherCoroutineContext, decoderCoroutineContext, memoryCachePolicy, diskCachePolicy, networkCachePolicy, size, scale, precision, extras);
  }

  public ImageDefaults(FileSystem fileSystem, CoroutineContextHolder interceptorCoroutineContext, CoroutineContextHolder fetcherCoroutineContext, CoroutineContextHolder decoderCoroutineContext, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, MeasureResult size, Scale scale, Precision precision, Extras extras) {
    this.fileSystem = fileSystem;
    this.interceptorCoroutineContext = interceptorCoroutineContext;
    this.fetcherCoroutineContext = fetcherCoroutineContext;
    this.decoderCoroutineContext = decoderCoroutineContext;
    this.memoryCachePolicy = memoryCachePolicy;
    this.diskCachePolicy = diskCachePolicy;
    this.networkCachePolicy = networkCachePolicy;
    this.sizeResolver = size;
    this.scale = scale;
    this.precision = precision;
    this.extras = extras;
  }

  /**
   * Identity short-circuits to true, and a non-ImageDefaults argument gives false. Enum fields are
   * compared with ==, the rest with the null-tolerant areEqual.
   */
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ImageDefaults) {
        ImageDefaults defaults = (ImageDefaults) obj;
        if (Intrinsics.areEqual(this.fileSystem, defaults.fileSystem) && Intrinsics.areEqual(this.interceptorCoroutineContext, defaults.interceptorCoroutineContext) && Intrinsics.areEqual(this.fetcherCoroutineContext, defaults.fetcherCoroutineContext) && Intrinsics.areEqual(this.decoderCoroutineContext, defaults.decoderCoroutineContext) && this.memoryCachePolicy == defaults.memoryCachePolicy && this.diskCachePolicy == defaults.diskCachePolicy && this.networkCachePolicy == defaults.networkCachePolicy && Intrinsics.areEqual(this.sizeResolver, defaults.sizeResolver) && this.scale == defaults.scale && this.precision == defaults.precision && Intrinsics.areEqual(this.extras, defaults.extras)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Folds fields in declaration order with a multiplier of 31. Three constant Factory.NONE terms
    // sit between networkCachePolicy and sizeResolver, so they shift the result but never tell two
    // instances apart. Extras contributes the hash of its values.
    return this.extras.values.hashCode() + ((this.precision.hashCode() + ((this.scale.hashCode() + ((this.sizeResolver.hashCode() + ((Factory.NONE.hashCode() + ((Factory.NONE.hashCode() + ((Factory.NONE.hashCode() + ((this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.decoderCoroutineContext.hashCode() + ((this.fetcherCoroutineContext.hashCode() + ((this.interceptorCoroutineContext.hashCode() + (this.fileSystem.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
  }

  public final String toString() {
    // The three factory entries always print as Factory.NONE.
    return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + this.interceptorCoroutineContext + ", fetcherCoroutineContext=" + this.fetcherCoroutineContext + ", decoderCoroutineContext=" + this.decoderCoroutineContext + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderFactory=" + Factory.NONE + ", errorFactory=" + Factory.NONE + ", fallbackFactory=" + Factory.NONE + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ", extras=" + this.extras + ')';
  }
}
