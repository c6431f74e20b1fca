package com.belsavia.smasapp.ui.admin.reports

import com.google.gson.annotations.SerializedName

/**
 * One report number issued offline and kept until the server has registered it; status is
 * "waiting" until a sync, then the item is removed ("recorded") or marked "taken".
 */
data class OfflineDocumentNumber(
    @SerializedName("report_no") val reportNo: String,
    @SerializedName("doc_type") val docType: String,
    @SerializedName("source_ref") val sourceRef: String,
    val fingerprint: String?,
    val snapshot: Map<String, Any?>? = null,
    @SerializedName("printed_at") val printedAt: String,
    @SerializedName("file_size") val fileSize: Long = 0,
    @SerializedName("page_count") val pageCount: Int = 0,
    val status: String = "waiting"
)
