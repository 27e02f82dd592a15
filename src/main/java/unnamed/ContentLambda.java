package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The fields are shared by both modes. In mode 0, target is the icon and startMillis/endMillis
 * carry the two colors. In mode 1, target holds the long-click callback, and index and total carry
 * gradient and vertical padding.
 */
public final class ContentLambda implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
  public final Object target;
  public final String title;
  public final long startMillis;
  public final long endMillis;
  public final Modifier style;
  public final boolean enabled;
  public final Function0 onSelect;
  public final int index;
  public final int total;
  public final byte mode;

  /**
   * Kotlin's cast to a function type (as ComposableLambdaImpl makes it) checks the arity, which for
   * a class of several FunctionN is the lowest unless it says its own: the mode's.
   */
  @Override
  public int getArity() {
    return mode == 11 ? 3 : 2;
  }


  public ContentLambda(Object icon, String label, boolean enabled, Function0 onClick, Modifier modifier, long bgColor, long textColor, int gradient, int vPadding) {
    super();
    this.mode = 0;
    this.target = icon;
    this.title = label;
    this.enabled = enabled;
    this.onSelect = onClick;
    this.style = modifier;
    this.startMillis = bgColor;
    this.endMillis = textColor;
    this.index = gradient;
    this.total = vPadding;
  }

  public ContentLambda(String label, long bgColor, long textColor, Modifier modifier, boolean enabled, Function0 onClick, Function0 onLongClick, int gradient, int vPadding) {
    super();
    this.mode = 1;
    this.title = label;
    this.startMillis = bgColor;
    this.endMillis = textColor;
    this.style = modifier;
    this.enabled = enabled;
    this.onSelect = onClick;
    // The long-click callback is stored in target and cast back to Function0 in invoke.
    this.target = onLongClick;
    this.index = gradient;
    this.total = vPadding;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Object result;
    switch (this.mode) {
      // Mode 0 (the bulk selection action) has no caller left; it has no body here.
      default:
        throw new IllegalArgumentException("ContentLambda: mode " + this.mode + " has no body");
      case 16:
        // The movie detail's ratings rail content: the ratings, the UI state, open-more-reviews
        // and the ratings long click.
        result = TraktMovieDetailComposablesKt.quickActionsRowRestart(this.items, as(this.uiState), this.onSelect,
            this.secondAction, (Composer) p1, (Integer) p2);
        break;
      case 1:
        result = TraktMovieDetailComposablesKt.accessTraktPillButtonLambda1(this.title,
            this.startMillis, this.endMillis, this.style, this.enabled,
            as(this.onSelect), as(this.target), this.index, this.total,
            (Composer) p1, (Integer) p2);
        break;
    }
    return result;
  }
  /** Mode 16: the ratings rail content (items, UI state, onOpenMoreReviews, onRatingsLongClick). */
  public Object uiState;
  public Function0 secondAction;

  public ContentLambda(List items, Object uiState, Function0 onOpenMoreReviews, Function0 onRatingsLongClick, byte mode, boolean unused) {
    super();
    this.mode = mode;
    this.items = items;
    this.uiState = uiState;
    this.onSelect = onOpenMoreReviews;
    this.secondAction = onRatingsLongClick;
    this.target = null;
    this.title = null;
    this.startMillis = 0L;
    this.endMillis = 0L;
    this.style = null;
    this.enabled = false;
    this.index = 0;
    this.total = 0;
  }

  /** Mode 11: the popular people row's crossfade content (its argument is the loading flag). */
  public List items;
  public Function1 onSwipeStart;
  public Function1 onSwipeEnd;
  public Function1 onItemClick;

  public ContentLambda(List items, Function1 onSwipeStart, Function1 onSwipeEnd, Function0 onViewAll, Function1 onItemClick, byte mode) {
    super();
    this.mode = mode;
    this.items = items;
    this.onSwipeStart = onSwipeStart;
    this.onSwipeEnd = onSwipeEnd;
    this.onSelect = onViewAll;
    this.onItemClick = onItemClick;
    this.target = null;
    this.title = null;
    this.startMillis = 0L;
    this.endMillis = 0L;
    this.style = null;
    this.enabled = false;
    this.index = 0;
    this.total = 0;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    switch (this.mode) {
      case 11:
        return PopularPeopleCardKt.popularPeopleRowContent(this.items, this.onSwipeStart, this.onSwipeEnd, this.onSelect,
            this.onItemClick, (Boolean) p1, (Composer) p2, (Integer) p3);
      default:
        throw new IllegalArgumentException("ContentLambda: mode " + this.mode + " takes two arguments");
    }
  }

  /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
  @SuppressWarnings("unchecked")
  private static <T> T as(Object value) {
    return (T) value;
  }
}
