package unnamed;

import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.ui.Torrents2Host;
import com.solvonix.nzb360.torrents2.ui.Torrents2ScreenKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * The item content of a service screen's lazy list (item scope, index, composer, changed flags),
 * picked by mode. Mode 1 is the torrents screen's list. The SABnzbd screen's body R8 merged into
 * this class (mode 0) is kept aside in ServiceScreenInvokerMerged.java; no caller builds it.
 */
public final class ServiceScreenInvoker implements Function4 {
  public final List items;
  public final Object state;
  public final Function1 onAction;
  public final Map settings;
  public final float weight;
  public final Object host;
  public final State holder;
  public final byte mode;

  public ServiceScreenInvoker(List items, Object state, Function1 onAction, Map settings, float weight, Object host, State holder, byte mode) {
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
    switch (mode) {
      case 1:
        return Torrents2ScreenKt.listContentBody(items, (Torrents2Contract.UIState) state, onAction, settings, weight,
            (Torrents2Host) host, holder, as(itemScope), (Integer) index, (Composer) composer, (Integer) changed);
      default:
        throw new IllegalArgumentException("ServiceScreenInvoker: mode " + mode + " has no body");
    }
  }

  /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
  @SuppressWarnings("unchecked")
  private static <T> T as(Object value) {
    return (T) value;
  }
}
