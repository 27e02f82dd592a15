package com.solvonix.nzb360.dashboard2.data

import com.solvonix.nzb360.dashboard2.composables.cards.Type
import com.uwetrottmann.tmdb2.entities.BaseMovie
import com.uwetrottmann.tmdb2.entities.BaseTvShow
import java.util.Date

data class MediaPosterItem(
    val id: Int,
    val imageUrl: Any,
    val title: String,
    val artistName: String = "",
    val rating: Double = 0.0,
    val isInLibrary: Boolean = false,
    val serviceItemId: Int = -1,
    val mediaType: Type,
    val bottomText: String? = null,
    val releaseDateInMillis: Long,
    val tmdbId: Int? = null
){
    /**
     * An item under the TMDB list loaders' names: caption is the line under the title (the
     * artist line), isInArr and arrItemId the Sonarr/Radarr library flag and id (-1 when not in
     * the library), type the media type, releaseDate the release time in milliseconds (0 for none).
     * The TMDB id is the item's id.
     */
    constructor(
        id: Int,
        imageUrl: Any,
        title: String,
        caption: String,
        rating: Double,
        isInArr: Boolean,
        arrItemId: Int,
        type: Type,
        releaseDate: Long,
    ) : this(
        id = id,
        imageUrl = imageUrl,
        title = title,
        artistName = caption,
        rating = rating,
        isInLibrary = isInArr,
        serviceItemId = arrItemId,
        mediaType = type,
        releaseDateInMillis = releaseDate,
        tmdbId = id,
    )

    fun toBaseMovieItem() : BaseMovie{
        return BaseMovie().apply {
            id = this@MediaPosterItem.id
            title = this@MediaPosterItem.title
            // imageUrl must hold a String here, or this cast throws ClassCastException.
            poster_path = this@MediaPosterItem.imageUrl as String?
            vote_average = this@MediaPosterItem.rating
            // The library flag is carried in the otherwise unused adult field
            adult = this@MediaPosterItem.isInLibrary
            overview = ""
        }
    }
    fun toBaseTvShowItem() : BaseTvShow{
        return BaseTvShow().apply {
            id = this@MediaPosterItem.id
            name = this@MediaPosterItem.title
            poster_path = this@MediaPosterItem.imageUrl as String?
            vote_average = this@MediaPosterItem.rating
            overview = ""
            // The library flag is carried as text in original_name
            original_name = this@MediaPosterItem.isInLibrary.toString()
            // A release time of 0 means no date, so first_air_date stays null rather than becoming
            // the epoch.
            first_air_date = if(this@MediaPosterItem.releaseDateInMillis != 0L) Date(this@MediaPosterItem.releaseDateInMillis) else null
        }
    }
}
