package unnamed;

/**
 * Implementations return a Modifier, either derived from the given one and the alignment or a
 * default.
 */
public interface ValueSelector {
    Modifier select(Modifier modifier, CenterAlignment centerAlignment);
    Modifier getDefault();
}
