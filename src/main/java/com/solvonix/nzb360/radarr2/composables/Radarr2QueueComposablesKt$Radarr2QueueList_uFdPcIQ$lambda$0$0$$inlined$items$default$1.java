/*
 * A stateless Function1 that returns null for every argument; since it holds no state, the single
 * INSTANCE is all that is ever needed.
 */
package com.solvonix.nzb360.radarr2.composables;

import kotlin.jvm.functions.Function1;

public final class Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1 implements Function1 {
    public static final Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1 INSTANCE = new Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
