/*
 * Wraps one API call that replaces an existing design's report-type assignments, so a caller can
 * run it later as a suspend function and get the designs response.
 */
package com.belsavia.smasapp.ui.admin.documents

import app.dto.DocumentDesignAssignmentsRequest
import app.dto.DocumentDesignsResponse

/** Saves the report-type assignments of the existing design [designId]. */
internal class DesignReportTypesUpdate(
    private val controller: DocumentsController,
    private val designId: String,
    private val reportTypes: List<String>,
) {
    /**
     * The list is sent as given, so an empty list is sent too; any exception from the call reaches
     * the caller.
     */
    suspend operator fun invoke(): DocumentDesignsResponse =
        controller.apiService.updateDesignAssignments(
            designId,
            DocumentDesignAssignmentsRequest(reportTypes),
        )
}
