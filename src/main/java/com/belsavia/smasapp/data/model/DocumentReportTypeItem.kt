/*
 * One report type entry; key and label default to empty, the flag to false.
 */
package com.belsavia.smasapp.data.model

data class DocumentReportTypeItem(
    val key: String = "",
    val label: String = "",
    val word_design_supported: Boolean = false
)
