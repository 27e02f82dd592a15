/*
 * Reads and writes Issue objects for LoganSquare using a streaming Jackson parser and generator.
 * parse walks one JSON object key by key and hands each value to parseField. parseField copies the
 * four known keys into their fields and ignores the rest, while serialize writes back only the
 * fields that are not null.
 */
package com.solvonix.nzb360.dashboard.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.base.ParserMinimalBase;

public final class Issue$$JsonObjectMapper extends JsonMapper<Issue> {
    @Override // com.bluelinelabs.logansquare.JsonMapper
    public Issue parse(JsonParser jsonParser) throws java.io.IOException {
        Issue issue = new Issue();
        // A fresh parser has no current token yet, so it is advanced once. When called mid-stream,
        // the parser already sits on the object start.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as an array or a bare string, is skipped whole and
        // yields null instead of an Issue.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(issue, fieldName, jsonParser);
            // After an unknown key such as "extra": {"a": 1}, skipChildren moves past the nested
            // object so the next loop step reads the following key. For scalar values it does
            // nothing.
            jsonParser.skipChildren();
        }
        return issue;
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void parseField(Issue issue, String fieldName, JsonParser jsonParser) throws java.io.IOException {
        if ("message".equals(fieldName)) {
            issue.message = jsonParser.getValueAsString();
        } else if ("source".equals(fieldName)) {
            issue.source = jsonParser.getValueAsString();
        } else if ("type".equals(fieldName)) {
            issue.type = jsonParser.getValueAsString();
        } else if ("wikiUrl".equals(fieldName)) {
            issue.wikiUrl = jsonParser.getValueAsString();
        }
    }

    @Override // com.bluelinelabs.logansquare.JsonMapper
    public void serialize(Issue issue, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
        // Passing false lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out rather than written as JSON null, so parsing the output leaves
        // them null again.
        if (issue.message != null) {
            jsonGenerator.writeStringField("message", issue.message);
        }
        if (issue.source != null) {
            jsonGenerator.writeStringField("source", issue.source);
        }
        if (issue.type != null) {
            jsonGenerator.writeStringField("type", issue.type);
        }
        if (issue.wikiUrl != null) {
            jsonGenerator.writeStringField("wikiUrl", issue.wikiUrl);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
