package unnamed;

/**
 * Four shared MultiTypeHelper instances, one for each pairing of a null or pp2.N first argument
 * with a false or true flag.
 */
public abstract class FlagConstants {
    public static final MultiTypeHelper nullWithoutFlag = new MultiTypeHelper(null, false);
    public static final MultiTypeHelper nullWithFlag = new MultiTypeHelper(null, true);
    public static final MultiTypeHelper nonNullWithoutFlag = new MultiTypeHelper(pp2.N, false);
    public static final MultiTypeHelper nonNullWithFlag = new MultiTypeHelper(pp2.N, true);
}
