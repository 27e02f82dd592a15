package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * Maps QualityDefinition through direct field access. The nested quality goes through the Quality
 * mapper.
 */
public final class QualityDefinition$$JsonObjectMapper extends JsonMapper<QualityDefinition> {
    private static final JsonMapper<Quality> COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);

    @Override
    public QualityDefinition parse(j43 jsonParser) throws JsonParseException {
        QualityDefinition instance = new QualityDefinition();
        if (((as4) jsonParser).t == null) {
            jsonParser.e0();
        }
        if (((as4) jsonParser).t != JsonToken.START_OBJECT) {
            jsonParser.i0();
            return null;
        }
        while (jsonParser.e0() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.h();
            jsonParser.e0();
            parseField(instance, fieldName, jsonParser);
            jsonParser.i0();
        }
        return instance;
    }

    @Override
    public void parseField(QualityDefinition obj, String fieldName, j43 jsonParser) throws JsonParseException {
        Integer num = null;
        if ("id".equals(fieldName)) {
            // Each numeric field follows the same rule: a JSON null gives null, anything else
            // gives an Integer.
            obj.id = ((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null;
        } else if ("maxSize".equals(fieldName)) {
            obj.maxSize = ((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null;
        } else if ("minSize".equals(fieldName)) {
            obj.minSize = ((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null;
        } else if ("preferredSize".equals(fieldName)) {
            obj.preferredSize = ((as4) jsonParser).t != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.Q()) : null;
        } else if ("quality".equals(fieldName)) {
            // If the quality value is not an object, the Quality mapper returns null and quality
            // is left null.
            obj.quality = COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("title".equals(fieldName)) {
            obj.title = jsonParser.V();
        } else if ("weight".equals(fieldName)) {
            if (((as4) jsonParser).t != JsonToken.VALUE_NULL) {
                num = Integer.valueOf(jsonParser.Q());
            }
            obj.weight = num;
        }
    }

    @Override
    public void serialize(QualityDefinition qualityDefinition, z33 jsonGenerator, boolean writeStartEnd) throws StreamConstraintsException {
        if (writeStartEnd) {
            jsonGenerator.i0();
        }
        if (qualityDefinition.id != null) {
            jsonGenerator.S(qualityDefinition.id, "id");
        }
        if (qualityDefinition.maxSize != null) {
            jsonGenerator.S(qualityDefinition.maxSize, "maxSize");
        }
        if (qualityDefinition.minSize != null) {
            jsonGenerator.S(qualityDefinition.minSize, "minSize");
        }
        if (qualityDefinition.preferredSize != null) {
            jsonGenerator.S(qualityDefinition.preferredSize, "preferredSize");
        }
        if (qualityDefinition.quality != null) {
            jsonGenerator.x("quality");
            // Passing true makes the nested Quality write its own object under the key.
            COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.serialize(qualityDefinition.quality, jsonGenerator, true);
        }
        if (qualityDefinition.title != null) {
            jsonGenerator.o0("title", qualityDefinition.title);
        }
        if (qualityDefinition.weight != null) {
            jsonGenerator.S(qualityDefinition.weight, "weight");
        }
        if (writeStartEnd) {
            jsonGenerator.w();
        }
    }
}
