/*
 * Carries designs, name-to-name assignments and supported report types, and each field has a
 * default, so absent keys give zero, false or empty values.
 */
package com.belsavia.smasapp.data.model

data class DocumentDesignsPayload(
    val version: Int = 0,
    val is_stored: Boolean = false,
    val designs: List<DocumentDesignItem> = emptyList(),
    val assignments: Map<String, String> = emptyMap(),
    val supported_report_types: List<DocumentReportTypeItem> = emptyList()
)
