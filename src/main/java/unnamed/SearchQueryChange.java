package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The search field's onValueChange: stores the typed text in the query state (kind 25: the users tab). */
public final class SearchQueryChange implements Function1 {
    public final MutableState query;
    public final byte kind;

    public SearchQueryChange(MutableState query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        query.setValue((String) text);
        return Unit.INSTANCE;
    }
}
