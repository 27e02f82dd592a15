package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ColumnScope.align(alignment) as R8 named it: foundation-layout's HorizontalAlignElement, which
 * places a child of a Column horizontally. Built through the column scope and passed on (as
 * HorizontalWrapModifier); the library copy is kept aside in ColorNodeElementMerged.java.
 */
public final class ColorNodeElement implements Modifier {
    private final Modifier element;

    public ColorNodeElement(Alignment.Horizontal alignment) {
        this.element = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.all(predicate);
    }
}
