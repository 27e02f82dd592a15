/*
 * Holds the state for a month-paged calendar list. Start month, end month, first day of week and
 * out-date style live in observable holders. A lazy list state f opens at a restored position or
 * at the requested month, and the interface methods a to e forward scrolling to f. The constructor
 * finishes by storing in h a tk0 built from the month range, the week start and the out-date
 * style.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import com.kizitonwose.calendar.compose.VisibleItemState;
import com.kizitonwose.calendar.core.OutDateStyle;

import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.Objects;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class fl0 implements qt5 {
    public static final ng4 j;
    public final androidx.compose.foundation.lazy.b f;
    public final f23 g;
    public final ra4 h;
    public final xf1 i;
    public final ra4 a;
    public final ra4 b_2;
    public final ra4 c;
    public final ra4 d;
    public final gn1 e;

    static {
        qh restore = new qh((byte) 3);
        j = vq3.l(new ev((byte) 23), restore);
    }

    public fl0(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek, YearMonth firstVisibleMonth, OutDateStyle outDateStyle, VisibleItemState visibleItemState) {
        // These four holders must be set first, because f(firstVisibleMonth) and the tk0 built
        // below both read them.
        this.a = androidx.compose.runtime.m.i(startMonth);
        this.b_2 = androidx.compose.runtime.m.i(endMonth);
        this.c = androidx.compose.runtime.m.i(firstDayOfWeek);
        this.d = androidx.compose.runtime.m.i(outDateStyle);
        this.e = f86.a(new el0(this, (byte) 0));
        f86.a(new el0(this, (byte) 1));
        Object w = androidx.compose.foundation.lazy.b.w;
        int firstVisibleItemIndex;
        // A restored visibleItemState wins. Otherwise the index of firstVisibleMonth is used, or 0
        // when that month lies outside the range, and the offset starts at 0.
        if (visibleItemState != null) {
            firstVisibleItemIndex = visibleItemState.getFirstVisibleItemIndex();
        } else {
            Integer index = f(firstVisibleMonth);
            firstVisibleItemIndex = index != null ? index.intValue() : 0;
        }
        int scrollOffset = visibleItemState != null ? visibleItemState.getFirstVisibleItemScrollOffset() : 0;
        this.f = new androidx.compose.foundation.lazy.b(firstVisibleItemIndex, scrollOffset);
        this.g = new f23();
        // Placeholder holding 0 and nulls, replaced at the end of the constructor.
        this.h = androidx.compose.runtime.m.i(new tk0(0, null, null));
        p callback = new p(this, (byte) 16);
        this.i = new xf1(callback);
        this.i.clear();
        sx3.h(g(), (YearMonth) ((d86) this.b_2).getValue());
        int monthCount = fz3.c(g(), (YearMonth) ((d86) this.b_2).getValue()) + 1;
        DayOfWeek dayOfWeek = (DayOfWeek) ((d86) this.c).getValue();
        OutDateStyle style = (OutDateStyle) ((d86) this.d).getValue();
        tk0 monthData = new tk0(monthCount, dayOfWeek, style);
        ((d86) this.h).setValue(monthData);
    }

    public final YearMonth g() {
        return (YearMonth) ((d86) this.a).getValue();
    }

    /**
     * Returns fz3.c(start, month) only when start <= month <= end, with both ends inclusive; any
     * other month gives null.
     */
    public final Integer f(YearMonth month) {
        YearMonth start = g();
        if (month.compareTo((YearMonth) ((d86) this.b_2).getValue()) <= 0 && month.compareTo(start) >= 0) {
            return Integer.valueOf(fz3.c(g(), month));
        }
        Objects.toString(month);
        return null;
    }

    @Override
    public final boolean a() {
        return this.f.i.a();
    }

    @Override
    public final Object b(MutatePriority priority, fh2 block, m51 continuation) {
        Object result = this.f.b(priority, block, continuation);
        // Passes the suspension marker through unchanged so the caller can suspend; a finished
        // result is replaced by d67.a.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return d67.a;
    }

    @Override
    public final boolean c() {
        return this.f.c();
    }

    @Override
    public final boolean d() {
        return this.f.d();
    }

    @Override
    public final float e(float delta) {
        return this.f.i.e(delta);
    }
}
