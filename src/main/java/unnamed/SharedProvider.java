/*
 * Singleton whose get returns, cast to FlagConfig, the value of the supplier built around one
 * FlagConfig.
 */
package unnamed;

public final class SharedProvider implements ValueSupplier {
  public static final SharedProvider instance = new SharedProvider();

  public final ValueSupplier memoized = com.google.common.base.d.b(new FlagConfig());

  @Override
  public final FlagConfig get() {
    return (FlagConfig) memoized.get();
  }
}
