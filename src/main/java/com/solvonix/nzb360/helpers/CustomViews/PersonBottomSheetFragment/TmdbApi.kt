package com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment

import com.uwetrottmann.tmdb2.entities.Person
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.TmdbClient

/** TMDB's person endpoint as the person sheet loads it: the person with appended credits and images. */
interface TmdbPersonApi {
    @GET("person/{person_id}")
    suspend fun getPersonInfo(
        @Path("person_id") personId: Int,
        @Query("append_to_response") appendToResponse: String?,
    ): Response<Person>
}

/** The sheet's TMDB access: one [TmdbPersonApi] on the app's TMDB client, made on first use. */
object TmdbApi {
    private val api: TmdbPersonApi by lazy { TmdbClient().retrofit().create(TmdbPersonApi::class.java) }

    fun get(): TmdbPersonApi = api
}
