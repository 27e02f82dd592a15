package unnamed

import androidx.compose.animation.core.Easing
import kotlin.jvm.functions.Function1
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes as coreKeyframes

/**
 * animation-core's keyframes { } config as the Java builder lambdas fill it: durationMillis as a
 * field, at(value, time) returning an entry whose easing field is set afterwards. The recorded
 * frames are handed to the real KeyframesSpecConfig once the lambda has run.
 */
class KeyframesBuilder {
    @JvmField var durationMillis: Int = 300
    @JvmField var delayMillis: Int = 0
    private val frames = ArrayList<Entry>()

    class Entry(val value: Float, val timeStamp: Int) {
        @JvmField var easing: Easing? = null
    }

    fun at(value: Float, timeStamp: Int): Entry = Entry(value, timeStamp).also { frames.add(it) }

    private fun applyTo(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = durationMillis
        config.delayMillis = delayMillis
        config.run {
            for (frame in frames) {
                val entity = frame.value at frame.timeStamp
                frame.easing?.let { entity using it }
            }
        }
    }

    companion object {
        /** keyframes(init): the Java init fills a KeyframesBuilder, copied into the library's config. */
        @JvmStatic
        fun keyframes(init: Function1<KeyframesBuilder, *>): KeyframesSpec<Float> = coreKeyframes {
            val builder = KeyframesBuilder()
            init.invoke(builder)
            builder.applyTo(this)
        }
    }
}
