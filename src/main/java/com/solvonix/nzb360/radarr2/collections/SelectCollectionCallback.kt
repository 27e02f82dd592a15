package com.solvonix.nzb360.radarr2.collections

/**
 * Sends a SelectCollection event for the given collection.
 */
internal class SelectCollectionCallback(
    val onEvent: Function1<Radarr2CollectionsContract.Event, Unit>,
    val collection: Radarr2CollectionUi,
) : Function0<Unit> {
    /**
     * Only the collection id is sent, not the whole collection object.
     */
    override fun invoke() = onEvent(Radarr2CollectionsContract.Event.SelectCollection(collection.id))
}
