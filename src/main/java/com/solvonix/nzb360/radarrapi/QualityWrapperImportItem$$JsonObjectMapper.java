/*
 * Reads and writes an import item's quality object, which holds a quality and a revision typed by
 * the lidarrapi package's Revision. parseField sends each key to the nested mapper for its type,
 * and serialize writes each one that is present as a named nested object. The item's proper and
 * real flags are not keys of their own: they are stored inside the revision, so they round-trip
 * only through the Revision mapper.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;
import com.solvonix.nzb360.lidarrapi.Revision;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class QualityWrapperImportItem$$JsonObjectMapper extends JsonMapper<QualityWrapperImportItem> {
    private static final JsonMapper<Quality> COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(Quality.class);
    /**
     * Revision comes from the lidarrapi package, so a change to that class's mapper also changes
     * how revision is read and written here.
     */
    private static final JsonMapper<Revision> COM_SOLVONIX_NZB360_LIDARRAPI_REVISION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Revision.class);

    @Override
    public QualityWrapperImportItem parse(JsonParser jsonParser) throws java.io.IOException {
        QualityWrapperImportItem instance = new QualityWrapperImportItem();
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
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
    public void parseField(QualityWrapperImportItem qualityWrapperImportItem, String fieldName, JsonParser jsonParser) throws java.io.IOException {
        // Only quality and revision are read, and any other key, including a top-level proper or
        // real, is skipped. Each nested mapper returns null for a value that is not an object.
        if ("quality".equals(fieldName)) {
            qualityWrapperImportItem.setQuality(COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("revision".equals(fieldName)) {
            qualityWrapperImportItem.setRevision(COM_SOLVONIX_NZB360_LIDARRAPI_REVISION__JSONOBJECTMAPPER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(QualityWrapperImportItem qualityWrapperImportItem, JsonGenerator jsonGenerator, boolean writeStartEnd) throws java.io.IOException {
        if (writeStartEnd) {
            jsonGenerator.writeStartObject();
        }
        if (qualityWrapperImportItem.getQuality() != null) {
            jsonGenerator.writeFieldName("quality");
            COM_SOLVONIX_NZB360_RADARRAPI_QUALITY__JSONOBJECTMAPPER.serialize(qualityWrapperImportItem.getQuality(), jsonGenerator, true);
        }
        // A null revision writes no revision key, so an item whose flags were never set is written
        // with no version or real information.
        if (qualityWrapperImportItem.getRevision() != null) {
            jsonGenerator.writeFieldName("revision");
            COM_SOLVONIX_NZB360_LIDARRAPI_REVISION__JSONOBJECTMAPPER.serialize(qualityWrapperImportItem.getRevision(), jsonGenerator, true);
        }
        if (writeStartEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
