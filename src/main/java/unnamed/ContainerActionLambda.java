/*
 * Captures a container and a value state as a no-argument callback; invoking it passes both to a
 * Docker containers card function picked by the mode byte.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import com.solvonix.nzb360.unraid.api.Container;

public final class ContainerActionLambda implements ZeroArgFunction {
  public final byte mode;

  public final Container container;
  public final ValueState state;

  public ContainerActionLambda(Container container, ValueState state, byte mode) {
    super();
    this.mode = mode;
    this.container = container;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    Object result;
    // Only mode 0 goes to the chip-tap handler; any other value falls to the default call that
    // selects the container for actions.
    switch (this.mode) {
      default:
        result = DockerContainersCardKt.selectContainerForActions(this.container, this.state);
        break;
      case 0:
        result = DockerContainersCardKt.onContainerChipTapped(this.container, this.state);
        break;
    }
    return result;
  }
}
