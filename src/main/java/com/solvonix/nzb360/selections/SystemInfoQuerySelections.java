package com.solvonix.nzb360.selections;

import com.solvonix.nzb360.type.ArrayCapacity;
import com.solvonix.nzb360.type.ArrayDisk;
import com.solvonix.nzb360.type.ArrayDiskStatus;
import com.solvonix.nzb360.type.ArrayState;
import com.solvonix.nzb360.type.BigInt;
import com.solvonix.nzb360.type.Capacity;
import com.solvonix.nzb360.type.GraphQLInt;
import com.solvonix.nzb360.type.GraphQLString;
import com.solvonix.nzb360.type.Info;
import com.solvonix.nzb360.type.InfoMemory;
import com.solvonix.nzb360.type.InfoOs;
import com.solvonix.nzb360.type.MemoryLayout;
import com.solvonix.nzb360.type.Registration;
import com.solvonix.nzb360.type.RegistrationType;
import com.solvonix.nzb360.type.UnraidArray;
import com.solvonix.nzb360.type.Vars;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.Field;
import kotlin.collections.CollectionsKt;

/**
 * Singleton holding the selection lists for the system info query, eleven lists in all, each final
 * and assigned once in the static block; only __root is reachable from outside.
 */
public final class SystemInfoQuerySelections {

    public static final int $stable = 0;
    public static final SystemInfoQuerySelections INSTANCE = new SystemInfoQuerySelections();
    private static final List<Field> __array;
    private static final List<Field> __capacity;
    private static final List<Field> __caches;
    private static final List<Field> __info;
    private static final List<Field> __kilobytes;
    private static final List<Field> __layout;
    private static final List<Field> __memory;
    private static final List<Field> __os;
    private static final List<Field> __registration;
    private static final List<Field> __root;
    private static final List<Field> __vars;

    static {
        GraphQLString.Companion companion = GraphQLString.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each array's length must equal the number of slots filled below it; a slot left unfilled
        // would reach listOfAll as a null element.
        Field[] fields = new Field[2];
        fields[0] = new Field();
        companion.getType();
        fields[1] = new Field();
        List listOfAll = CollectionsKt.listOf(fields);
        __vars = listOfAll;
        companion.getType();
        Field[] fields2 = new Field[2];
        fields2[0] = new Field();
        companion.getType();
        fields2[1] = new Field();
        List listOfAll2 = CollectionsKt.listOf(fields2);
        __os = listOfAll2;
        companion.getType();
        List listOf = CollectionsKt.listOf(new Field());
        __layout = listOf;
        MemoryLayout.Companion companion2 = MemoryLayout.Companion;
        companion2.getType();
        List listOf2 = CollectionsKt.listOf(new Field());
        __memory = listOf2;
        InfoOs.Companion companion3 = InfoOs.Companion;
        companion3.getType();
        Field[] fields5 = new Field[2];
        fields5[0] = new Field();
        InfoMemory.Companion.getType();
        fields5[1] = new Field();
        List listOfAll3 = CollectionsKt.listOf(fields5);
        __info = listOfAll3;
        companion.getType();
        // __kilobytes takes three entries; its getType() calls all go through the same
        // GraphQLString companion taken at the top.
        Field[] fields6 = new Field[3];
        fields6[0] = new Field();
        companion.getType();
        fields6[1] = new Field();
        companion.getType();
        fields6[2] = new Field();
        List listOfAll4 = CollectionsKt.listOf(fields6);
        __kilobytes = listOfAll4;
        Capacity.Companion companion4 = Capacity.Companion;
        companion4.getType();
        List listOf3 = CollectionsKt.listOf(new Field());
        __capacity = listOf3;
        GraphQLInt.Companion companion5 = GraphQLInt.Companion;
        companion5.getType();
        // __caches is the widest list: ten entries, fields8[0] through fields8[9], so adding an
        // entry means growing the array to 11 as well.
        Field[] fields8 = new Field[10];
        // Each slot is preceded by a getType() call on a type companion; keep a call next to its
        // slot when moving entries.
        fields8[0] = new Field();
        companion.getType();
        fields8[1] = new Field();
        companion5.getType();
        fields8[2] = new Field();
        ArrayDiskStatus.Companion.getType();
        fields8[3] = new Field();
        BigInt.Companion bigIntCompanion = BigInt.Companion;
        bigIntCompanion.getType();
        fields8[4] = new Field();
        companion5.getType();
        fields8[5] = new Field();
        bigIntCompanion.getType();
        fields8[6] = new Field();
        bigIntCompanion.getType();
        fields8[7] = new Field();
        bigIntCompanion.getType();
        fields8[8] = new Field();
        bigIntCompanion.getType();
        fields8[9] = new Field();
        List listOfAll5 = CollectionsKt.listOf(fields8);
        __caches = listOfAll5;
        ArrayCapacity.Companion companion6 = ArrayCapacity.Companion;
        companion6.getType();
        // __array gets three entries, one each after the ArrayCapacity, ArrayDisk and ArrayState
        // lookups.
        Field[] fields9 = new Field[3];
        fields9[0] = new Field();
        ArrayDisk.Companion.getType();
        fields9[1] = new Field();
        ArrayState.Companion.getType();
        fields9[2] = new Field();
        List listOfAll6 = CollectionsKt.listOf(fields9);
        __array = listOfAll6;
        RegistrationType.Companion companion7 = RegistrationType.Companion;
        companion7.getType();
        List listOf4 = CollectionsKt.listOf(new Field());
        __registration = listOf4;
        Vars.Companion companion8 = Vars.Companion;
        companion8.getType();
        // __root gets four entries and is assigned last, after all ten other lists.
        Field[] fields11 = new Field[4];
        fields11[0] = new Field();
        Info.Companion.getType();
        fields11[1] = new Field();
        UnraidArray.Companion.getType();
        fields11[2] = new Field();
        Registration.Companion.getType();
        fields11[3] = new Field();
        List listOfAll7 = CollectionsKt.listOf(fields11);
        __root = listOfAll7;
    }

    private SystemInfoQuerySelections() {
    }

    public final List<Field> get__root() {
        return __root;
    }
}
