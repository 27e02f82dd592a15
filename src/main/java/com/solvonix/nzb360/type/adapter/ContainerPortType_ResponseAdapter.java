/*
 * Reads and writes ContainerPortType as a GraphQL enum string in Apollo responses. A read consumes
 * one string token and resolves it with the companion's safeValueOf, and a write emits the value's
 * raw string.
 */
package com.solvonix.nzb360.type.adapter;

import com.solvonix.nzb360.type.ContainerPortType;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;

public final class ContainerPortType_ResponseAdapter implements Adapter<ContainerPortType> {
    /**
     * Stateless singleton, reachable only through this field because the constructor is private.
     */
    public static final ContainerPortType_ResponseAdapter INSTANCE = new ContainerPortType_ResponseAdapter();
    public static final int $stable = 0;

    private ContainerPortType_ResponseAdapter() {
    }

    @Override // Adapter
    public ContainerPortType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // One nextString call consumes the whole enum value from the reader.
        String rawValue = reader.nextString();
        return ContainerPortType.Companion.safeValueOf(rawValue);
    }

    @Override // Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContainerPortType value) throws java.io.IOException {
        // Emits getRawValue, so passing null throws NullPointerException.
        writer.value(value.getRawValue());
    }
}
