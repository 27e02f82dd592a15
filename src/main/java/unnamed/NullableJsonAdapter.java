/*
 * Gives another response adapter null handling, so the delegate only sees non-null values in both
 * directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

/** A {@link ResponseAdapter} that reads and writes JSON nulls and delegates all other values. */
public final class NullableJsonAdapter implements ResponseAdapter {

  public final ResponseAdapter delegate;

  public NullableJsonAdapter(ResponseAdapter delegate) {
    this.delegate = delegate;
    // Nesting is rejected: passing a NullableJsonAdapter fails through illegalArgument, and throw
    // null keeps the constructor from completing.
    if (delegate instanceof NullableJsonAdapter) {
      Errors.illegalArgument("The adapter is already nullable");
      throw null;
    }
  }

  @Override
  public final Object fromJson(TokenReader reader, ScalarAdapterRegistry customScalarAdapters) {
    // peek does not consume, so the null token is consumed with nextNull before returning;
    // otherwise it would be left for the next read.
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull();
      return null;
    } else {
      return delegate.fromJson(reader, customScalarAdapters);
    }
  }

  @Override
  public final void toJson(TokenWriter writer, ScalarAdapterRegistry customScalarAdapters, Object value) {
    // A null value becomes a JSON null without consulting the delegate.
    if (value == null) {
      writer.nullValue();
    } else {
      delegate.toJson(writer, customScalarAdapters, value);
    }
  }
}
