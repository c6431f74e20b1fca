/*
 * Tos list reply, where tos_list defaults to an empty list when none is supplied.
 */
package app.dto

data class TosListResponse(
    val success: Boolean,
    val tos_list: List<TosSummaryItem> = emptyList(),
    val message: String? = null
)
