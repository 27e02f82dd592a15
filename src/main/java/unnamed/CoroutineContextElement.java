/*
 * Coroutine context element whose behaviour is chosen by a kind byte. Kind 0 reports the shared
 * KEY as its key, while every other kind is its own key. fold, get, minusKey and plus all delegate
 * to PaddingModifiers with this element, and their two branches make identical calls.
 */
package unnamed;

public final class CoroutineContextElement implements CoroutineContextElement2,
        Tracer {
    
    public static final ComposableLambdaHolder KEY;
    public static final CoroutineContextElement INSTANCE;

    static {
        // KEY and INSTANCE are created when the class loads, so both are shared singletons;
        // INSTANCE uses kind 1 and so acts as its own key.
        KEY = new ComposableLambdaHolder((byte) 2);
        INSTANCE = new CoroutineContextElement((byte) 1);
    }
    
    public final byte kind;
    
    public CoroutineContextElement(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Tracer getKey() {
        switch (kind) {
            default:
                return this;
            case 0:
                return KEY;
        }
    }

    @Override
    public final Object fold(Object operand, 
            TwoArgFunction operation) {
        switch (kind) {
            default:
                return PaddingModifiers.fold(this, operand, operation);
        }
    }

    @Override
    public final CoroutineContextElement2 get(Tracer tracer) {
        switch (kind) {
            default:
                return PaddingModifiers.get(this, tracer);
            case 0:
                return PaddingModifiers.get(this, tracer);
        }
    }

    @Override
    public final CoroutineContextHolder minusKey(
            Tracer tracer) {
        switch (kind) {
            default:
                return PaddingModifiers.minusKey(this, tracer);
            case 0:
                return PaddingModifiers.minusKey(this, tracer);
        }
    }

    @Override
    public final CoroutineContextHolder plus(
            CoroutineContextHolder context) {
        switch (kind) {
            default:
                // The incoming context goes first and this element second, the reverse of the
                // argument order in the other delegating calls.
                return PaddingModifiers.plus(context, this);
            case 0:
                return PaddingModifiers.plus(context, this);
        }
    }
}
