/*
 * Reads and writes MediaInfo as a flat JSON object of fourteen scalar fields, going through the
 * bean's setters and getters. parse checks for an opening object, passes each field to parseField
 * and skips any object or array value that parseField leaves unread. Numeric fields keep a JSON
 * null as a Java null, and string fields fall back to null for null or non-scalar values.
 * serialize omits a field whenever its getter returns null. The getters for bit depth and frame
 * rate replace null with zero, which changes what serialize writes for those two fields.
 */
package com.solvonix.nzb360.radarrapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonGenerator;

public final class MediaInfo$$JsonObjectMapper extends JsonMapper<MediaInfo> {
  @Override
  public MediaInfo parse(JsonParser jsonReader) throws java.io.IOException {
    MediaInfo instance = new MediaInfo();
    if (jsonReader.currentToken() == null) {
      jsonReader.nextToken();
    }
    // A JSON null or any non-object value gives null, not an empty MediaInfo.
    if (jsonReader.currentToken() != JsonToken.START_OBJECT) {
      jsonReader.skipChildren();
      return null;
    }
    while (jsonReader.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonReader.getCurrentName();
      jsonReader.nextToken();
      parseField(instance, fieldName, jsonReader);
      jsonReader.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MediaInfo instance, String fieldName, JsonParser jsonReader) throws java.io.IOException {
    if ("audioBitrate".equals(fieldName)) {
      // Bitrates are read as Long through getValueAsLong, so values beyond the int range are kept.
      // The VALUE_NULL check stops a null from becoming 0.
      instance.setAudioBitrate(jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonReader.getValueAsLong()));
    } else if ("audioChannels".equals(fieldName)) {
      // Channels are stored as a Double, so a fractional value such as 7.1 is kept unchanged.
      instance.setAudioChannels(jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonReader.getValueAsDouble()));
    } else if ("audioCodec".equals(fieldName)) {
      // String fields use getValueAsString(null): a JSON null, object or array gives null, while a
      // number is kept as text, so 1080 becomes "1080".
      instance.setAudioCodec(jsonReader.getValueAsString(null));
    } else if ("audioLanguages".equals(fieldName)) {
      instance.setAudioLanguages(jsonReader.getValueAsString(null));
    } else if ("audioStreamCount".equals(fieldName)) {
      instance.setAudioStreamCount(jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonReader.getValueAsInt()));
    } else if ("resolution".equals(fieldName)) {
      instance.setResolution(jsonReader.getValueAsString(null));
    } else if ("runTime".equals(fieldName)) {
      instance.setRunTime(jsonReader.getValueAsString(null));
    } else if ("scanType".equals(fieldName)) {
      instance.setScanType(jsonReader.getValueAsString(null));
    } else if ("subtitles".equals(fieldName)) {
      instance.setSubtitles(jsonReader.getValueAsString(null));
    } else if ("videoBitDepth".equals(fieldName)) {
      instance.setVideoBitDepth(jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonReader.getValueAsInt()));
    } else if ("videoBitrate".equals(fieldName)) {
      instance.setVideoBitrate(jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonReader.getValueAsLong()));
    } else if ("videoCodec".equals(fieldName)) {
      instance.setVideoCodec(jsonReader.getValueAsString(null));
    } else if ("videoDynamicRangeType".equals(fieldName)) {
      instance.setVideoDynamicRangeType(jsonReader.getValueAsString(null));
    } else if ("videoFps".equals(fieldName)) {
      instance.setVideoFps(jsonReader.currentToken() == JsonToken.VALUE_NULL ? null : Double.valueOf(jsonReader.getValueAsDouble()));
    }
  }

  @Override
  public void serialize(MediaInfo object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // When a getter returns null the key is dropped entirely, so no JSON null is ever written for
    // it.
    if(object.getAudioBitrate() != null) {
      jsonWriter.writeNumberField("audioBitrate", object.getAudioBitrate());
    }
    if(object.getAudioChannels() != null) {
      jsonWriter.writeNumberField("audioChannels", object.getAudioChannels());
    }
    if(object.getAudioCodec() != null) {
      jsonWriter.writeStringField("audioCodec", object.getAudioCodec());
    }
    if(object.getAudioLanguages() != null) {
      jsonWriter.writeStringField("audioLanguages", object.getAudioLanguages());
    }
    if(object.getAudioStreamCount() != null) {
      jsonWriter.writeNumberField("audioStreamCount", object.getAudioStreamCount());
    }
    if(object.getResolution() != null) {
      jsonWriter.writeStringField("resolution", object.getResolution());
    }
    if(object.getRunTime() != null) {
      jsonWriter.writeStringField("runTime", object.getRunTime());
    }
    if(object.getScanType() != null) {
      jsonWriter.writeStringField("scanType", object.getScanType());
    }
    if(object.getSubtitles() != null) {
      jsonWriter.writeStringField("subtitles", object.getSubtitles());
    }
    // getVideoBitDepth never returns null, so this key is always written. A MediaInfo read without
    // videoBitDepth is written back with "videoBitDepth": 0.
    if(object.getVideoBitDepth() != null) {
      jsonWriter.writeNumberField("videoBitDepth", object.getVideoBitDepth());
    }
    if(object.getVideoBitrate() != null) {
      jsonWriter.writeNumberField("videoBitrate", object.getVideoBitrate());
    }
    if(object.getVideoCodec() != null) {
      jsonWriter.writeStringField("videoCodec", object.getVideoCodec());
    }
    if(object.getVideoDynamicRangeType() != null) {
      jsonWriter.writeStringField("videoDynamicRangeType", object.getVideoDynamicRangeType());
    }
    // getVideoFps likewise substitutes 0.0, so videoFps always appears in the output, as 0.0 when
    // it was never set.
    if(object.getVideoFps() != null) {
      jsonWriter.writeNumberField("videoFps", object.getVideoFps());
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
