package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import com.bumptech.glide.RequestBuilder;
import com.solvonix.nzb360.dashboard2.composables.cards.PopularPeopleCardKt;
import kotlin.jvm.functions.Function1;

/** The popular-people card's one-argument lambdas: the loading row's items (kind 14) and the person image request's transform (kind 15). */
public final class TaggedFunction1 implements Function1 {
    private final byte kind;

    public TaggedFunction1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 14:
                return PopularPeopleCardKt.loadingRowItems((LazyListScope) arg);
            case 15:
                return PopularPeopleCardKt.personImageRequest((RequestBuilder) arg);
            default:
                throw new IllegalStateException("TaggedFunction1 kind " + kind);
        }
    }
}
