// Forwarding class (names sweep 3): the list opening that Apollo 4's ListAdapter inlines into
// generated response adapters: begin the JSON array and hand back the list to fill.
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apollographql.apollo.api.json.JsonReader
import com.solvonix.nzb360.databinding.DashboardEmptyListLayoutBinding

object ListReader {
    @JvmStatic fun <T> startList(reader: JsonReader): ArrayList<T> { reader.beginArray(); return ArrayList() }
    @JvmStatic fun <T> beginList(reader: JsonReader): ArrayList<T> = startList(reader)
    @JvmStatic fun <T> readList(reader: JsonReader): ArrayList<T> = startList(reader)

    /** The outlined string concatenation prefix + value + suffix, e.g. (2019). */
    @JvmStatic fun wrapNumber(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** The list adapters' empty-list row, inflated with contextView's context into parent. */
    @JvmStatic fun inflate(contextView: ViewGroup, parent: ViewGroup, attachToParent: Boolean): DashboardEmptyListLayoutBinding =
        DashboardEmptyListLayoutBinding.inflate(LayoutInflater.from(contextView.context), parent, attachToParent)
    /** A builder holding a season/episode code and a separator ("S1E2 \u2014 "), for the title that follows. */
    @JvmStatic fun concat(first: Int, second: Int, firstPrefix: String, secondPrefix: String, separator: String): StringBuilder =
        StringBuilder().append(firstPrefix).append(first).append(secondPrefix).append(second).append(separator)
    /** The outlined Spacer(Modifier.height(height)) then end of the group (or node), as InlineHelpers.spacerThenEnd. */
    @JvmStatic fun spacerThenEnd(modifier: androidx.compose.ui.Modifier, height: Float, composer: androidx.compose.runtime.Composer, isNode: Boolean) =
        InlineHelpers.spacerThenEnd(modifier, height, composer, isNode)

    /** The template "$a$b$c$d$e". */
    @JvmStatic fun joinPath(a: String?, b: String?, c: String?, d: String?, e: String?): String = "$a$b$c$d$e"

    /** LoganSquare.parseList for Java callers that don't declare its IOException (kotlin declares none). */
    @JvmStatic fun <T> parseList(stream: java.io.InputStream?, type: Class<T>): List<T> =
        com.bluelinelabs.logansquare.LoganSquare.parseList(stream, type)
}
