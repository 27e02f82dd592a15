package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.Book
import com.solvonix.nzb360.readarr.apis.Link
import com.solvonix.nzb360.readarr.apis.Ratings
import com.solvonix.nzb360.readarr.apis.SearchReleaseResult

/*
 * Getter-style reads of the Readarr models, as the book detail screen is written (it reads the
 * Kotlin models the way Java does).
 */

internal fun Book.getTitle(): String = title
internal fun Book.getPageCount(): Int = pageCount
internal fun Book.getReleaseDate(): String = releaseDate
internal fun Book.getRatings(): Ratings? = ratings
internal fun Book.getOverview(): String? = overview
internal fun Book.getMonitored(): Boolean = monitored
internal fun Book.getId(): Long = id
internal fun Book.getLinks(): List<Link>? = links
internal fun Book.getAuthor(): Author? = author
internal fun Book.getAuthorId(): Long = authorId

internal fun Ratings.getValue(): Double = value

internal fun SearchReleaseResult.getAge(): Long = age
internal fun SearchReleaseResult.getSize(): Long = size
internal fun SearchReleaseResult.getIndexerId(): Long = indexerId
internal fun SearchReleaseResult.isFetched(): Boolean = fetched

/** The release's page on its indexer. */
internal fun SearchReleaseResult.getInfoUrl(): String? = infoUrl
