/*
 * Converts Category objects to and from JSON for LoganSquare using Jackson's streaming parser and
 * generator. parse walks one object field by field and hands each value to parseField. parseField
 * fills the known fields and recurses through the shared categoryMapper for subCategories, while
 * unknown fields are skipped. serialize writes only non-null fields and nests subcategories in the
 * same way.
 */
package com.solvonix.nzb360.searchproviders.prowlarr.api;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import unnamed.JsonArrays;

public final class Category$$JsonObjectMapper extends JsonMapper<Category> {
    /**
     * Looked up from LoganSquare once at class load and used for every nested subcategory, both
     * when parsing and when serializing.
     */
    private static final JsonMapper<Category> categoryMapper = LoganSquare.mapperFor(Category.class);

    @Override
    public Category parse(JsonParser parser) throws java.io.IOException {
        Category instance = new Category();
        // A fresh parser has no current token yet, so it is advanced once; when this is called for
        // an array element, the token is already set.
        if (parser.currentToken() == null) {
            parser.nextToken();
        }
        // A non-object value such as JSON null or a number yields null, and skipChildren moves
        // past it if it is an array.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            parseField(instance, fieldName, parser);
            // Skips the rest of any object or array that parseField left unread, such as an
            // unknown field holding nested data; for scalars and for the END_ARRAY left by
            // subCategories it does nothing.
            parser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Category instance, String fieldName, JsonParser parser) throws java.io.IOException {
        if ("description".equals(fieldName)) {
            instance.description = parser.getValueAsString();
        } else if ("id".equals(fieldName)) {
            // JSON null gives null; any other value goes through getValueAsInt, which returns 0
            // when the value can't be converted, e.g. "abc".
            instance.id = parser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null;
        } else if ("name".equals(fieldName)) {
            instance.name = parser.getValueAsString();
        } else if ("subCategories".equals(fieldName)) {
            // Anything but an array, including JSON null, leaves subCategories null rather than
            // empty.
            if (parser.currentToken() != JsonToken.START_ARRAY) {
                instance.subCategories = null;
                return;
            }
            ArrayList<Category> parsedList = new ArrayList<>();
            while (parser.nextToken() != JsonToken.END_ARRAY) {
                // Each element is parsed from its own START_OBJECT, and a JSON null element
                // becomes a null entry in the list.
                parsedList.add(categoryMapper.parse(parser));
            }
            instance.subCategories = parsedList;
        }
    }

    @Override
    public void serialize(Category category, JsonGenerator generator, boolean writeStartAndEnd) throws java.io.IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        String description = category.description;
        if (description != null) {
            generator.writeStringField("description", description);
        }
        Integer id = category.id;
        if (id != null) {
            generator.writeNumberField("id", id.intValue());
        }
        String name = category.name;
        if (name != null) {
            generator.writeStringField("name", name);
        }
        List<Category> subCategories = category.subCategories;
        if (subCategories != null) {
            // Null entries are skipped, so a list of [a, null, b] is written as two elements.
            Iterator<Category> it = JsonArrays.writeArrayField(generator, "subCategories", subCategories);
            while (it.hasNext()) {
                Category next = it.next();
                if (next != null) {
                    categoryMapper.serialize(next, generator, true);
                }
            }
            generator.writeEndArray();
        }
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
