/*
 * Shares one provider, built once around a FlagHolder3, and returns its result cast to FlagHolder3
 * on every get.
 */
package unnamed;

public final class LazyProvider implements Provider2 {
  public static final LazyProvider INSTANCE = new LazyProvider();

  public final Provider2 memoized;

  public LazyProvider() {
    FlagHolder3 source = new FlagHolder3();
    this.memoized = com.google.common.base.d.b(source);
  }

  @Override
  public final Object get() {
    return (FlagHolder3) this.memoized.get();
  }
}
