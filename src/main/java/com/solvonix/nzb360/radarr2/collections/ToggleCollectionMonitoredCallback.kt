package com.solvonix.nzb360.radarr2.collections

/**
 * Sends a ToggleCollectionMonitored event for the given collection.
 */
internal class ToggleCollectionMonitoredCallback(
    val onEvent: Function1<Radarr2CollectionsContract.Event, Unit>,
    val collection: Radarr2CollectionUi,
) : Function0<Unit> {
    /**
     * Only the id is sent, so the event's receiver decides the new state.
     */
    override fun invoke() = onEvent(Radarr2CollectionsContract.Event.ToggleCollectionMonitored(collection.id))
}
