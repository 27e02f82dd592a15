package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import com.solvonix.nzb360.lidarrapi.Revision;

import unnamed.as4;
import unnamed.j43;
import unnamed.z33;

/**
 * Maps the import item. Each nested value goes through its own mapper, and the Revision mapper is
 * the one for the lidarrapi type.
 */
public final class QualityWrapperImportItem$$JsonObjectMapper extends JsonMapper<QualityWrapperImportItem> {
    private static final JsonMapper<Quality> COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);
    private static final JsonMapper<Revision> COM_SOLVONIX_NZB360_LIDARRAPI_REVISION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Revision.class);

    @Override
    public QualityWrapperImportItem parse(j43 jsonParser) throws JsonParseException {
        QualityWrapperImportItem instance = new QualityWrapperImportItem();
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
    public void parseField(QualityWrapperImportItem qualityWrapperImportItem, String fieldName, j43 jsonParser) throws JsonParseException {
        // If the quality value is not an object, the Quality mapper returns null and quality is
        // set to null.
        if ("quality".equals(fieldName)) {
            qualityWrapperImportItem.setQuality(COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("revision".equals(fieldName)) {
            qualityWrapperImportItem.setRevision(COM_SOLVONIX_NZB360_LIDARRAPI_REVISION__JSONOBJECTMAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(QualityWrapperImportItem qualityWrapperImportItem, z33 jsonGenerator, boolean writeStartEnd) throws StreamConstraintsException {
        if (writeStartEnd) {
            jsonGenerator.i0();
        }
        if (qualityWrapperImportItem.getQuality() != null) {
            jsonGenerator.x("quality");
            COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.serialize(qualityWrapperImportItem.getQuality(), jsonGenerator, true);
        }
        if (qualityWrapperImportItem.getRevision() != null) {
            jsonGenerator.x("revision");
            COM_SOLVONIX_NZB360_LIDARRAPI_REVISION__JSONOBJECTMAPPER.serialize(qualityWrapperImportItem.getRevision(), jsonGenerator, true);
        }
        if (writeStartEnd) {
            jsonGenerator.w();
        }
    }
}
