/*
 * Fixed integer ID arrays shared as public constants; attrsEmpty and attrsNone are both empty, and
 * attrsTertiary repeats the last two values of attrsExtended.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] attrsPrimary = {16843173, 16843551, 16844359, 2130968664, 2130969474};
    public static final int[] attrsExtended = {2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340};
    public static final int[] attrsEmpty = new int[0];
    public static final int[] attrsTertiary = {2130969339, 2130969340, 2130969342};
    public static final int[] attrsNone = new int[0];
    public static final int[] attrsCompact = {16843173, 16844052};
}
