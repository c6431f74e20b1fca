/*
 * Keeps a per-admin queue of offline report document numbers in SharedPreferences and uploads them
 * to the server in the background. The two add methods take the admin username from the current
 * session, append entries under a lock and enqueue a unique WorkManager job for
 * OfflineDocumentNumbersWorker. syncWaiting sends the entries whose status is "waiting" in chunks
 * and rewrites the stored list from the server's verdicts. The synchronized lock guards every
 * load-then-save of the list, the mutex keeps sync runs from overlapping, and changes emits a new
 * timestamp after each save.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.core.content.edit
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.dto.IssueReportItem
import app.dto.RegisterOfflineReportItem
import app.dto.RegisterOfflineReportNumbersRequest
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.SessionHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object OfflineDocumentNumbers {
    private const val PREFS_NAME = "smas_offline_document_numbers"
    private const val WORK_NAME = "offline_document_numbers"
    /**
     * Upper bound on entries per upload request; for example, 650 waiting entries go out as
     * requests of 300, 300 and 50.
     */
    private const val MAX_PER_REQUEST = 300
    private val gson = Gson()
    /**
     * Held across an entire syncWaiting run, including its suspending network calls, so two syncs
     * never interleave.
     */
    private val mutex = Mutex()
    /**
     * Plain monitor for short, non-suspending read-modify-write steps, so concurrent adds and sync
     * updates do not overwrite each other's list.
     */
    private val lock = Any()
    /**
     * Holds the time in milliseconds of the last save; collectors can react to it and re-read
     * counts.
     */
    private val _changes = MutableStateFlow(0L)
    val changes: StateFlow<Long> = _changes

    /**
     * The owner is lowercased, so "Admin" and "admin" share one stored list under "numbers_admin".
     */
    private fun prefsKey(owner: String) = "numbers_${owner.lowercase(Locale.US)}"

    /**
     * Returns the generated report numbers in the same order as items, or an empty list when there
     * is no session user or nothing to add.
     */
    fun addPendingDocuments(
        context: Context,
        docType: String,
        items: List<IssueReportItem>
    ): List<String> {
        val owner = SessionHolder.getSession()?.adminUsername?.trim().orEmpty()
        if (owner.isBlank() || items.isEmpty()) return emptyList()

        // One ISO 8601 timestamp with a zone offset, shared by every entry in this batch.
        val storedAt = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            Locale.US
        ).format(Date())
        // Each item gets its own number from ReportCodeGenerator for docType; the type is stored
        // uppercased.
        val docItems = items.map {
            OfflineDocumentNumber(
                reportNo = ReportCodeGenerator.generate(docType),
                docType = docType.uppercase(Locale.US),
                sourceRef = it.source_ref,
                fingerprint = it.fingerprint.orEmpty(),
                snapshot = it.snapshot,
                printedAt = storedAt
            )
        }

        synchronized(lock) {
            saveItems(context, owner, loadItems(context, owner) + docItems)
        }

        scheduleSync(context)
        return docItems.map { it.reportNo }
    }

    /**
     * A missing key or JSON that fails to parse both give an empty list, so the next save for that
     * owner replaces whatever was stored.
     */
    private fun loadItems(context: Context, owner: String): List<OfflineDocumentNumber> {
        val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val json = prefs.getString(prefsKey(owner), null) ?: return emptyList()
        return runCatching {
            val type = object : TypeToken<List<OfflineDocumentNumber>>() {}.type
            gson.fromJson<List<OfflineDocumentNumber>?>(json, type)
        }.getOrNull() ?: emptyList()
    }

    /**
     * Records a number the caller already has, together with file size and page count but no
     * snapshot; it does nothing when no admin is signed in.
     */
    fun addDocumentNumber(
        context: Context,
        number: String,
        docType: String,
        sourceRef: String,
        fingerprint: String?,
        fileSize: Long,
        pageCount: Int
    ) {
        val owner = SessionHolder.getSession()?.adminUsername?.trim().orEmpty()
        if (owner.isBlank()) return

        val storedAt = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            Locale.US
        ).format(Date())

        val item = OfflineDocumentNumber(
            reportNo = number,
            docType = docType.uppercase(Locale.US),
            sourceRef = sourceRef,
            fingerprint = fingerprint,
            snapshot = null,
            printedAt = storedAt,
            fileSize = fileSize,
            pageCount = pageCount
        )

        synchronized(lock) {
            saveItems(context, owner, loadItems(context, owner) + item)
        }

        scheduleSync(context)
    }

    /**
     * An empty list removes the owner's key instead of storing an empty JSON array.
     */
    private fun saveItems(
        context: Context,
        owner: String,
        items: List<OfflineDocumentNumber>
    ) {
        val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // commit = true writes synchronously, so a later loadItems in another thread sees the new
        // list.
        prefs.edit(commit = true) {
            if (items.isEmpty()) {
                remove(prefsKey(owner))
            } else {
                putString(prefsKey(owner), gson.toJson(items))
            }
        }
        _changes.value = System.currentTimeMillis()
    }

    /**
     * Runs only with a network connection, retries with exponential backoff starting at 30
     * seconds, and REPLACE drops any job already queued under the same name in favour of this one.
     */
    fun scheduleSync(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request = OneTimeWorkRequestBuilder<OfflineDocumentNumbersWorker>()
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()

        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * Reads without the lock; a blank owner counts as zero.
     */
    fun countWaiting(context: Context, owner: String): Int {
        if (owner.isBlank()) return 0
        return loadItems(context, owner).count { it.status == "waiting" }
    }

    /**
     * Returns true only when the owner has no waiting entries left afterwards; any network, HTTP
     * or body failure returns false at once, and the updates from chunks that already succeeded
     * stay saved.
     */
    suspend fun syncWaiting(context: Context, owner: String): Boolean {
        mutex.withLock {
            if (owner.isBlank()) return true

            // Takes a snapshot of the waiting entries; entries added while requests run are not
            // sent in this pass.
            val targetItems = synchronized(lock) {
                loadItems(context, owner).filter { it.status == "waiting" }
            }

            for (chunk in targetItems.chunked(MAX_PER_REQUEST)) {
                val request = RegisterOfflineReportNumbersRequest(
                    chunk.map {
                        RegisterOfflineReportItem(
                            report_no = it.reportNo,
                            doc_type = it.docType,
                            source_ref = it.sourceRef,
                            fingerprint = it.fingerprint.orEmpty(),
                            snapshot = it.snapshot,
                            printed_at = it.printedAt,
                            file_size = it.fileSize,
                            page_count = it.pageCount
                        )
                    }
                )
                // Cancellation is rethrown so the coroutine stops, while any other exception ends
                // the run with false.
                val response = try {
                    AdminApiClient.adminApiService.registerOfflineReport(request)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return false
                }

                val body = response.body() ?: return false
                if (!response.isSuccessful || !body.success) return false
                val results = body.results ?: return false

                // Maps each returned report number to its server status; numbers the server leaves
                // out stay unchanged below.
                val byNumber = results.associate { it.report_no to it.status }
                synchronized(lock) {
                    // Reloads the list instead of editing the snapshot, so entries added during
                    // the request survive. "recorded" removes an entry, "taken" or "invalid" marks
                    // it taken so it is no longer sent, and any other status leaves it waiting.
                    val updated = loadItems(context, owner).mapNotNull { item ->
                        when (byNumber[item.reportNo]) {
                            "recorded" -> null
                            "taken", "invalid" -> item.copy(status = "taken")
                            else -> item
                        }
                    }
                    saveItems(context, owner, updated)
                }
            }

            return countWaiting(context, owner) == 0
        }
    }
}
