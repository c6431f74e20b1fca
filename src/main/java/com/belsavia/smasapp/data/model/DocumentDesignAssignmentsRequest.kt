/*
 * Carries a required list of report type strings for document design assignments.
 */
package com.belsavia.smasapp.data.model

data class DocumentDesignAssignmentsRequest(
    val report_types: List<String>
)
