/*
 * Turns one XML-RPC value element into a Java object by recursive descent over a pull parser.
 * deserialize reads its typed content and then walks on to the value's end tag. XMLRPCClient and
 * deserialize itself, for array items and struct members, therefore continue from a known
 * position. Malformed or unknown input surfaces as XmlPullParserException, and bad numbers as
 * NumberFormatException.
 */
package com.solvonix.nzb360.nzbgetapi;

import android.util.Base64;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads one XML-RPC value from a pull parser that stands on its value start tag, and leaves the
 * parser on the value's end tag. Integers (i4, int, i8) come back as Long, boolean as Boolean,
 * double as Double, string (or untyped text) as String, dateTime.iso8601 as Date, base64 as
 * byte[], array as Object[], struct as HashMap&lt;String, Object&gt;.
 */
public class XMLRPCSerializer {

    public Object deserialize(XmlPullParser parser) throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, null, "value");
        int event = parser.next();
        // An empty value returns the empty string with the parser already on the value end tag, so
        // it skips the end checks below.
        if (event == XmlPullParser.END_TAG) return "";   // <value></value>
        if (event == XmlPullParser.TEXT) {
            String text = parser.getText();
            event = parser.next();
            // Text followed by a type tag is dropped. With a newline before the int tag, for
            // example, the newline is read and the parser then lands on the int tag.
            if (event == XmlPullParser.END_TAG) return text;   // untyped: a string
            // whitespace before the type tag
        }
        parser.require(XmlPullParser.START_TAG, null, null);
        String type = parser.getName();
        Object result;
        switch (type) {
            case "i4": case "int": case "i8":
                // All three integer tags give a Long, so " 42 " trims to 42L whatever its tag.
                result = Long.parseLong(parser.nextText().trim());
                break;
            case "boolean":
                // Only "1" is true; "0", "true" or anything else gives false.
                result = parser.nextText().trim().equals("1");
                break;
            case "double":
                result = Double.parseDouble(parser.nextText().trim());
                break;
            case "string":
                // Strings are not trimmed, so leading and trailing spaces are kept, and an empty
                // string element gives empty text.
                result = parser.nextText();
                break;
            case "base64":
                result = Base64.decode(parser.nextText().trim(), Base64.DEFAULT);
                break;
            case "dateTime.iso8601":
                try {
                    // The compact form has no dashes and no zone, and it is parsed in the device's
                    // default time zone.
                    result = new SimpleDateFormat("yyyyMMdd'T'HH:mm:ss", Locale.US).parse(parser.nextText().trim());
                } catch (ParseException e) {
                    throw new XmlPullParserException("bad date: " + e.getMessage());
                }
                break;
            case "nil":
                // nextText consumes the empty element, so the end check below still finds the nil
                // end tag.
                parser.nextText();
                result = null;
                break;
            case "array": {
                ArrayList<Object> items = new ArrayList<>();
                parser.nextTag();
                // Each item starts with its own value tag, and the loop ends at the data end tag,
                // so an empty array gives an empty Object[].
                parser.require(XmlPullParser.START_TAG, null, "data");
                while (parser.nextTag() == XmlPullParser.START_TAG) items.add(deserialize(parser));
                parser.require(XmlPullParser.END_TAG, null, "data");
                // This moves from the data end tag to the array end tag for the shared end check.
                parser.nextTag();
                result = items.toArray();
                break;
            }
            case "struct": {
                HashMap<String, Object> members = new HashMap<>();
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    parser.require(XmlPullParser.START_TAG, null, "member");
                    // Name and value may come in either order within a member.
                    String name = null;
                    Object value = null;
                    while (parser.nextTag() == XmlPullParser.START_TAG) {
                        if (parser.getName().equals("name")) name = parser.nextText();
                        else value = deserialize(parser);
                    }
                    // A member without a value is stored as null and one without a name under the
                    // null key; a repeated name keeps its last value.
                    members.put(name, value);
                }
                result = members;
                break;
            }
            default:
                throw new XmlPullParserException("unknown XML-RPC type " + type);
        }
        // Each typed branch ends on its type's end tag, and these steps then move to the value end
        // tag callers expect.
        parser.require(XmlPullParser.END_TAG, null, type);
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, null, "value");
        return result;
    }
}
