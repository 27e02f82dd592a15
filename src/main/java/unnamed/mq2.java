package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ColumnScope.align's modifier (foundation-layout's HorizontalAlignElement) under the name the
 * decompiled callers construct: every Modifier member is the real element's, so the column it is
 * applied in places the child by the same horizontal alignment.
 */
public final class mq2 implements Modifier {
    private final Modifier element;

    public mq2(Alignment.Horizontal alignment) {
        this.element = new HorizontalAlignElement(alignment);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return element.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return element.then(other);
    }
}
