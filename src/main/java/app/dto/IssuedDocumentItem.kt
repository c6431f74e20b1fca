/*
 * Describes one issued document record in which every field has a default, and voidWith derives a
 * voided copy of it.
 */
package app.dto

data class IssuedDocumentItem(
    val report_no: String = "",
    val doc_type: String = "",
    val doc_label: String? = null,
    val title: String? = null,
    val issued_at: String? = null,
    val issued_label: String? = null,
    val status: String? = null,
    val check_count: Int? = null,
    val owner: String? = null,
    val voided_at: String? = null,
    val void_reason: String? = null,
    val replaced_by: String? = null,
    val checks: List<IssuedDocumentCheck>? = null,
) {
    /**
     * Returns a copy with status "void" plus the reason and replacement, while voided_at and all
     * other fields keep their current values.
     */
    fun voidWith(reason: String?, replacedBy: String?) = copy(
        status = "void",
        void_reason = reason,
        replaced_by = replacedBy,
    )
}
