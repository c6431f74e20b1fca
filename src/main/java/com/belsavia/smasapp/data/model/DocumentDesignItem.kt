/*
 * Describes one document design: its identity, its timestamps as strings, its permission flags and
 * an optional nested DocumentDesignInspection.
 */
package com.belsavia.smasapp.data.model

/**
 * Every field has a default; id, name and source fall back to empty strings rather than null, and
 * the permission flags fall back to false.
 */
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
