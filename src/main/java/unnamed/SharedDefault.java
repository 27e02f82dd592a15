package unnamed;

/**
 * One shared instance of a RectFactory subclass that adds nothing of its own.
 */
public final class SharedDefault extends RectFactory {
    public static final SharedDefault DEFAULT_INSTANCE = new SharedDefault();
}
