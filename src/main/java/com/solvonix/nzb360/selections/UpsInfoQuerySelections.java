/*
 * Builds the compiled selection tree for a UPS status query, whose root field upsDevices is a
 * non-null list of non-null UPSDevice objects. Each device selects id, name, model and status, all
 * non-null, plus battery and power objects whose fields come from __battery and __power. The
 * static initializer fills __battery and __power first because the device fields reference them.
 * It then builds __upsDevices and finally __root, which get__root returns.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.GraphQLFloat;
import com.solvonix.nzb360.type.GraphQLID;
import com.solvonix.nzb360.type.GraphQLInt;
import com.solvonix.nzb360.type.GraphQLString;
import com.solvonix.nzb360.type.UPSBattery;
import com.solvonix.nzb360.type.UPSDevice;
import com.solvonix.nzb360.type.UPSPower;

import java.util.List;

import kotlin.collections.EmptyList;

import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;

public final class UpsInfoQuerySelections {

    public static final int $stable = 0;
    public static final UpsInfoQuerySelections INSTANCE = new UpsInfoQuerySelections();
    private static final List<CompiledField> __battery;
    private static final List<CompiledField> __power;
    public static final List<CompiledField> __root;
    private static final List<CompiledField> __upsDevices;

    static {
        GraphQLInt.Companion companion = GraphQLInt.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        // All battery fields are non-null: chargeLevel and estimatedRuntime are Int and health is
        // a String, so each device entry must carry these three values.
        CompiledField[] fields = new CompiledField[3];
        fields[0] = new CompiledField.Builder("chargeLevel", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        companion.getType();
        fields[1] = new CompiledField.Builder("estimatedRuntime", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        GraphQLString.Companion stringCompanion = GraphQLString.Companion;
        stringCompanion.getType();
        fields[2] = new CompiledField.Builder("health", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        List listOfAll = CollectionsKt.listOf(fields);
        __battery = listOfAll;
        companion.getType();
        // Nullability is mixed here. loadPercentage is a non-null Int, nominalPower is a nullable
        // Int and currentPower is a nullable Float, so code reading the response must handle null
        // for the last two.
        CompiledField[] fields2 = new CompiledField[3];
        fields2[0] = new CompiledField.Builder("loadPercentage", new CompiledNotNullType(GraphQLInt.Companion.getType())).build();
        companion.getType();
        fields2[1] = new CompiledField.Builder("nominalPower", GraphQLInt.Companion.getType()).build();
        GraphQLFloat.Companion.getType();
        fields2[2] = new CompiledField.Builder("currentPower", GraphQLFloat.Companion.getType()).build();
        List listOfAll2 = CollectionsKt.listOf(fields2);
        __power = listOfAll2;
        GraphQLID.Companion companion2 = GraphQLID.Companion;
        companion2.getType();
        // The array length of six matches the assignments below, so adding a device field means
        // resizing it; an unfilled slot would put a null entry into the list.
        CompiledField[] fields3 = new CompiledField[6];
        // id uses the GraphQLID type, whereas the container and VM selections use PrefixedID for
        // their ids.
        fields3[0] = new CompiledField.Builder("id", new CompiledNotNullType(GraphQLID.Companion.getType())).build();
        stringCompanion.getType();
        fields3[1] = new CompiledField.Builder("name", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        stringCompanion.getType();
        fields3[2] = new CompiledField.Builder("model", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        stringCompanion.getType();
        fields3[3] = new CompiledField.Builder("status", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        UPSBattery.Companion.getType();
        fields3[4] = new CompiledField.Builder("battery", new CompiledNotNullType(UPSBattery.Companion.getType())).selections(__battery).build();
        UPSPower.Companion.getType();
        fields3[5] = new CompiledField.Builder("power", new CompiledNotNullType(UPSPower.Companion.getType())).selections(__power).build();
        List listOfAll3 = CollectionsKt.listOf(fields3);
        __upsDevices = listOfAll3;
        UPSDevice.Companion companion3 = UPSDevice.Companion;
        companion3.getType();
        // The non-null list of non-null items allows any number of devices, including none, but no
        // null device. Each element is read with __upsDevices.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("upsDevices", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UPSDevice.Companion.getType())))).selections(__upsDevices).build());
        __root = listOf;
    }

    private UpsInfoQuerySelections() {
    }

    public final List<CompiledField> get__root() {
        return __root;
    }
}
