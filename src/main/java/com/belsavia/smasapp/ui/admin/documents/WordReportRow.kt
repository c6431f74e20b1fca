package com.belsavia.smasapp.ui.admin.documents

/**
 * One row in the Word document report; [note] explains why the row is
 * disabled, so it can be shown disabled-with-explanation rather than
 * omitted.
 */
data class WordReportRow(
    val key: String,
    val label: String,
    val enabled: Boolean,
    val checked: Boolean,
    val note: String?,
    /** Optional extra line under the label/note. */
    val supporting: String? = null
)
