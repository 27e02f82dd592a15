/*
 * Three-argument composable callback that draws tag-editing content for one of two detail screens,
 * chosen by kind. Kind 0 calls drawEditTagsContent and any other value calls
 * seriesEditTagsContent. invoke casts its arguments to a column scope, a Composer and an Integer
 * and passes them after the seven captured values. The three MutableState fields are passed as
 * references, not read, so the drawn content works on the same state objects the constructor
 * received.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailViewKt;

import java.util.List;

public final class TripleComposable implements Function3 {
    public final byte kind;
    public final MutableState pending;
    public final MutableState expanded;
    public final List items;
    public final MutableState draft;
    public final Function1 onSubmit;
    public final Function1 onChange;
    public final boolean flag;

    public TripleComposable(List list, boolean flag, Function1 onChange, MutableState expanded, MutableState draft, Function1 onSubmit, MutableState pending, byte kind) {
        this.kind = kind;
        this.items = list;
        this.flag = flag;
        this.onChange = onChange;
        this.expanded = expanded;
        this.draft = draft;
        this.onSubmit = onSubmit;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                ColumnScopeReceiver ColumnPremium = (ColumnScopeReceiver)p1;
                Composer composer = (Composer)p2;
                // A null p3 throws NullPointerException when it is unboxed.
                int i = (Integer)p3;
                return Lidarr2DetailComposablesKt.drawEditTagsContent(this.items, this.flag, this.onChange, this.expanded, this.draft, this.onSubmit, this.pending, ColumnPremium, composer, i);
            default:
                ColumnScopeReceiver ColumnPremium2 = (ColumnScopeReceiver)p1;
                Composer composer2 = (Composer)p2;
                int i2 = (Integer)p3;
                return Sonarr2SeriesDetailViewKt.seriesEditTagsContent(this.items, this.flag, this.onChange, this.expanded, this.draft, this.onSubmit, this.pending, ColumnPremium2, composer2, i2);
        }
    }
}
