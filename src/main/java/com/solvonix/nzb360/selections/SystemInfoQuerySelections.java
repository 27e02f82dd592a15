/*
 * Builds the compiled selection tree for a system information query with four top-level fields:
 * vars, info, array and registration. The static initializer creates the leaf lists first and
 * wraps them upward. __layout feeds __memory, which together with __os feeds __info; __kilobytes
 * feeds __capacity, which together with __caches feeds __array. Each nested list is private, and
 * only __root, returned by get__root through INSTANCE, is exposed. Nullability is set per field by
 * wrapping types in CompiledNotNullType, and list-valued fields use CompiledListType.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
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

import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;

public final class SystemInfoQuerySelections {

    public static final int $stable = 0;
    public static final SystemInfoQuerySelections INSTANCE = new SystemInfoQuerySelections();
    private static final List<CompiledField> __array;
    private static final List<CompiledField> __capacity;
    private static final List<CompiledField> __caches;
    private static final List<CompiledField> __info;
    private static final List<CompiledField> __kilobytes;
    private static final List<CompiledField> __layout;
    private static final List<CompiledField> __memory;
    private static final List<CompiledField> __os;
    private static final List<CompiledField> __registration;
    public static final List<CompiledField> __root;
    private static final List<CompiledField> __vars;

    static {
        GraphQLString.Companion companion = GraphQLString.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        // vars selects two nullable strings, name and version. The array is sized exactly for the
        // two fields set below, and listOf on an array yields all its elements in index order.
        CompiledField[] fields = new CompiledField[2];
        fields[0] = new CompiledField.Builder("name", GraphQLString.Companion.getType()).build();
        companion.getType();
        fields[1] = new CompiledField.Builder("version", GraphQLString.Companion.getType()).build();
        List listOfAll = CollectionsKt.listOf(fields);
        __vars = listOfAll;
        companion.getType();
        // os selects uptime and distro, both nullable strings.
        CompiledField[] fields2 = new CompiledField[2];
        fields2[0] = new CompiledField.Builder("uptime", GraphQLString.Companion.getType()).build();
        companion.getType();
        fields2[1] = new CompiledField.Builder("distro", GraphQLString.Companion.getType()).build();
        List listOfAll2 = CollectionsKt.listOf(fields2);
        __os = listOfAll2;
        companion.getType();
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("type", GraphQLString.Companion.getType()).build());
        __layout = listOf;
        MemoryLayout.Companion companion2 = MemoryLayout.Companion;
        companion2.getType();
        // layout is typed as a non-null list of non-null MemoryLayout items, so neither the list
        // nor any entry may be null. Each entry's own type field, taken from __layout, may still
        // be null.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("layout", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(MemoryLayout.Companion.getType())))).selections(__layout).build());
        __memory = listOf2;
        InfoOs.Companion companion3 = InfoOs.Companion;
        companion3.getType();
        // info combines os and memory, both non-null objects, using the two lists built above.
        CompiledField[] fields5 = new CompiledField[2];
        fields5[0] = new CompiledField.Builder("os", new CompiledNotNullType(InfoOs.Companion.getType())).selections(__os).build();
        InfoMemory.Companion.getType();
        fields5[1] = new CompiledField.Builder("memory", new CompiledNotNullType(InfoMemory.Companion.getType())).selections(__memory).build();
        List listOfAll3 = CollectionsKt.listOf(fields5);
        __info = listOfAll3;
        companion.getType();
        // total, used and free are all non-null strings, so the sizes under capacity.kilobytes
        // arrive as text rather than numbers.
        CompiledField[] fields6 = new CompiledField[3];
        fields6[0] = new CompiledField.Builder("total", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        companion.getType();
        fields6[1] = new CompiledField.Builder("used", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        companion.getType();
        fields6[2] = new CompiledField.Builder("free", new CompiledNotNullType(GraphQLString.Companion.getType())).build();
        List listOfAll4 = CollectionsKt.listOf(fields6);
        __kilobytes = listOfAll4;
        Capacity.Companion companion4 = Capacity.Companion;
        companion4.getType();
        // capacity selects only the kilobytes object.
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder("kilobytes", new CompiledNotNullType(Capacity.Companion.getType())).selections(__kilobytes).build());
        __capacity = listOf3;
        GraphQLInt.Companion companion5 = GraphQLInt.Companion;
        companion5.getType();
        // Each cache disk selects ten nullable fields, and indices 0 to 9 must each be filled
        // before listOf, or the list would contain a null entry. temp, critical and warning are
        // Int; size, fsSize, fsFree, fsUsed and numErrors are BigInt; status uses ArrayDiskStatus.
        CompiledField[] fields8 = new CompiledField[10];
        fields8[0] = new CompiledField.Builder("critical", GraphQLInt.Companion.getType()).build();
        companion.getType();
        fields8[1] = new CompiledField.Builder("name", GraphQLString.Companion.getType()).build();
        companion5.getType();
        fields8[2] = new CompiledField.Builder("temp", GraphQLInt.Companion.getType()).build();
        ArrayDiskStatus.Companion.getType();
        fields8[3] = new CompiledField.Builder("status", ArrayDiskStatus.Companion.getType()).build();
        BigInt.Companion bigIntCompanion = BigInt.Companion;
        bigIntCompanion.getType();
        fields8[4] = new CompiledField.Builder("size", BigInt.Companion.getType()).build();
        companion5.getType();
        fields8[5] = new CompiledField.Builder("warning", GraphQLInt.Companion.getType()).build();
        bigIntCompanion.getType();
        fields8[6] = new CompiledField.Builder("fsSize", BigInt.Companion.getType()).build();
        bigIntCompanion.getType();
        fields8[7] = new CompiledField.Builder("fsFree", BigInt.Companion.getType()).build();
        bigIntCompanion.getType();
        fields8[8] = new CompiledField.Builder("fsUsed", BigInt.Companion.getType()).build();
        bigIntCompanion.getType();
        fields8[9] = new CompiledField.Builder("numErrors", BigInt.Companion.getType()).build();
        List listOfAll5 = CollectionsKt.listOf(fields8);
        __caches = listOfAll5;
        ArrayCapacity.Companion companion6 = ArrayCapacity.Companion;
        companion6.getType();
        CompiledField[] fields9 = new CompiledField[3];
        fields9[0] = new CompiledField.Builder("capacity", new CompiledNotNullType(ArrayCapacity.Companion.getType())).selections(__capacity).build();
        ArrayDisk.Companion.getType();
        // caches is a non-null list of non-null ArrayDisk entries, and each entry is read with the
        // ten fields of __caches.
        fields9[1] = new CompiledField.Builder("caches", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ArrayDisk.Companion.getType())))).selections(__caches).build();
        ArrayState.Companion.getType();
        // state is a non-null field of type ArrayState with no selections of its own.
        fields9[2] = new CompiledField.Builder("state", new CompiledNotNullType(ArrayState.Companion.getType())).build();
        List listOfAll6 = CollectionsKt.listOf(fields9);
        __array = listOfAll6;
        RegistrationType.Companion companion7 = RegistrationType.Companion;
        companion7.getType();
        // type is the only field selected under registration, and it is nullable.
        List listOf4 = CollectionsKt.listOf(new CompiledField.Builder("type", RegistrationType.Companion.getType()).build());
        __registration = listOf4;
        Vars.Companion companion8 = Vars.Companion;
        companion8.getType();
        // The root fields are, in order, vars, info, array and registration. The first three are
        // non-null, while registration at index 3 is nullable, so a response may carry null for
        // it.
        CompiledField[] fields11 = new CompiledField[4];
        fields11[0] = new CompiledField.Builder("vars", new CompiledNotNullType(Vars.Companion.getType())).selections(__vars).build();
        Info.Companion.getType();
        fields11[1] = new CompiledField.Builder("info", new CompiledNotNullType(Info.Companion.getType())).selections(__info).build();
        UnraidArray.Companion.getType();
        fields11[2] = new CompiledField.Builder("array", new CompiledNotNullType(UnraidArray.Companion.getType())).selections(__array).build();
        Registration.Companion.getType();
        fields11[3] = new CompiledField.Builder("registration", Registration.Companion.getType()).selections(__registration).build();
        List listOfAll7 = CollectionsKt.listOf(fields11);
        __root = listOfAll7;
    }

    private SystemInfoQuerySelections() {
    }

    public final List<CompiledField> get__root() {
        return __root;
    }
}
