// Forwarding class (names sweep 3) for Apollo 4's readAny/writeAny, which live in the Kotlin
// facades -JsonReaders/-JsonWriters that Java cannot name.
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readAny as apolloReadAny
import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.json.writeAny as apolloWriteAny

@OptIn(ApolloInternal::class)
object JsonValues {
    @JvmStatic fun readAny(reader: JsonReader): Any? = reader.apolloReadAny()
    @JvmStatic fun writeAny(writer: JsonWriter, value: Any?) = writer.apolloWriteAny(value)
}
