/*
 * Converts QueueItem objects to and from JSON on Jackson's streaming API, under LoganSquare's
 * JsonMapper contract. parse checks that the current token starts an object, then hands each key
 * and its value token to parseField. parseField fills the matching setter and hands nested objects
 * to the static mappers for Language, QualityWrapper and StatusMessage. serialize works the other
 * way: it writes every non-null property under a fixed key, in the same alphabetical order as the
 * parse branches. Key order in the input does not matter.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.base.ParserMinimalBase;
import unnamed.JsonArrays;

public final class QueueItem$$JsonObjectMapper extends JsonMapper<QueueItem> {
  /**
   * Nested-type mappers are looked up once through LoganSquare when the class loads, and every
   * parse and serialize call reuses them; StatusMessage's mapper handles each element of
   * statusMessages.
   */
  private static final JsonMapper<StatusMessage> COM_SOLVONIX_NZB360_NZBDRONEAPI_STATUSMESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(StatusMessage.class);
  private static final JsonMapper<Language> COM_SOLVONIX_NZB360_NZBDRONEAPI_LANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Language.class);
  private static final JsonMapper<QualityWrapper> COM_SOLVONIX_NZB360_NZBDRONEAPI_QUALITYWRAPPER__JSONOBJECTMAPPER = LoganSquare.mapperFor(QualityWrapper.class);

  @Override
  public QueueItem parse(JsonParser parser) throws java.io.IOException {
    QueueItem instance = new QueueItem();
    // A fresh parser has no current token yet, so the first token is read here. When an enclosing
    // mapper calls this, the parser already sits on the object's START_OBJECT and no token is used
    // up.
    if ((parser.currentToken()) == null) {
      parser.nextToken();
    }
    // Anything but an object gives null, such as JSON null, a string or an array. skipChildren
    // moves past a whole array or object so the caller's stream stays aligned, and does nothing on
    // scalars.
    if ((parser.currentToken()) != JsonToken.START_OBJECT) {
      parser.skipChildren();
      return null;
    }
    // Each pass reads a FIELD_NAME, then moves to its value so that parseField starts on the value
    // token.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = parser.currentName();
      parser.nextToken();
      parseField(instance, fieldName, parser);
      // Suppose parseField left the parser on an unused START_OBJECT or START_ARRAY, for example
      // an unknown key holding an object. This then jumps to the matching end. After a nested
      // mapper or the statusMessages loop, the parser is already on the closing token and nothing
      // is skipped.
      parser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys match exactly and are case-sensitive. Unknown keys set nothing, and a repeated key
   * overwrites the earlier value. String fields use getValueAsString, which gives null for JSON
   * null and for objects or arrays.
   */
  @Override
  public void parseField(QueueItem instance, String fieldName, JsonParser parser) throws java.io.IOException {
    if ("downloadClient".equals(fieldName)) {
      instance.setDownloadClient(parser.getValueAsString());
    } else if ("downloadId".equals(fieldName)) {
      instance.setDownloadId(parser.getValueAsString());
    } else if ("episodeId".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as null instead of 0. Other tokens go through
      // getValueAsInt, so "episodeId": "12" is stored as 12.
      instance.setEpisodeId((parser.currentToken()) != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null);
    } else if ("errorMessage".equals(fieldName)) {
      instance.setErrorMessage(parser.getValueAsString());
    } else if ("estimatedCompletionTime".equals(fieldName)) {
      instance.setEstimatedCompletionTime(parser.getValueAsString());
    } else if ("id".equals(fieldName)) {
      instance.setId((parser.currentToken()) != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null);
    } else if ("indexer".equals(fieldName)) {
      instance.setIndexer(parser.getValueAsString());
    } else if ("language".equals(fieldName)) {
      // A JSON null or non-object value makes the nested parse return null, so language ends up
      // null and no error is raised.
      instance.setLanguage(COM_SOLVONIX_NZB360_NZBDRONEAPI_LANGUAGE__JSONOBJECTMAPPER.parse(parser));
    } else if ("movieId".equals(fieldName)) {
      instance.setMovieId((parser.currentToken()) != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null);
    } else if ("outputPath".equals(fieldName)) {
      instance.setOutputPath(parser.getValueAsString());
    } else if ("protocol".equals(fieldName)) {
      instance.setProtocol(parser.getValueAsString());
    } else if ("quality".equals(fieldName)) {
      instance.setQuality(COM_SOLVONIX_NZB360_NZBDRONEAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.parse(parser));
    } else if ("seriesId".equals(fieldName)) {
      instance.setSeriesId((parser.currentToken()) != JsonToken.VALUE_NULL ? Integer.valueOf(parser.getValueAsInt()) : null);
    } else if ("size".equals(fieldName)) {
      // size is read as a Long, so a value beyond int range such as 5000000000 is kept whole.
      // sizeleft below is a Double, so "sizeleft": 1024 is stored as 1024.0.
      instance.setSize((parser.currentToken()) != JsonToken.VALUE_NULL ? Long.valueOf(parser.getValueAsLong()) : null);
    } else if ("sizeleft".equals(fieldName)) {
      instance.setSizeleft((parser.currentToken()) != JsonToken.VALUE_NULL ? Double.valueOf(parser.getValueAsDouble()) : null);
    } else if ("status".equals(fieldName)) {
      instance.setStatus(parser.getValueAsString());
    } else if ("statusMessages".equals(fieldName)) {
      // Only a JSON array produces a list; null or any other token sets the field to null. Each
      // nextToken moves onto one element, and the loop stops at END_ARRAY. A null element goes
      // into the list as null, because the nested parse returns null for it.
      if((parser.currentToken()) == JsonToken.START_ARRAY) {
        ArrayList<StatusMessage> statusMessageList = new ArrayList<StatusMessage>();
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          statusMessageList.add(COM_SOLVONIX_NZB360_NZBDRONEAPI_STATUSMESSAGE__JSONOBJECTMAPPER.parse(parser));
        }
        instance.setStatusMessages(statusMessageList);
      } else {
        instance.setStatusMessages(null);
      }
    } else if ("timeleft".equals(fieldName)) {
      instance.setTimeleft(parser.getValueAsString());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(parser.getValueAsString());
    } else if ("trackedDownloadState".equals(fieldName)) {
      instance.setTrackedDownloadState(parser.getValueAsString());
    } else if ("trackedDownloadStatus".equals(fieldName)) {
      instance.setTrackedDownloadStatus(parser.getValueAsString());
    }
  }

  /**
   * Only non-null fields are written, so a null value is left out rather than written as JSON
   * null, and parsing the output leaves it null again. Passing writeStartAndEnd false lets a
   * caller add these fields to an object it has already opened.
   */
  @Override
  public void serialize(QueueItem object, JsonGenerator generator, boolean writeStartAndEnd) throws java.io.IOException {
    if(writeStartAndEnd) {
      generator.writeStartObject();
    }
    if (object.getDownloadClient() != null) {
      generator.writeStringField("downloadClient", object.getDownloadClient());
    }
    if (object.getDownloadId() != null) {
      generator.writeStringField("downloadId", object.getDownloadId());
    }
    if (object.getEpisodeId() != null) {
      generator.writeNumberField("episodeId", object.getEpisodeId());
    }
    if (object.getErrorMessage() != null) {
      generator.writeStringField("errorMessage", object.getErrorMessage());
    }
    if (object.getEstimatedCompletionTime() != null) {
      generator.writeStringField("estimatedCompletionTime", object.getEstimatedCompletionTime());
    }
    if (object.getId() != null) {
      generator.writeNumberField("id", object.getId());
    }
    if (object.getIndexer() != null) {
      generator.writeStringField("indexer", object.getIndexer());
    }
    // Each nested object writes its key, then its own mapper runs with writeStartAndEnd true, so
    // it becomes a complete object under that key.
    Language language = object.getLanguage();
    if (language != null) {
      generator.writeFieldName("language");
      COM_SOLVONIX_NZB360_NZBDRONEAPI_LANGUAGE__JSONOBJECTMAPPER.serialize(language, generator, true);
    }
    if (object.getMovieId() != null) {
      generator.writeNumberField("movieId", object.getMovieId());
    }
    if (object.getOutputPath() != null) {
      generator.writeStringField("outputPath", object.getOutputPath());
    }
    if (object.getProtocol() != null) {
      generator.writeStringField("protocol", object.getProtocol());
    }
    QualityWrapper qualityWrapper = object.getQuality();
    if (qualityWrapper != null) {
      generator.writeFieldName("quality");
      COM_SOLVONIX_NZB360_NZBDRONEAPI_QUALITYWRAPPER__JSONOBJECTMAPPER.serialize(qualityWrapper, generator, true);
    }
    if (object.getSeriesId() != null) {
      generator.writeNumberField("seriesId", object.getSeriesId());
    }
    if (object.getSize() != null) {
      generator.writeNumberField("size", object.getSize());
    }
    if (object.getSizeleft() != null) {
      generator.writeNumberField("sizeleft", object.getSizeleft());
    }
    if (object.getStatus() != null) {
      generator.writeStringField("status", object.getStatus());
    }
    // Null entries are skipped, so a list [a, null, b] is written as a two-element array and reads
    // back with two entries. writeEndArray closes the array held by the statusMessages field.
    List<StatusMessage> statusMessageList = object.getStatusMessages();
    if(statusMessageList != null){
      Iterator<StatusMessage> iterator = JsonArrays.writeArrayField(generator, "statusMessages", statusMessageList);
      while (iterator.hasNext()) {
        StatusMessage statusMessage = iterator.next();
        if(statusMessage != null){
          COM_SOLVONIX_NZB360_NZBDRONEAPI_STATUSMESSAGE__JSONOBJECTMAPPER.serialize(statusMessage, generator, true);
        }
      }
      generator.writeEndArray();
    }
    if (object.getTimeleft() != null) {
      generator.writeStringField("timeleft", object.getTimeleft());
    }
    if (object.getTitle() != null) {
      generator.writeStringField("title", object.getTitle());
    }
    if (object.getTrackedDownloadState() != null) {
      generator.writeStringField("trackedDownloadState", object.getTrackedDownloadState());
    }
    // getTrackedDownloadStatus never returns null, so this key is always written, as "" when the
    // field was never set.
    if (object.getTrackedDownloadStatus() != null) {
      generator.writeStringField("trackedDownloadStatus", object.getTrackedDownloadStatus());
    }
    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
