/*
 * Maps the three string members of an Image to and from JSON with a streaming Jackson parser or
 * generator, with no nested mappers involved.
 */
package com.solvonix.nzb360.nzbdroneapi;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.exc.StreamConstraintsException;

import com.fasterxml.jackson.core.base.ParserMinimalBase;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;

public final class Image$$JsonObjectMapper extends JsonMapper<Image> {

	@Override
	public Image parse(JsonParser reader) throws java.io.IOException {
		Image instance= new Image();
		if(reader.currentToken() == null) {
			reader.nextToken();
		}

		// A non-object value such as null yields no Image; skipChildren passes over an array so
		// the caller's stream stays aligned.
		if(reader.currentToken() != JsonToken.START_OBJECT) {
			reader.skipChildren();
			return null;
		} else {
			while(reader.nextToken() != JsonToken.END_OBJECT) {
				String fieldName = reader.getCurrentName();
				reader.nextToken();
				this.parseField(instance, fieldName, reader);
				reader.skipChildren();
			}

			return instance;
		}
	}

	@Override
	public void parseField(Image instance, String fieldName, JsonParser reader) throws java.io.IOException {
		// Values are read with getValueAsString, so a JSON null stores null and a number is kept
		// as its text.
		if("coverType".equals(fieldName)) {
			instance.setCoverType(reader.getValueAsString());
		} else if("remoteUrl".equals(fieldName)) {
			instance.setRemoteUrl(reader.getValueAsString());
		} else if("url".equals(fieldName)) {
			instance.setUrl(reader.getValueAsString());
		}

	}

	@Override
	public void serialize(Image object, JsonGenerator jgen,
			boolean writeStartAndEnd) throws java.io.IOException {
		if(writeStartAndEnd) {
			jgen.writeStartObject();
		}

		// Null strings are omitted rather than written as JSON null.
		if(object.getCoverType() != null) {
			jgen.writeStringField("coverType", object.getCoverType());
		}

		if(object.getRemoteUrl() != null) {
			jgen.writeStringField("remoteUrl", object.getRemoteUrl());
		}

		if(object.getUrl() != null) {
			jgen.writeStringField("url", object.getUrl());
		}

		if(writeStartAndEnd) {
			jgen.writeEndObject();
		}

	}

}
