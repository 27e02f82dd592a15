// Forwarding class (names sweep 3): the helper LoganSquare 1.3.7's generated serializers outline
// for a list field: write the field name, start the array, and hand back the items' iterator.
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.Iterator;

public final class JsonArrays {
    private JsonArrays() {
    }

    public static <T> Iterator<T> writeArrayField(JsonGenerator generator, String name, Iterable<T> items) throws IOException {
        generator.writeFieldName(name);
        generator.writeStartArray();
        return items.iterator();
    }
}
