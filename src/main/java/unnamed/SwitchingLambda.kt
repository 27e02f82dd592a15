package unnamed

import kotlin.Function2
import androidx.compose.runtime.Composer
import com.solvonix.nzb360.popularmusic.ChartCountry
import com.solvonix.nzb360.popularmusic.PopularMusicChartView

/**
 * Two-argument callback whose behaviour is selected by [tag]. Tag 10 is the popular music chart
 * screen's content (primary the chart country, secondary the activity; the composer and the
 * changed flags are the arguments). The other bodies R8 merged into this class are kept in
 * SwitchingLambdaMerged.kt; no caller builds them.
 */
class SwitchingLambda(val primary: Any?, val secondary: Any?, val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (tag.toInt()) {
        10 -> PopularMusicChartView.screenContent(
            this.primary as ChartCountry, this.secondary as PopularMusicChartView, first as Composer, second as Int
        )
        else -> throw IllegalArgumentException("SwitchingLambda: tag $tag has no body")
    }
}
