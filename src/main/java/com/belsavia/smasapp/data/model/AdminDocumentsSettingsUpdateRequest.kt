/*
 * Request body that updates only the selected report template for admin documents.
 */
package com.belsavia.smasapp.data.model

data class AdminDocumentsSettingsUpdateRequest(
    val selected_report_template: String = ""
)
