/*
 * Contract shared by the XML-RPC value types: convert to a requested Java type (with argType
 * naming the element type of a generic container, or null), return the held value, and write the
 * value under a given output node.
 */
package com.solvonix.nzb360.helpers.xmlrpc.types;

import com.solvonix.nzb360.helpers.xmlrpc.deserialization.DeserializationContext;

import java.io.IOException;

import org.simpleframework.xml.stream.NodeException;
import org.simpleframework.xml.stream.OutputNode;

public interface Value {
	public final static String CODE = "value";

	public Object asObject(DeserializationContext context, Class<?> type, Class<?> argType) throws IllegalAccessException, InstantiationException;

	public Object value();

	public void write(OutputNode node) throws IOException, NodeException;
}
