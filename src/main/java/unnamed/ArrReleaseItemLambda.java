/*
 * Implements a four-argument callback for one release row. The release, its selection flag and
 * display values are fixed at construction, while each invoke supplies an ArrItemInfo, a boolean,
 * a Composer and an int, which are appended after the captured values in the call to
 * ArrManualSearchSheetKt.releaseItemContent.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrReleaseUi;

public final class ArrReleaseItemLambda implements Function4 {
    public final ArrReleaseUi $release$inlined;
    public final boolean $isSelected$inlined;
    public final String $title$inlined;
    public final String $indexer$inlined;
    /**
     * size, age and seeders are all long, so passing them in the wrong order, here or in the
     * constructor, compiles without warning.
     */
    public final long $size$inlined;
    public final long $age$inlined;
    public final long $seeders$inlined;
    public final String $downloadUrl$inlined;

    public ArrReleaseItemLambda(ArrReleaseUi release, boolean isSelected, String title, String indexer, long size, long age, long seeders, String downloadUrl) {
        this.$release$inlined = release;
        this.$isSelected$inlined = isSelected;
        this.$title$inlined = title;
        this.$indexer$inlined = indexer;
        this.$size$inlined = size;
        this.$age$inlined = age;
        this.$seeders$inlined = seeders;
        this.$downloadUrl$inlined = downloadUrl;
    }

    @Override // unnamed.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ArrItemInfo it = (ArrItemInfo) p1;
        // booleanValue() is called on the cast result, so a null p2 throws NullPointerException.
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Composer composer = (Composer) p3;
        int intValue = (Integer) p4;
        return ArrManualSearchSheetKt.releaseItemContent(this.$release$inlined, this.$isSelected$inlined, this.$title$inlined, this.$indexer$inlined, this.$size$inlined, this.$age$inlined, this.$seeders$inlined, this.$downloadUrl$inlined, it, booleanValue, composer, intValue);
    }
}
