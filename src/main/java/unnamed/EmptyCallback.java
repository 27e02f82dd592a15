package unnamed;

import kotlin.Unit;

/**
 * The default of an id callback parameter that the caller left out (`= {}`): it does nothing. R8
 * merged these defaults into one class told apart by a kind byte (the VM card's stop, start and
 * reboot defaults); all of them do nothing, so the kind is only kept.
 */
public final class EmptyCallback implements StringCallback {
    public final byte kind;

    public EmptyCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(String id) {
        return Unit.INSTANCE;
    }
}
