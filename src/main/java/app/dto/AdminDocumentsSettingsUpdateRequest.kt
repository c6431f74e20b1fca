package app.dto

/**
 * Save admin documents settings.
 */
data class AdminDocumentsSettingsUpdateRequest(
    val selected_report_template: String = ""
)
