/*
 * A four-argument callback shared by the SABnzbd and torrents screens. The constructor captures
 * the list, UI state, action callback, settings map, a weight, the host and a value holder. invoke
 * adds the item scope, index, composer and change flags from its caller and forwards all of it to
 * one screen function. State and host are stored as general types and cast per mode, so the mode
 * must match the screen those objects came from.
 */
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

public final class ServiceScreenInvoker implements QuadFunction {

  public final List items;
  public final ViewState state;
  public final OneArgFunction onAction;
  public final Map settings;
  public final float weight;
  public final Object host;
  public final ValueState holder;
  public final byte mode;

  /** Mode 0 renders the SABnzbd screen content, any other mode the torrents screen content. */
  public ServiceScreenInvoker(List items, ViewState state, OneArgFunction onAction, Map settings, float weight, Object host, ValueState holder, byte mode) {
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
    switch (mode) {
      default:
        // Each cast throws ClassCastException when its argument is not of the expected type, for
        // example a state object belonging to the other screen reaching this branch.
        result = Torrents2ScreenKt.listContentBody(items,
                (Torrents2Contract.UIState) state,
                onAction,
                settings,
                weight,
                (Torrents2Host) host,
                holder,
                (ItemScope) itemScope,
                (Integer) index,
                (UiComposer) composer,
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
                (ItemScope) itemScope,
                (Integer) index,
                (UiComposer) composer,
                (Integer) changed);
        break;
    }
    return result;
  }
}
