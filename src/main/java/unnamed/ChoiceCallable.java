package unnamed;

import java.util.concurrent.Callable;

/**
 * Callable that wraps one of two fields of a ChoiceSource in a new ChoiceValue, chosen by the
 * choice byte.
 */
public final class ChoiceCallable implements Callable {
    public final byte choice;
    public final ChoiceSource source;

    public ChoiceCallable(ChoiceSource source, byte choice) {
        this.choice = choice;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.choice) {
            case 0:
                // choice 0 picks primary, and every other byte value picks secondary. The field is
                // read when call() runs, not at construction.
                return new ChoiceValue(this.source.primary);
            default:
                return new ChoiceValue(this.source.secondary);
        }
    }
}
