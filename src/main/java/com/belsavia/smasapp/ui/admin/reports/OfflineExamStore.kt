/*
 * Keeps each educator account's offline exam records as one JSON array in private
 * SharedPreferences, under a key derived from the account name. Reads decode that array, and
 * uploadTaken sends taken results and saves the updated list. Every save bumps the changes counter
 * so observers know to reload.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import com.belsavia.smasapp.network.ApiClient
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/** One offline exam kept on the phone: "downloaded", "taken" (a result waits) or "uploaded". */
data class OfflineExamRecord(
    @SerializedName("exam_id") val examId: String,
    @SerializedName("quiz_id") val quizId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("status") val status: String = "downloaded",
    @SerializedName("username") val username: String? = null,
    @SerializedName("score") val score: Double? = null,
    @SerializedName("total") val total: Double? = null
)

/** The offline exams kept on the phone per educator account, and the upload of their results. */
object OfflineExamStore {
    private const val PREFS_NAME = "smas_offline_exams"
    private val gson = Gson()
    private val _changes = MutableStateFlow(0)
    val changes: StateFlow<Int> = _changes

    /**
     * Trimming and lowercasing with Locale.US make " Ann " and "ann" share one key, exams_ann.
     */
    private fun key(account: String) = "exams_${account.trim().lowercase(Locale.US)}"

    fun records(context: Context, account: String): List<OfflineExamRecord> {
        val raw = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(key(account), null) ?: return emptyList()
        // Malformed JSON yields an empty list instead of an exception, so a corrupt entry reads as
        // no exams.
        return runCatching { gson.fromJson(raw, Array<OfflineExamRecord>::class.java).toList() }.getOrDefault(emptyList())
    }

    private fun save(context: Context, account: String, items: List<OfflineExamRecord>) {
        // apply() writes asynchronously; the counter is bumped right after without waiting for the
        // disk.
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(key(account), gson.toJson(items)).apply()
        // The counter's value carries no meaning; it only changes so that collectors of changes
        // re-read the records.
        _changes.value++
    }

    /**
     * A blank account counts as 0 without touching storage; records of every status are counted.
     */
    fun downloadedCount(context: Context, account: String): Int =
        if (account.isBlank()) 0 else records(context, account).size

    /** Sends each taken exam's result; the ones the server accepts are marked uploaded. */
    suspend fun uploadTaken(context: Context, account: String) {
        // With a blank account, nothing is sent or saved.
        if (account.isBlank()) return
        val updated = records(context, account).map { record ->
            if (record.status != "taken") return@map record
            // A thrown call becomes null and the record stays taken for a later retry; only a
            // successful HTTP response marks it uploaded.
            val response = runCatching { ApiClient.reports.uploadOfflineExamResult(record) }.getOrNull()
            if (response?.isSuccessful == true) record.copy(status = "uploaded") else record
        }
        // The whole list is saved even when nothing changed, which still bumps changes.
        save(context, account, updated)
    }
}
