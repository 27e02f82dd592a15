/*
 * Fetches upcoming books on the IO dispatcher, then either shows an error with a refresh retry or
 * links each book to its author and refreshes the upcoming list.
 */
package com.solvonix.nzb360.readarr

import com.solvonix.nzb360.readarr.apis.Record
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

private suspend fun ReadarrView.loadUpcomingBooks() {
    val upcomingBooks = coroutineScope {
        async(Dispatchers.IO) {
            loadUpcomingBooksResult()
        }.await()
    }
    // Status codes of 300 or more count as failure, and a null code throws.
    if(upcomingBooks.statusCode!! >= 300) {
        // Show the error with a retry action that reloads everything
        upcomingStateLayout.showError(
            upcomingBooks.message
        ) { onRefreshClick(it) }
    } else {
        (upcomingBooks.returnObject as List<Record>).forEach { book ->
            book.author = authorList.firstOrNull { it.id == book.authorId }
        }
        upcomingBookList.clear()
        upcomingBookList.addAll(upcomingBooks.returnObject as List<Record>)
        swipeRefreshLayout.isRefreshing = false
        UpdateSwipeRefreshLayout(myPager.currentItem)
        UpdateUpcomingBooks()
    }
}
