package com.solvonix.nzb360.selections;

import com.solvonix.nzb360.type.GraphQLFloat;
import com.solvonix.nzb360.type.GraphQLID;
import com.solvonix.nzb360.type.GraphQLInt;
import com.solvonix.nzb360.type.GraphQLString;
import com.solvonix.nzb360.type.UPSBattery;
import com.solvonix.nzb360.type.UPSDevice;
import com.solvonix.nzb360.type.UPSPower;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.Field;
import kotlin.collections.CollectionsKt;

/**
 * Singleton for the UPS info query selections: __battery and __power (three entries each) are
 * built before __upsDevices (six), and __root (one) comes last.
 */
public final class UpsInfoQuerySelections {

    public static final int $stable = 0;
    public static final UpsInfoQuerySelections INSTANCE = new UpsInfoQuerySelections();
    private static final List<Field> __battery;
    private static final List<Field> __power;
    private static final List<Field> __root;
    private static final List<Field> __upsDevices;

    static {
        GraphQLInt.Companion companion = GraphQLInt.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Array sizes must match the slots filled; an unfilled slot would pass null into
        // listOfAll.
        Field[] fields = new Field[3];
        fields[0] = new Field();
        companion.getType();
        fields[1] = new Field();
        // stringCompanion is declared here and reused for fields3 slots 1 to 3 below.
        GraphQLString.Companion stringCompanion = GraphQLString.Companion;
        stringCompanion.getType();
        fields[2] = new Field();
        List listOfAll = CollectionsKt.listOf(fields);
        __battery = listOfAll;
        companion.getType();
        Field[] fields2 = new Field[3];
        fields2[0] = new Field();
        companion.getType();
        fields2[1] = new Field();
        GraphQLFloat.Companion.getType();
        fields2[2] = new Field();
        List listOfAll2 = CollectionsKt.listOf(fields2);
        __power = listOfAll2;
        GraphQLID.Companion companion2 = GraphQLID.Companion;
        companion2.getType();
        // Six slots: an ID lookup, three string lookups, then the UPSBattery and UPSPower lookups,
        // one before each slot.
        Field[] fields3 = new Field[6];
        fields3[0] = new Field();
        stringCompanion.getType();
        fields3[1] = new Field();
        stringCompanion.getType();
        fields3[2] = new Field();
        stringCompanion.getType();
        fields3[3] = new Field();
        UPSBattery.Companion.getType();
        fields3[4] = new Field();
        UPSPower.Companion.getType();
        fields3[5] = new Field();
        List listOfAll3 = CollectionsKt.listOf(fields3);
        __upsDevices = listOfAll3;
        UPSDevice.Companion companion3 = UPSDevice.Companion;
        companion3.getType();
        List listOf = CollectionsKt.listOf(new Field());
        __root = listOf;
    }

    private UpsInfoQuerySelections() {
    }

    public final List<Field> get__root() {
        return __root;
    }
}
