package com.solvonix.nzb360.readarr

import androidx.appcompat.app.AppCompatActivity
import com.solvonix.nzb360.readarr.apis.Author
import com.solvonix.nzb360.readarr.apis.NetworkCallResponse
import com.solvonix.nzb360.readarr.apis.ReadarrAPI
import com.solvonix.nzb360.readarr.apis.Record
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ReadarrView : AppCompatActivity() {

    lateinit var readarrAPI: ReadarrAPI


    fun LoadAuthors() {
        CoroutineScope(Dispatchers.Main).launch {
            val result = async(Dispatchers.IO) {
                readarrAPI.getAuthors()
            }.await()

            // Both lists are emptied before the status check, so a failed call leaves them empty
            // rather than showing stale authors.
            authorList.clear()
            totalAuthorList.clear()

            // Any status of 300 or above counts as failure; a null status throws here.
            if (result.statusCode!! >= 300) {
                authorsStateLayout.c(result.message) { RefreshEverything() }
            } else {
                // This local shadows the field, which is why the field is reached through
                // this@ReadarrView below.
                val authorList = result.returnObject!! as List<Author>
                // Placeholder entry at the top of a non-empty list
                if (authorList.size > 0)
                    this@ReadarrView.authorList.add(0, Author(true))
                this@ReadarrView.authorList.addAll(authorList)
                // Copied after the placeholder is inserted, so totalAuthorList also starts with it
                // when authors exist.
                this@ReadarrView.totalAuthorList.addAll(this@ReadarrView.authorList)

                // Runs only after authorList is filled, because missing-book records look up their
                // author in that list by id.
                LoadMissingBooks()
                LoadUpcomingBooks()

                // The smart filter runs before sorting, so the sort applies to the filtered list.
                if (mSmartFilterEnabled) {
                    PerformSmartFilter()
                    SortAuthors(currentSortType, scrollToTop = false)
                    UpdateAuthors()
                } else {
                    SortAuthors(currentSortType, scrollToTop = false)
                    UpdateAuthors()
                }

                swipeRefreshLayout.isRefreshing = false
                UpdateSwipeRefreshLayout(myPager.currentItem)
            }
        }
    }


    fun LoadHistory() {
        CoroutineScope(Dispatchers.Main).launch {
            val result = async(Dispatchers.IO) {
                readarrAPI.getHistory(false, false)
            }.await()

            if (result.statusCode!! >= 300) {
                historyStateLayout.c(result.message) { RefreshEverything() }
            } else {
                val list = result.returnObject!! as List<*>
                historyList.clear()
                historyList.addAll(list)
                swipeRefreshLayout.isRefreshing = false
                UpdateSwipeRefreshLayout(myPager.currentItem)
                UpdateHistory()
            }
        }
    }


    fun LoadMissingBooks() {
        CoroutineScope(Dispatchers.Main).launch {
            val result = async(Dispatchers.IO) {
                readarrAPI.getMissingBooks()
            }.await()

            if (result.statusCode!! >= 300) {
                missingStateLayout.c(result.message) { RefreshEverything() }
            } else {
                val list = result.returnObject!! as List<Record>
                for (record in list) {
                    // A record whose authorId matches no loaded author gets a null author.
                    record.author = authorList.find { it.id == record.authorId }
                }
                missingBookList.clear()
                missingBookList.addAll(list)
                swipeRefreshLayout.isRefreshing = false
                UpdateSwipeRefreshLayout(myPager.currentItem)
                UpdateMissingBooks()
            }
        }
    }

    private suspend fun getQueueResult(): NetworkCallResponse {
        return readarrAPI.getQueueStatus()
    }

    private suspend fun deleteAuthorResult(
        author: Author,
        deleteFiles: Boolean,
        excludeAuthor: Boolean
    ): Boolean {
        return readarrAPI.deleteAuthor(author, deleteFiles, excludeAuthor)
    }
}
