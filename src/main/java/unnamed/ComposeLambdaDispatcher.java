/*
 * Packs several four-argument lambdas into one class: kind picks the body, and target holds the
 * one captured value, cast to the type that body needs. Most kinds forward to card content
 * composables with a column scope, a flag, the composer and changed bits. The others resolve a
 * typeface, create a SQLite cursor with bound arguments, run an item content lambda under composer
 * skipping, or move a selection handle. Kind 8 and any value outside 0 to 7 run the UPS card body.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import com.solvonix.nzb360.tracearr.composables.DashboardTabContentKt;
import com.solvonix.nzb360.unraid.api.ArrayInfo;
import com.solvonix.nzb360.unraid.api.ParityHistoryInfo;
import com.solvonix.nzb360.unraid.api.UpsInfo;
import com.solvonix.nzb360.unraid.cards.ArrayCardKt;
import com.solvonix.nzb360.unraid.cards.ParityCardKt;
import com.solvonix.nzb360.unraid.cards.UpsCardKt;
import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainerKt;

import java.util.Objects;

public final class ComposeLambdaDispatcher implements QuadFunction {
    // Selects which of the bundled lambdas this instance runs.
    public final byte kind;
    /**
     * The type of this value depends on kind; a mismatch fails with ClassCastException only when
     * invoke runs.
     */
    public final Object target;

    public ComposeLambdaDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                CompositeOwner compositeOwner = (CompositeOwner) this.target;
                TypefaceResult result = ((FontResolverImpl) compositeOwner.fontResolver).resolve((FontFamily) obj, (ContentColors) obj2, ((FontStyleValue) obj3).value, ((FontSynthesisValue) obj4).value);
                // A result that is not immutable is recorded as new state before its typeface is
                // returned; an immutable one is returned directly.
                if (!(result instanceof ImmutableTypefaceResult)) {
                    // The new state is stored on the owner, chained to the previous one.
                    Object typeface = (compositeOwner.typefaceState = new ResolvedTypefaceState(result, compositeOwner.typefaceState)).typeface;
                    // getClass works as a null check before the cast.
                    typeface.getClass();
                    return (Typeface) typeface;
                }
                Object value = ((ImmutableTypefaceResult) result).value;
                value.getClass();
                return (Typeface) value;
            case 1:
                return ArrayCardKt.arrayDiskListContent((ArrayInfo) this.target, (ColumnScope) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 2:
                return DashboardTabContentKt.statCardContent((String) this.target, (ColumnScope) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 3:
                QueryWrapper queryWrapper = (QueryWrapper) this.target;
                // The arguments follow the SQLite cursor factory order: database, driver, edit
                // table, query.
                final SQLiteDatabase database = (SQLiteDatabase) obj;
                final SQLiteCursorDriver cursorDriver = (SQLiteCursorDriver) obj2;
                final String editTable = (String) obj3;
                final SQLiteQuery sqliteQuery = (SQLiteQuery) obj4;
                // Arguments are bound into the same SQLiteQuery that the returned cursor runs.
                ProgramBinder binder = new SqliteProgramBinder(Objects.requireNonNull(sqliteQuery));
                QueryArguments arguments = (QueryArguments) queryWrapper.delegate;
                // Index 0 is unused; bind each argument by its recorded type.
                for (int i2 = 1; i2 < arguments.types.length; i2++) {
                    int i3 = arguments.types[i2];
                    // Type codes are 1 long, 2 double, 3 string, 4 blob and 5 null; any other code
                    // leaves that slot unbound. For example, types {0, 3, 1} bind a string at 1
                    // and a long at 2.
                    if (i3 == 1) {
                        binder.bindLong(i2, arguments.longs[i2]);
                    } else if (i3 == 2) {
                        binder.bindDouble(i2, arguments.doubles[i2]);
                    } else if (i3 == 3) {
                        binder.bindString(i2, arguments.strings[i2]);
                    } else if (i3 == 4) {
                        // A blob slot must hold an array; a null one throws NullPointerException.
                        binder.bindBlob((byte[]) Objects.requireNonNull(arguments.blobs[i2]), i2);
                    } else if (i3 == 5) {
                        binder.bindNull(i2);
                    }
                }
                return new SQLiteCursor(cursorDriver, editTable, sqliteQuery);
            case 4:
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.target;
                ItemScope itemScope = (ItemScope) obj;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                // When the caller's flags say nothing about itemScope (bits 6 clear), the
                // composer's changed check adds 4 if it changed or 2 if it did not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                boolean z = false;
                if ((intValue & 131) != 130) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // z is true unless the masked flags equal 130; shouldExecute weighs that with the
                // low bit, and a no skips the whole group.
                if (!composerImpl.shouldExecute(intValue & 1, z)) {
                    composerImpl.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Only the itemScope bits (mask 14) are passed on to the content lambda.
                content.invoke(itemScope, composerImpl, Integer.valueOf((intValue & 14) | 0));
                return UnitValue.INSTANCE;
            case 5:
                return ParityCardKt.parityDetailsContent((ParityHistoryInfo) this.target, (ColumnScope) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 6:
                androidx.compose.foundation.text.selection.i selectionManager = (androidx.compose.foundation.text.selection.i) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MediaItem2 itemLayout = (MediaItem2) obj2;
                OffsetFormatter processedData = (OffsetFormatter) obj3;
                SelectionAdjuster adjustment = (SelectionAdjuster) obj4;
                long l = itemLayout.size();
                // The layout size packs the width in the high 32 bits and the height in the low
                // 32, so a 200x100 layout gives a rect from 0,0 to 200,100.
                RectBounds rectBounds = new RectBounds(0.0f, 0.0f, (int) (l >> 32), (int) (l & 0xffffffffL));
                // A position outside that rect is pulled in with coerceIn before the handle
                // position is looked up.
                long position = PaddingModifiers.contains(processedData.position, rectBounds) ? processedData.position : ModifierNodeScheduler.coerceIn(processedData.position, rectBounds);
                long handlePosition = selectionManager.c(itemLayout, position);
                // Nothing to do when the result is the NaN-pair sentinel value.
                if ((0x7fffffff7fffffffL & handlePosition) == 9205357640488583168L) {
                    return UnitValue.INSTANCE;
                }
                // Only a real handle position reaches these updates and the focus request.
                selectionManager.o(booleanValue);
                selectionManager.I = null;
                selectionManager.t(handlePosition, 9205357640488583168L, false, adjustment);
                FocusRequester.request(selectionManager.y);
                selectionManager.q(false);
                selectionManager.J = true;
                return UnitValue.INSTANCE;
            case 7:
                return UnraidCardContainerKt.containerContent((ZeroArgFunction) this.target, (ColumnScope) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Integer) obj4).intValue());
            default:
                // Kind 8 and any other value not matched above land here.
                return UpsCardKt.upsCardItemContent((UpsInfo) this.target, (ColumnScope) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
