/*
 * Keeps one app-wide, newest-first list of log entries in companion state. add records an entry
 * only while the global logging setting is on, stamping it with the current time and the next
 * counter id; clearLogs and remove change that same list, and the two formatters turn HTTP
 * failures into text.
 */
package com.solvonix.nzb360.universal_logging

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solvonix.nzb360.GlobalSettings
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem
import org.joda.time.DateTime
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.atomic.AtomicLong

class ULogger {
    companion object {
        /**
         * A snapshot state list, so Compose readers recompose on change; items() returns this same
         * list.
         */
        private val items: MutableList<UniversalLoggingItem> = SnapshotStateList()
        /**
         * Ids start at 1 since incrementAndGet runs first, and clearLogs does not reset them.
         */
        private val idCounter = AtomicLong(0)
        var LogsShowing: Boolean = false

        fun items(): List<UniversalLoggingItem> = items

        fun getItemCount(): Int {
            return items.size
        }

        val isLoggingEnabled: Boolean
            get() = GlobalSettings.GENERAL_ENABLE_ULOGGING

        fun disableLogging() {
            GlobalSettings.GENERAL_ENABLE_ULOGGING = false
        }

        fun enableLogging() {
            GlobalSettings.GENERAL_ENABLE_ULOGGING = true
        }

        fun clearLogs() {
            items.clear()
        }

        fun remove(item: UniversalLoggingItem) {
            items.remove(item)
        }

        fun add(
            serviceType: UniversalLoggingItem.ServiceType = UniversalLoggingItem.ServiceType.General,
            message: String,
            severity: UniversalLoggingItem.Severity = UniversalLoggingItem.Severity.Info
        ) {
            if (GlobalSettings.GENERAL_ENABLE_ULOGGING) {
                // Index 0 keeps the newest entry first.
                items.add(
                    0, UniversalLoggingItem(
                        serviceType, message, severity,
                        DateTime.now(), idCounter.incrementAndGet()
                    )
                )
            }
        }

        /**
         * Renders a throwable for the log detail pane. For an [HttpException]
         * this is "HTTP <code>" followed by the trimmed error body, if any.
         */
        fun httpDetail(e: Throwable?): String {
            if (e == null) return ""
            if (e is HttpException) {
                // A failed body read falls back to empty, so the status code is still reported.
                val body = try {
                    e.response()?.errorBody()?.string()?.trim().orEmpty()
                } catch (ignored: Throwable) {
                    ""
                }
                // Code 404 with body " not found " gives "HTTP 404 not found"; no body gives "HTTP
                // 404".
                return "HTTP ${e.code()}" + if (body.isNotEmpty()) " $body" else ""
            }
            return e.toString()
        }

        /**
         * Formats a failed Retrofit response as "HTTP <code> <body>" with the
         * error body trimmed. A body that can't be read is left empty.
         */
        fun errorBodyOf(response: Response<*>): String {
            val body = runCatching {
                response.errorBody()?.string()?.trim()
            }.getOrNull().orEmpty()
            // The space is always added, so an empty body yields "HTTP 500 " with a trailing
            // space.
            return "HTTP ${response.code()} $body"
        }
    }
}
