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
 * Maps QualityWrapper and hands the nested quality to the Quality mapper.
 */
public final class QualityWrapper$$JsonObjectMapper extends JsonMapper<QualityWrapper> {
    private static final JsonMapper<Quality> COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);

    @Override
    public QualityWrapper parse(j43 jsonParser) throws JsonParseException {
        QualityWrapper instance = new QualityWrapper();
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
    public void parseField(QualityWrapper obj, String fieldName, j43 jsonParser) throws JsonParseException {
        // bool stays null when proper is JSON null, so setProper receives null rather than false.
        Boolean bool = null;
        if ("proper".equals(fieldName)) {
            if (((as4) jsonParser).t != JsonToken.VALUE_NULL) {
                bool = Boolean.valueOf(jsonParser.E());
            }
            obj.setProper(bool);
        } else if ("quality".equals(fieldName)) {
            // If the value is not an object, the Quality mapper returns null and quality is set to
            // null.
            obj.setQuality(COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(QualityWrapper qualityWrapper, z33 jsonGenerator, boolean writeStartEnd) throws StreamConstraintsException {
        if (writeStartEnd) {
            jsonGenerator.i0();
        }
        if (qualityWrapper.getProper() != null) {
            jsonGenerator.h("proper", qualityWrapper.getProper().booleanValue());
        }
        if (qualityWrapper.getQuality() != null) {
            jsonGenerator.x("quality");
            COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.serialize(qualityWrapper.getQuality(), jsonGenerator, true);
        }
        if (writeStartEnd) {
            jsonGenerator.w();
        }
    }
}
