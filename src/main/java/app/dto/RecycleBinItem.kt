package app.dto

/** Recycle-bin listing row. */
data class RecycleBinItem(
    val id: Int,
    val item_type: String? = null,
    val type_label: String? = null,
    val original_id: Int? = null,
    val title: String? = null,
    val detail: String? = null,
    val deleted_at: String? = null,
    val expires_at: String? = null,
    val days_left: Int? = null,
    val size_bytes: Long? = null,
)
