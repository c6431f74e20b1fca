/*
 * Recycle bin reply where every field except success is nullable and defaults to null.
 */
package app.dto

data class RecycleBinResponse(
    val success: Boolean,
    val message: String? = null,
    val retention_days: Int? = null,
    val items: List<RecycleBinItem>? = null,
    val totals: Map<String, Int>? = null,
    val total_count: Int? = null,
    val total_bytes: Long? = null
)
