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
}
