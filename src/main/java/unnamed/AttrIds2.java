/*
 * Holds one shared static int array with a single attribute identifier.
 */
package unnamed;

public abstract class AttrIds2 {
    public static final int[] chipAttrIds = {2130969140};
}
