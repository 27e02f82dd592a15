// Wrapper: lottie-compose's rememberLottieComposition and LottieAnimation for Java callers (R8
// merged them into com.airbnb.lottie.compose.c as f and b, and the spec class's constructor takes an
// inline value). Only the arguments the app's calls set are parameters; the rest keep lottie's defaults.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

object LottieCompose {
    /** The composition of a raw resource (R.raw.*), loaded once per composition. */
    @JvmStatic
    @Composable
    fun rememberRawComposition(resId: Int): LottieCompositionResult =
        rememberLottieComposition(LottieCompositionSpec.RawRes(resId))

    /** Plays the composition in modifier's bounds, repeating iterations times (Int.MAX_VALUE: forever). */
    @JvmStatic
    @Composable
    fun animation(composition: LottieComposition?, modifier: Modifier, iterations: Int) {
        LottieAnimation(composition, modifier, iterations = iterations)
    }
}
