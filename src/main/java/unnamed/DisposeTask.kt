/*
 * Defers a cleanup until dispose, chosen by the kind byte; the three captured values mean
 * different things for each kind. Kinds 0 and 2 detach a lifecycle observer, kind 1 drops an
 * element from a snapshot list and a cache, and any other kind unregisters a store entry.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref

class DisposeTask : DisposableHandle {
    private val kind: Byte
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(
        element: LifecycleHost,
        observer: EffectLifecycleObserver,
        removedDelegatedObserversLocal: Ref.ObjectRef<Releasable?>
    ) {
        kind = 2
        first = observer
        second = element
        third = removedDelegatedObserversLocal
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun dispose() {
        when(kind.toInt()) {
            0 -> {
                (first as () -> Any?).invoke()
                (second as LifecycleHost).lifecycle.removeObserver(third as LifecycleCallbackObserver)
                return
            }
            1 -> {
                (first as SnapshotStateList<Any?>).remove(second)
                (third as ComposeStateHolder).cache.remove(second)
                return
            }
            // The ref's element is read at dispose time, so whatever was stored there last is
            // released; a null element skips the release.
            2 -> {
                (second as LifecycleHost).lifecycle.removeObserver(first as EffectLifecycleObserver)
                ((third as Ref.ObjectRef<*>).element as Releasable?)?.release()
                return
            }
            else -> {
                val s = first as StateHolderStore
                // only the entry registered for this key saves its state
                if (s.holders.remove(second) === third as RegistryEntry) {
                    s.savedStates[second] = third.registry.save()
                }
                return
            }
        }
    }
}
