/*
 * Builds, once at class load, the compiled selection set for the array query. It selects the
 * array's non-null state plus three non-null lists of non-null ArrayDisk entries: disks, caches
 * and parities. Each of the three lists selects the same ten nullable fields in the same order,
 * but each is built as its own separate list. Inner lists are built first because every enclosing
 * field takes a finished list through selections, and __root wraps __array under the array field.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.ArrayDisk;
import com.solvonix.nzb360.type.ArrayDiskStatus;
import com.solvonix.nzb360.type.ArrayState;
import com.solvonix.nzb360.type.BigInt;
import com.solvonix.nzb360.type.GraphQLInt;
import com.solvonix.nzb360.type.GraphQLString;
import com.solvonix.nzb360.type.UnraidArray;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.CollectionUtils;
import com.apollographql.apollo.api.CompiledField;

public final class ArrayInfoQuerySelections {
  public static final int $stable = 0;

  public static final ArrayInfoQuerySelections INSTANCE = new ArrayInfoQuerySelections();

  private static final List<CompiledField> __disks;

  private static final List<CompiledField> __caches;

  private static final List<CompiledField> __parities;

  private static final List<CompiledField> __array;

  public static final List<CompiledField> __root;

  static {
    // The Int, String, ArrayDiskStatus and BigInt companions are kept in locals and reused for
    // every disk, cache and parity field below.
    GraphQLInt.Companion companion = GraphQLInt.Companion;
    // getClass() throws NullPointerException on a null type, so a missing scalar or enum type
    // fails class initialization early.
    companion.getType().getClass();
    EmptyList emptyList = EmptyList.INSTANCE;
    // Ten slots, one per selected disk field; indexes 0 to 9 fix the order of the fields in the
    // list.
    CompiledField[] diskFields = new CompiledField[10];
    emptyList.getClass();
    // Unlike state and the list fields, disk fields are not wrapped in CompiledNotNullType, so
    // each may come back null.
    diskFields[0] = new CompiledField.Builder("critical", GraphQLInt.Companion.getType()).build();
    GraphQLString.Companion companion2 = GraphQLString.Companion;
    companion2.getType().getClass();
    emptyList.getClass();
    diskFields[1] = new CompiledField.Builder("name", GraphQLString.Companion.getType()).build();
    companion.getType().getClass();
    emptyList.getClass();
    diskFields[2] = new CompiledField.Builder("temp", GraphQLInt.Companion.getType()).build();
    ArrayDiskStatus.Companion companion3 = ArrayDiskStatus.Companion;
    companion3.getType().getClass();
    emptyList.getClass();
    diskFields[3] = new CompiledField.Builder("status", ArrayDiskStatus.Companion.getType()).build();
    BigInt.Companion companion4 = BigInt.Companion;
    companion4.getType().getClass();
    emptyList.getClass();
    // Size, filesystem and error figures use the BigInt scalar rather than Int, so values beyond
    // the 32-bit range of GraphQL Int can be expressed.
    diskFields[4] = new CompiledField.Builder("size", BigInt.Companion.getType()).build();
    companion.getType().getClass();
    emptyList.getClass();
    diskFields[5] = new CompiledField.Builder("warning", GraphQLInt.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    diskFields[6] = new CompiledField.Builder("fsSize", BigInt.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    diskFields[7] = new CompiledField.Builder("fsFree", BigInt.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    diskFields[8] = new CompiledField.Builder("fsUsed", BigInt.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    diskFields[9] = new CompiledField.Builder("numErrors", BigInt.Companion.getType()).build();
    // listOf turns the filled array into the list held in __disks, so all ten slots must be set
    // before this line.
    __disks = CollectionUtils.listOf(diskFields);
    companion.getType().getClass();
    // Cache entries repeat the disk field set exactly. The three lists are independent, so a field
    // added to one must be added to the others to keep the disk kinds alike.
    CompiledField[] cacheFields = new CompiledField[10];
    emptyList.getClass();
    cacheFields[0] = new CompiledField.Builder("critical", GraphQLInt.Companion.getType()).build();
    companion2.getType().getClass();
    emptyList.getClass();
    cacheFields[1] = new CompiledField.Builder("name", GraphQLString.Companion.getType()).build();
    companion.getType().getClass();
    emptyList.getClass();
    cacheFields[2] = new CompiledField.Builder("temp", GraphQLInt.Companion.getType()).build();
    companion3.getType().getClass();
    emptyList.getClass();
    cacheFields[3] = new CompiledField.Builder("status", ArrayDiskStatus.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    cacheFields[4] = new CompiledField.Builder("size", BigInt.Companion.getType()).build();
    companion.getType().getClass();
    emptyList.getClass();
    cacheFields[5] = new CompiledField.Builder("warning", GraphQLInt.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    cacheFields[6] = new CompiledField.Builder("fsSize", BigInt.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    cacheFields[7] = new CompiledField.Builder("fsFree", BigInt.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    cacheFields[8] = new CompiledField.Builder("fsUsed", BigInt.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    cacheFields[9] = new CompiledField.Builder("numErrors", BigInt.Companion.getType()).build();
    __caches = CollectionUtils.listOf(cacheFields);
    companion.getType().getClass();
    // Parity entries use the same ten fields again, in the same order.
    CompiledField[] parityFields = new CompiledField[10];
    emptyList.getClass();
    parityFields[0] = new CompiledField.Builder("critical", GraphQLInt.Companion.getType()).build();
    companion2.getType().getClass();
    emptyList.getClass();
    parityFields[1] = new CompiledField.Builder("name", GraphQLString.Companion.getType()).build();
    companion.getType().getClass();
    emptyList.getClass();
    parityFields[2] = new CompiledField.Builder("temp", GraphQLInt.Companion.getType()).build();
    companion3.getType().getClass();
    emptyList.getClass();
    parityFields[3] = new CompiledField.Builder("status", ArrayDiskStatus.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    parityFields[4] = new CompiledField.Builder("size", BigInt.Companion.getType()).build();
    companion.getType().getClass();
    emptyList.getClass();
    parityFields[5] = new CompiledField.Builder("warning", GraphQLInt.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    parityFields[6] = new CompiledField.Builder("fsSize", BigInt.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    parityFields[7] = new CompiledField.Builder("fsFree", BigInt.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    parityFields[8] = new CompiledField.Builder("fsUsed", BigInt.Companion.getType()).build();
    companion4.getType().getClass();
    emptyList.getClass();
    parityFields[9] = new CompiledField.Builder("numErrors", BigInt.Companion.getType()).build();
    __parities = CollectionUtils.listOf(parityFields);
    ArrayState.Companion.getType().getClass();
    // Four fields: the non-null state and the three disk lists.
    CompiledField[] arrayFields = new CompiledField[4];
    emptyList.getClass();
    arrayFields[0] = new CompiledField.Builder("state", new CompiledNotNullType(ArrayState.Companion.getType())).build();
    ArrayDisk.Companion companion6 = ArrayDisk.Companion;
    companion6.getType().getClass();
    // __disks must already be assigned here; it is filled above, so the order of these blocks
    // matters.
    __disks.getClass();
    emptyList.getClass();
    // The type reads from the inside out: each ArrayDisk is non-null, the list holding them is
    // non-null too, giving [ArrayDisk!]!.
    arrayFields[1] = new CompiledField.Builder("disks", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ArrayDisk.Companion.getType())))).selections(__disks).build();
    companion6.getType().getClass();
    __caches.getClass();
    emptyList.getClass();
    arrayFields[2] = new CompiledField.Builder("caches", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ArrayDisk.Companion.getType())))).selections(__caches).build();
    companion6.getType().getClass();
    __parities.getClass();
    emptyList.getClass();
    arrayFields[3] = new CompiledField.Builder("parities", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ArrayDisk.Companion.getType())))).selections(__parities).build();
    __array = CollectionUtils.listOf(arrayFields);
    UnraidArray.Companion.getType().getClass();
    __array.getClass();
    emptyList.getClass();
    // The root selects the non-null array field and applies __array to it.
    __root = CollectionUtils.singletonList(new CompiledField.Builder("array", new CompiledNotNullType(UnraidArray.Companion.getType())).selections(__array).build());
  }

  private ArrayInfoQuerySelections() {
  }

  public final List<CompiledField> get__root() {
    return __root;
  }
}
