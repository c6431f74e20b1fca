/*
 * Describes one document design; every property has a default, with removable, renamable and
 * shareable starting false and report_types empty, so an instance built with no arguments grants
 * none of those permissions.
 */
package app.dto

data class DocumentDesignItem(
    val id: String = "",
    val name: String = "",
    val source: String = "",
    val original_filename: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val status: String? = null,
    val inspection: DocumentDesignInspection? = null,
    val legacy: Boolean? = null,
    val report_types: List<String> = emptyList(),
    val removable: Boolean = false,
    val renamable: Boolean = false,
    val visibility: String? = null,
    val shareable: Boolean = false,
    val copied_from: DocumentDesignCopiedFrom? = null
)
