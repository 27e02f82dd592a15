package com.solvonix.nzb360.searchproviders.prowlarr.api;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.an4;
import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

public final class Category$$JsonObjectMapper extends JsonMapper<Category> {
    private static final JsonMapper<Category> categoryMapper = LoganSquare.mapperFor(Category.class);

    @Override
    public Category parse(j43 parser) throws JsonParseException {
        Category instance = new Category();
        if (((as4) parser).t == null) {
            parser.e0();
        }
        if (((as4) parser).t != JsonToken.START_OBJECT) {
            parser.i0();
            return null;
        }
        while (parser.e0() != JsonToken.END_OBJECT) {
            String fieldName = parser.h();
            parser.e0();
            parseField(instance, fieldName, parser);
            parser.i0();
        }
        return instance;
    }

    @Override
    public void parseField(Category instance, String fieldName, j43 parser) throws JsonParseException {
        if ("description".equals(fieldName)) {
            instance.description = parser.V();
        } else if ("id".equals(fieldName)) {
            instance.id = ((as4) parser).t != JsonToken.VALUE_NULL ? Integer.valueOf(parser.Q()) : null;
        } else if ("name".equals(fieldName)) {
            instance.name = parser.V();
        } else if ("subCategories".equals(fieldName)) {
            if (((as4) parser).t != JsonToken.START_ARRAY) {
                instance.subCategories = null;
                return;
            }
            ArrayList<Category> parsedList = new ArrayList<>();
            while (parser.e0() != JsonToken.END_ARRAY) {
                parsedList.add(categoryMapper.parse(parser));
            }
            instance.subCategories = parsedList;
        }
    }

    @Override
    public void serialize(Category category, z33 generator, boolean writeStartAndEnd) throws StreamConstraintsException {
        if (writeStartAndEnd) {
            generator.i0();
        }
        String description = category.description;
        if (description != null) {
            generator.o0("description", description);
        }
        Integer id = category.id;
        if (id != null) {
            generator.S(id.intValue(), "id");
        }
        String name = category.name;
        if (name != null) {
            generator.o0("name", name);
        }
        List<Category> subCategories = category.subCategories;
        if (subCategories != null) {
            Iterator<Category> it = an4.v(generator, "subCategories", subCategories);
            while (it.hasNext()) {
                Category next = it.next();
                if (next != null) {
                    categoryMapper.serialize(next, generator, true);
                }
            }
            generator.t();
        }
        if (writeStartAndEnd) {
            generator.w();
        }
    }
}
