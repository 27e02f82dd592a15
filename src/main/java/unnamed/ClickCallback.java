package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A remembered click handler that calls the captured onClick (kind 1: a users-tab row). */
public final class ClickCallback implements Function0 {
    public final Function0 onClick;
    public final byte kind;

    public ClickCallback(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
