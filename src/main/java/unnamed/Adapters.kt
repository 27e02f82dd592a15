// Forwarding class (names sweep 3) for Apollo 4's com.apollographql.apollo.api.Adapters: its
// obj/nullable functions are Kotlin extensions that Java cannot call by name (-obj, -nullable),
// so the GraphQL adapters reach them through here. Only the members they call.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object Adapters {
    /**
     * Qualified with its package because inside this object the field's own name shadows the
     * imported StringAdapter; STRING and stringAdapter then read this field, and the same holds
     * for the DoubleAdapter, NullableStringAdapter, NullableDoubleAdapter and NullableAnyAdapter
     * fields below.
     */
    @JvmField val StringAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter
    @JvmField val STRING: Adapter<String> = StringAdapter
    @JvmField val stringAdapter: Adapter<String> = StringAdapter
    /**
     * No qualifier is needed here: intAdapter, booleanAdapter and anyAdapter have names that
     * differ from the imports, so IntAdapter and the rest resolve to the library objects.
     */
    @JvmField val intAdapter: Adapter<Int> = IntAdapter
    @JvmField val DoubleAdapter: Adapter<Double> = com.apollographql.apollo.api.DoubleAdapter
    @JvmField val doubleAdapter: Adapter<Double> = DoubleAdapter
    @JvmField val booleanAdapter: Adapter<Boolean> = BooleanAdapter
    @JvmField val anyAdapter: Adapter<Any> = AnyAdapter
    /**
     * typeAdapters is one more alias of AnyAdapter, a single Adapter<Any>, not a collection of
     * adapters.
     */
    @JvmField val typeAdapters: Adapter<Any> = AnyAdapter
    @JvmField val NullableStringAdapter: NullableAdapter<String> = com.apollographql.apollo.api.NullableStringAdapter
    @JvmField val NULLABLE_STRING: NullableAdapter<String> = NullableStringAdapter
    @JvmField val nullableStringAdapter: NullableAdapter<String> = NullableStringAdapter
    @JvmField val NULLABLE_INT: NullableAdapter<Int> = NullableIntAdapter
    @JvmField val nullableIntAdapter: NullableAdapter<Int> = NullableIntAdapter
    @JvmField val NullableDoubleAdapter: NullableAdapter<Double> = com.apollographql.apollo.api.NullableDoubleAdapter
    @JvmField val nullableDoubleAdapter: NullableAdapter<Double> = NullableDoubleAdapter
    @JvmField val nullableBooleanAdapter: NullableAdapter<Boolean> = NullableBooleanAdapter
    @JvmField val NullableAnyAdapter: NullableAdapter<Any> = com.apollographql.apollo.api.NullableAnyAdapter
    @JvmField val NULLABLE_ANY: NullableAdapter<Any> = NullableAnyAdapter
    @JvmField val nullableAnyAdapter: NullableAdapter<Any> = NullableAnyAdapter

    /** The object adapter of [adapter], unbuffered: every alias the generated code uses. */
    @JvmStatic fun <T> obj(adapter: Adapter<T>): ObjectAdapter<T> = adapter.obj(false)
    /**
     * Ten names (obj through wrapObject) make the identical obj(false) call, so changing the
     * buffering here changes it for every caller at once; none of them offers obj(true).
     */
    @JvmStatic fun <T> notNull(adapter: Adapter<T>): ObjectAdapter<T> = adapter.obj(false)
    @JvmStatic fun <T> nonNull(adapter: Adapter<T>): ObjectAdapter<T> = adapter.obj(false)
    @JvmStatic fun <T> nonNullObjectAdapter(adapter: Adapter<T>): ObjectAdapter<T> = adapter.obj(false)
    @JvmStatic fun <T> adapterFor(adapter: Adapter<T>): ObjectAdapter<T> = adapter.obj(false)
    /**
     * The parameter named adapter shadows this function inside its body, so adapter.obj(false)
     * calls the extension on the argument rather than recursing.
     */
    @JvmStatic fun <T> adapter(adapter: Adapter<T>): ObjectAdapter<T> = adapter.obj(false)
    @JvmStatic fun <T> objectAdapter(adapter: Adapter<T>): ObjectAdapter<T> = adapter.obj(false)
    @JvmStatic fun <T> toObjectAdapter(adapter: Adapter<T>): ObjectAdapter<T> = adapter.obj(false)
    @JvmStatic fun <T> forObject(adapter: Adapter<T>): ObjectAdapter<T> = adapter.obj(false)
    @JvmStatic fun <T> wrapObject(adapter: Adapter<T>): ObjectAdapter<T> = adapter.obj(false)

    /**
     * The bound T : Any keeps T non-null, as Apollo's nullable() requires; the result reads and
     * writes null itself and otherwise delegates, so nullable(IntAdapter) handles Int? values.
     */
    @JvmStatic fun <T : Any> nullable(adapter: Adapter<T>): NullableAdapter<T> = adapter.nullable()
    /**
     * The same call under a second name; for the built-in scalars the fields above already hold
     * the library's nullable adapters.
     */
    @JvmStatic fun <T : Any> nullableAdapter(adapter: Adapter<T>): NullableAdapter<T> = adapter.nullable()
}

/** `X_ResponseAdapter.Data.adapterOf()` in the generated operations: the unbuffered object adapter. */
fun <T> Adapter<T>.adapterOf(): ObjectAdapter<T> = obj(false)
