package unnamed;

/**
 * compose-ui's SolidColor brush under the name R8 gave it in the dashboard edit buttons' icon code:
 * a packed colour; EditButtonsIconBuilder.addPackedFillPath turns it into the real brush.
 */
public final class t86 {
    public final long color;

    public t86(long color) {
        this.color = color;
    }
}
