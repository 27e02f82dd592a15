/*
 * A Function1 that ignores its argument and always returns null, shared through a single stateless
 * INSTANCE.
 */
package com.solvonix.nzb360.sonarr2.composables;

import kotlin.jvm.functions.Function1;

public final class Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1 implements Function1 {
    public static final Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1 INSTANCE = new Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1();
    
    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
