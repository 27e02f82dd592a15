// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ServiceScreenInvoker.java.
package unnamed;

import com.solvonix.nzb360.helpers.ViewState;
import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2Host;
import com.solvonix.nzb360.sabnzbd2.ui.Sabnzbd2ScreenKt;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.ui.Torrents2Host;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;

/**
 * Adapts a four-argument item lambda to one of two screen content functions. The constructor
 * arguments are held until invoke.
 */
public final class ServiceScreenInvokerMerged implements Function4 {

  public final List items;
  public final ViewState state;
  public final Function1 onAction;
  public final Map settings;
  public final float weight;
  public final Object host;
  public final State holder;
  public final byte mode;

  /** Mode 0 renders the SABnzbd screen content, any other mode the torrents screen content. */
  public ServiceScreenInvokerMerged(List items, ViewState state, Function1 onAction, Map settings, float weight, Object host, State holder, byte mode) {
    super();
    this.mode = mode;
    this.items = items;
    this.state = state;
    this.onAction = onAction;
    this.settings = settings;
    this.weight = weight;
    this.host = host;
    this.holder = holder;
  }

  @Override
  public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
    Object result;
    // state and host are cast to the types of the chosen screen. A mode paired with the other
    // screen's objects throws ClassCastException. itemScope, index, composer and changed are cast
    // the same way.
    switch (mode) {
      default:
        result = Torrents2ScreenKt.listContentBody(items,
                (Torrents2Contract.UIState) state,
                onAction,
                settings,
                weight,
                (Torrents2Host) host,
                holder,
                as(itemScope),
                (Integer) index,
                (Composer) composer,
                (Integer) changed);
        break;
      case 0:
        result = Sabnzbd2ScreenKt.filterMenuContent(items,
                (Sabnzbd2Contract.UIState) state,
                onAction,
                settings,
                weight,
                (Sabnzbd2Host) host,
                holder,
                as(itemScope),
                (Integer) index,
                (Composer) composer,
                (Integer) changed);
        break;
    }
    return result;
  }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}
