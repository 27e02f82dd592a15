package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Layout-node steps R8 merged under one name, for the Java composables. */
object NodeShortcuts {
    /**
     * The composite key hash step of a layout node: set only on insertion or when the hash
     * differs from the remembered one (the second composer is the same one, as R8 passed it).
     */
    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, sameComposer: Composer) {
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setter)
        }
    }

    /** A vertical spacer of the given height (dp), then modifier.fillMaxWidth(fraction) for the next child. */
    @JvmStatic
    fun spaceThenFillWidth(spacerModifier: Modifier, height: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        SpacerComposable.Spacer(composer, spacerModifier.height(height.dp))
        return modifier.fillMaxWidth(fraction)
    }
}
