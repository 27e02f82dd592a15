package unnamed;

import com.solvonix.nzb360.popularmusic.PopularMusicChartView;
import kotlin.jvm.functions.Function0;

/**
 * One callable whose behaviour is chosen by variant; target is cast to the type the variant
 * expects. Variant 5 closes the popular music chart screen. The other bodies R8 merged into this
 * class are kept in WrappedCallableMerged.java; no caller builds them.
 */
public final class WrappedCallable implements Function0 {
  // Selects which wrapped call runs
  public final byte variant;
  public final Object target;

  public WrappedCallable(final Object target, final byte variant) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 5:
        return PopularMusicChartView.finishScreen((PopularMusicChartView) this.target);
      default:
        throw new IllegalArgumentException("WrappedCallable: variant " + this.variant + " has no body");
    }
  }
}
