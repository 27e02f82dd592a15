// Forwarding class (names sweep 3): the list opening that Apollo 4's ListAdapter inlines into
// generated response adapters: begin the JSON array and hand back the list to fill.
package unnamed

import com.apollographql.apollo.api.json.JsonReader

object ListReader {
    @JvmStatic fun <T> startList(reader: JsonReader): ArrayList<T> { reader.beginArray(); return ArrayList() }
    @JvmStatic fun <T> beginList(reader: JsonReader): ArrayList<T> = startList(reader)
    @JvmStatic fun <T> readList(reader: JsonReader): ArrayList<T> = startList(reader)
    @JvmStatic fun <T> v(reader: JsonReader): ArrayList<T> = startList(reader)

    /** The outlined string concatenation prefix + value + suffix, e.g. (2019). */
    @JvmStatic fun g(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** A builder holding a season/episode code and a separator ("S1E2 \u2014 "), for the title that follows. */
    @JvmStatic fun concat(first: Int, second: Int, firstPrefix: String, secondPrefix: String, separator: String): StringBuilder =
        StringBuilder().append(firstPrefix).append(first).append(secondPrefix).append(second).append(separator)
}
