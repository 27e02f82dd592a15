package com.solvonix.nzb360.selections;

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
import unnamed.ResponseField;

/**
 * Static selection tree for the array-info query. __root wraps __array, which holds the array
 * state and the disk, cache and parity lists.
 */
public final class ArrayInfoQuerySelections {
  public static final int $stable = 0;

  public static final ArrayInfoQuerySelections INSTANCE = new ArrayInfoQuerySelections();

  private static final List<ResponseField> __disks;

  private static final List<ResponseField> __caches;

  private static final List<ResponseField> __parities;

  private static final List<ResponseField> __array;

  private static final List<ResponseField> __root;

  static {
    // The same companions serve many fields below. Each getClass() throws NullPointerException if
    // a type is null.
    GraphQLInt.Companion companion = GraphQLInt.Companion;
    companion.getType().getClass();
    EmptyList emptyList = EmptyList.INSTANCE;
    // Each array size must match the slots that are filled; an unfilled slot would stay null
    // inside the list. Disk, cache and parity entries check the same ten types in the same order:
    // Int, String, Int, ArrayDiskStatus, BigInt, Int, then BigInt four times.
    ResponseField[] diskFields = new ResponseField[10];
    emptyList.getClass();
    diskFields[0] = new ResponseField();
    GraphQLString.Companion companion2 = GraphQLString.Companion;
    companion2.getType().getClass();
    emptyList.getClass();
    diskFields[1] = new ResponseField();
    companion.getType().getClass();
    emptyList.getClass();
    diskFields[2] = new ResponseField();
    ArrayDiskStatus.Companion companion3 = ArrayDiskStatus.Companion;
    companion3.getType().getClass();
    emptyList.getClass();
    diskFields[3] = new ResponseField();
    BigInt.Companion companion4 = BigInt.Companion;
    companion4.getType().getClass();
    emptyList.getClass();
    diskFields[4] = new ResponseField();
    companion.getType().getClass();
    emptyList.getClass();
    diskFields[5] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    diskFields[6] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    diskFields[7] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    diskFields[8] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    diskFields[9] = new ResponseField();
    __disks = CollectionUtils.listOf(diskFields);
    companion.getType().getClass();
    // Same ten-slot layout as the disk list.
    ResponseField[] cacheFields = new ResponseField[10];
    emptyList.getClass();
    cacheFields[0] = new ResponseField();
    companion2.getType().getClass();
    emptyList.getClass();
    cacheFields[1] = new ResponseField();
    companion.getType().getClass();
    emptyList.getClass();
    cacheFields[2] = new ResponseField();
    companion3.getType().getClass();
    emptyList.getClass();
    cacheFields[3] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    cacheFields[4] = new ResponseField();
    companion.getType().getClass();
    emptyList.getClass();
    cacheFields[5] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    cacheFields[6] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    cacheFields[7] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    cacheFields[8] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    cacheFields[9] = new ResponseField();
    __caches = CollectionUtils.listOf(cacheFields);
    companion.getType().getClass();
    // Same ten-slot layout again, for parities.
    ResponseField[] parityFields = new ResponseField[10];
    emptyList.getClass();
    parityFields[0] = new ResponseField();
    companion2.getType().getClass();
    emptyList.getClass();
    parityFields[1] = new ResponseField();
    companion.getType().getClass();
    emptyList.getClass();
    parityFields[2] = new ResponseField();
    companion3.getType().getClass();
    emptyList.getClass();
    parityFields[3] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    parityFields[4] = new ResponseField();
    companion.getType().getClass();
    emptyList.getClass();
    parityFields[5] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    parityFields[6] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    parityFields[7] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    parityFields[8] = new ResponseField();
    companion4.getType().getClass();
    emptyList.getClass();
    parityFields[9] = new ResponseField();
    __parities = CollectionUtils.listOf(parityFields);
    // __disks, __caches and __parities must be assigned above this point, because each is
    // null-checked before the field that nests it.
    ArrayState.Companion.getType().getClass();
    ResponseField[] arrayFields = new ResponseField[4];
    emptyList.getClass();
    arrayFields[0] = new ResponseField();
    // Slots 1 to 3 pair the ArrayDisk type with __disks, __caches and __parities, in that order.
    ArrayDisk.Companion companion6 = ArrayDisk.Companion;
    companion6.getType().getClass();
    __disks.getClass();
    emptyList.getClass();
    arrayFields[1] = new ResponseField();
    companion6.getType().getClass();
    __caches.getClass();
    emptyList.getClass();
    arrayFields[2] = new ResponseField();
    companion6.getType().getClass();
    __parities.getClass();
    emptyList.getClass();
    arrayFields[3] = new ResponseField();
    __array = CollectionUtils.listOf(arrayFields);
    UnraidArray.Companion.getType().getClass();
    __array.getClass();
    emptyList.getClass();
    __root = CollectionUtils.singletonList(new ResponseField());
  }

  private ArrayInfoQuerySelections() {
  }

  public final List<ResponseField> get__root() {
    return __root;
  }
}
