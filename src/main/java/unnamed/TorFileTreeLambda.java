/*
 * Holds the data and slot callbacks for one file tree row: depth, style, name, size, progress,
 * downloaded amount, path, child count and indent level. On each invoke it forwards them with the
 * supplied Composer and int to TorFileTreeKt.torFileTreeRowContent.
 */
package unnamed;

import com.solvonix.nzb360.torrents2.ui.TorFileTreeKt;

public final class TorFileTreeLambda implements Function2 {
    public final int $depth$inlined;
    public final ColorsHolder $textStyle$inlined;
    /**
     * rowContent, leadingIcon and trailingContent are themselves Function2 values; this class only
     * stores and forwards them and never invokes them.
     */
    public final Function2 $rowContent$inlined;
    public final String $name$inlined;
    /**
     * size and downloaded are both long, so a swap between them compiles.
     */
    public final long $size$inlined;
    public final float $progress$inlined;
    public final long $downloaded$inlined;
    public final String $path$inlined;
    public final Function2 $leadingIcon$inlined;
    public final Function2 $trailingContent$inlined;
    /**
     * childCount and indentLevel are adjacent ints at the end, matched only by position.
     */
    public final int $childCount$inlined;
    public final int $indentLevel$inlined;

    public TorFileTreeLambda(int depth, ColorsHolder textStyle, Function2 rowContent, String name, long size, float progress, long downloaded, String path, Function2 leadingIcon, Function2 trailingContent, int childCount, int indentLevel) {
        this.$depth$inlined = depth;
        this.$textStyle$inlined = textStyle;
        this.$rowContent$inlined = rowContent;
        this.$name$inlined = name;
        this.$size$inlined = size;
        this.$progress$inlined = progress;
        this.$downloaded$inlined = downloaded;
        this.$path$inlined = path;
        this.$leadingIcon$inlined = leadingIcon;
        this.$trailingContent$inlined = trailingContent;
        this.$childCount$inlined = childCount;
        this.$indentLevel$inlined = indentLevel;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        return TorFileTreeKt.torFileTreeRowContent(this.$depth$inlined, this.$textStyle$inlined, this.$rowContent$inlined, this.$name$inlined, this.$size$inlined, this.$progress$inlined, this.$downloaded$inlined, this.$path$inlined, this.$leadingIcon$inlined, this.$trailingContent$inlined, this.$childCount$inlined, this.$indentLevel$inlined, composer, intValue);
    }
}
