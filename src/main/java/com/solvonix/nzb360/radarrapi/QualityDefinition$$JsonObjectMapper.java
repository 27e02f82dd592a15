/*
 * Maps QualityDefinition JSON to and from its object, covering the id, size limits, title, weight
 * and nested quality. This mapper assigns and reads the public fields directly, since
 * QualityDefinition has no accessors. parse drives the field loop and parseField converts each
 * known key. The nested quality is parsed and written by the Quality mapper that LoganSquare
 * supplies when the class loads.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class QualityDefinition$$JsonObjectMapper extends JsonMapper<QualityDefinition> {
    private static final JsonMapper<Quality> COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);

    @Override
    public QualityDefinition parse(JsonParser jsonParser) throws java.io.IOException {
        QualityDefinition instance = new QualityDefinition();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or array at this position gives null, so a definition given as null maps to
        // a null reference.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(QualityDefinition obj, String fieldName, JsonParser jsonParser) throws java.io.IOException {
        Integer num = null;
        if ("id".equals(fieldName)) {
            // The id and three size keys follow one rule: a JSON null stays null, and any other
            // token goes through getValueAsInt, so "maxSize": 100 gives 100, a fractional 2.5 is
            // truncated to 2, and a non-numeric string gives 0.
            obj.id = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("maxSize".equals(fieldName)) {
            obj.maxSize = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("minSize".equals(fieldName)) {
            obj.minSize = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("preferredSize".equals(fieldName)) {
            obj.preferredSize = jsonParser.currentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("quality".equals(fieldName)) {
            // The Quality mapper returns null for a value that is not an object, which leaves
            // quality null.
            obj.quality = COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("title".equals(fieldName)) {
            obj.title = jsonParser.getValueAsString();
        } else if ("weight".equals(fieldName)) {
            if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                num = Integer.valueOf(jsonParser.getValueAsInt());
            }
            // num starts null, so a JSON null weight stays null instead of becoming 0.
            obj.weight = num;
        }
    }

    @Override
    public void serialize(QualityDefinition qualityDefinition, JsonGenerator jsonGenerator, boolean writeStartEnd) throws java.io.IOException {
        if (writeStartEnd) {
            jsonGenerator.writeStartObject();
        }
        // Only non-null fields are written, in the fixed order id, maxSize, minSize,
        // preferredSize, quality, title, weight, whatever order they were read in.
        if (qualityDefinition.id != null) {
            jsonGenerator.writeNumberField("id", qualityDefinition.id);
        }
        if (qualityDefinition.maxSize != null) {
            jsonGenerator.writeNumberField("maxSize", qualityDefinition.maxSize);
        }
        if (qualityDefinition.minSize != null) {
            jsonGenerator.writeNumberField("minSize", qualityDefinition.minSize);
        }
        if (qualityDefinition.preferredSize != null) {
            jsonGenerator.writeNumberField("preferredSize", qualityDefinition.preferredSize);
        }
        if (qualityDefinition.quality != null) {
            // The key is written here, and the nested call with writeStartEnd true adds the braces
            // of the quality object.
            jsonGenerator.writeFieldName("quality");
            COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.serialize(qualityDefinition.quality, jsonGenerator, true);
        }
        if (qualityDefinition.title != null) {
            jsonGenerator.writeStringField("title", qualityDefinition.title);
        }
        if (qualityDefinition.weight != null) {
            jsonGenerator.writeNumberField("weight", qualityDefinition.weight);
        }
        if (writeStartEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
