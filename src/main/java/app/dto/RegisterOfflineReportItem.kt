package app.dto

/**
 * Offline report queue item.
 */
data class RegisterOfflineReportItem(
    val report_no: String,
    val doc_type: String,
    val source_ref: String,
    val fingerprint: String,
    val snapshot: Map<String, Any?>? = null,
    val printed_at: String,
    val file_size: Long = 0,
    val page_count: Int = 0
)
