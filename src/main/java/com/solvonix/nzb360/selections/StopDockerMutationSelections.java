package com.solvonix.nzb360.selections;

import com.solvonix.nzb360.type.DockerContainer;
import com.solvonix.nzb360.type.DockerMutations;
import com.solvonix.nzb360.type.PrefixedID;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.ImageLoadingHelper;
import unnamed.Field;
import kotlin.collections.CollectionsKt;

/**
 * Singleton for the stop-container mutation selections; the private constructor below keeps
 * INSTANCE the only object of this class.
 */
public final class StopDockerMutationSelections {

    public static final int $stable = 0;
    public static final StopDockerMutationSelections INSTANCE = new StopDockerMutationSelections();
    private static final List<Field> __docker;
    private static final List<Field> __root;
    private static final List<Field> __stop;

    static {
        PrefixedID.Companion companion = PrefixedID.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Lists are assigned innermost first, __stop, then __docker, then __root, each holding
        // exactly one Field.
        List listOf = CollectionsKt.listOf(new Field());
        __stop = listOf;
        DockerContainer.Companion companion2 = DockerContainer.Companion;
        companion2.getType();
        DockerMutations.Companion companion3 = DockerMutations.Companion;
        companion3.get__stop_id();
        CollectionsKt.listOf(new ImageLoadingHelper((byte) 3));
        List listOf2 = CollectionsKt.listOf(new Field());
        __docker = listOf2;
        companion3.getType();
        __root = CollectionsKt.listOf(new Field());
    }

    private StopDockerMutationSelections() {
    }

    /**
     * Returns the shared list, not a copy.
     */
    public final List<Field> get__root() {
        return __root;
    }
}
