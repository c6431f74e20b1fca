/*
 * Describes a shared document design: its source, visibility, institution and contributor, whether
 * the caller owns or copied it, its report types, file name and inspection result.
 */
package app.dto

/**
 * Timestamps are kept as strings, and version starts at 1 when absent.
 */
data class SharedDesignItem(
    val shared_id: String = "",
    val name: String = "",
    val source_type: String? = null,
    val visibility: String? = null,
    val institution_name: String? = null,
    val contributor_name: String? = null,
    val owned_by_me: Boolean = false,
    val copied_by_me: Boolean = false,
    val my_copy_design_id: String? = null,
    val word_report_types: List<String> = emptyList(),
    val original_filename: String? = null,
    val inspection: DocumentDesignInspection? = null,
    val shared_at: String? = null,
    val updated_at: String? = null,
    val version: Int = 1
)
