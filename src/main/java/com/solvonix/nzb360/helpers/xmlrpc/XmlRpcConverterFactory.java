/*
 * Turns a Retrofit call's body into XML-RPC request text. requestBodyConverter picks out calls
 * that carry the XmlRpc annotation. params flattens the body into a positional list, and
 * methodCall, value and escape then write the XML recursively. Each converter captures only the
 * method name, so nothing is shared between calls.
 */
package com.solvonix.nzb360.helpers.xmlrpc;

import android.util.Base64;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Writes the body of a Retrofit call annotated with {@link XmlRpc} as an XML-RPC methodCall.
 * Params: {@link Nothing} gives none; an array gives one param per element; an object of the
 * app's own (no string, number, boolean, collection or map) gives one param per field, in
 * declaration order (NZBGet's positional editqueue/append arguments); anything else is one
 * param. Answers are read by the callers (they ask for the raw ResponseBody).
 */
public final class XmlRpcConverterFactory extends Converter.Factory {
    /**
     * RequestBody.create encodes the string with this media type's UTF-8 charset.
     */
    private static final MediaType XML = MediaType.parse("text/xml; charset=utf-8");

    private XmlRpcConverterFactory() {
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static XmlRpcConverterFactory create() {
        return new XmlRpcConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Only the method's annotations are scanned, and the first XmlRpc found supplies the
        // method name. The body is built later, when Retrofit converts the call's argument.
        for (Annotation annotation : methodAnnotations) {
            if (annotation instanceof XmlRpc) {
                final String method = ((XmlRpc) annotation).value();
                return (Converter<Object, RequestBody>) body -> RequestBody.create(methodCall(method, params(body)), XML);
            }
        }
        // Returning null tells Retrofit this factory does not handle the call, so another
        // converter is tried.
        return null;
    }

    private static Object[] params(Object body) {
        // A null body and Nothing both give an empty "<params></params>".
        if (body == null || body instanceof Nothing) return new Object[0];
        // byte[] is kept whole so it becomes one base64 param instead of one param per byte. An
        // int[]{1,2} becomes two params, because Array.get boxes each element to Integer.
        if (body.getClass().isArray() && !(body instanceof byte[])) {
            Object[] out = new Object[Array.getLength(body)];
            for (int i = 0; i < out.length; i++) out[i] = Array.get(body, i);
            return out;
        }
        // These types are written as a single value by value(), so they are not split into fields.
        if (isPlainValue(body)) return new Object[]{body};
        java.util.ArrayList<Object> fields = new java.util.ArrayList<>();
        // Only fields declared on the body's own class are read. Static fields and synthetic ones,
        // such as an inner class's outer reference, are skipped.
        for (Field field : body.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
            try {
                // setAccessible lets private fields be read. An access failure is rethrown
                // unchecked and surfaces from the Retrofit call.
                field.setAccessible(true);
                fields.add(field.get(body));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields.toArray();
    }

    private static boolean isPlainValue(Object o) {
        return o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof Date
                || o instanceof Collection || o instanceof Map || o instanceof byte[];
    }

    /** The XML text of a methodCall of the method with these params. */
    public static String methodCall(String method, Object... params) {
        // The method name is escaped like any other text.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?><methodCall><methodName>");
        escape(sb, method);
        sb.append("</methodName><params>");
        for (Object p : params) {
            sb.append("<param>");
            value(sb, p);
            sb.append("</param>");
        }
        return sb.append("</params></methodCall>").toString();
    }

    private static void value(StringBuilder sb, Object v) {
        sb.append("<value>");
        // The order of checks matters. Integer, Short and Byte are tested before the generic
        // Number branch. A null is written as an empty string.
        if (v == null) {
            sb.append("<string></string>");
        } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            sb.append("<i4>").append(v).append("</i4>");
        } else if (v instanceof Long) {
            long l = (Long) v;
            // A Long that fits in 32 bits stays i4: 5L gives <i4>5</i4>, and 3000000000L gives
            // <i8>.
            if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) sb.append("<i4>").append(l).append("</i4>");
            else sb.append("<i8>").append(l).append("</i8>");
        } else if (v instanceof Boolean) {
            // true is written as 1 and false as 0.
            sb.append("<boolean>").append((Boolean) v ? 1 : 0).append("</boolean>");
        } else if (v instanceof Number) {
            // Any other Number, such as Double, Float or BigDecimal, is written through
            // doubleValue.
            sb.append("<double>").append(((Number) v).doubleValue()).append("</double>");
        } else if (v instanceof byte[]) {
            // NO_WRAP keeps the base64 text on one line.
            sb.append("<base64>").append(Base64.encodeToString((byte[]) v, Base64.NO_WRAP)).append("</base64>");
        } else if (v instanceof Date) {
            // SimpleDateFormat uses the device's default time zone, and no zone marker is written.
            sb.append("<dateTime.iso8601>")
                    .append(new SimpleDateFormat("yyyyMMdd'T'HH:mm:ss", Locale.US).format((Date) v))
                    .append("</dateTime.iso8601>");
        } else if (v instanceof Map) {
            sb.append("<struct>");
            // Keys go through String.valueOf and values recurse. Members follow the map's
            // iteration order.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append("<member><name>");
                escape(sb, String.valueOf(e.getKey()));
                sb.append("</name>");
                value(sb, e.getValue());
                sb.append("</member>");
            }
            sb.append("</struct>");
        } else if (v instanceof Collection || v.getClass().isArray()) {
            sb.append("<array><data>");
            if (v instanceof Collection) {
                for (Object o : (Collection<?>) v) value(sb, o);
            } else {
                for (int i = 0; i < Array.getLength(v); i++) value(sb, Array.get(v, i));
            }
            sb.append("</data></array>");
        } else {
            // Anything else is written as its escaped toString.
            sb.append("<string>");
            escape(sb, v.toString());
            sb.append("</string>");
        }
        sb.append("</value>");
    }

    /**
     * Only <, > and & are escaped. Text goes only into element content, never into attributes, so
     * quotes need no escaping.
     */
    private static void escape(StringBuilder sb, String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                default: sb.append(c);
            }
        }
    }
}
