package unnamed;

public abstract class DefaultBase extends FlagBase implements FlagProvider {

    public static final int NO_FLAGS = 0;

    /**
     * Subclasses always start with no flags set.
     */
    protected DefaultBase() {
        super(NO_FLAGS);
    }
}
