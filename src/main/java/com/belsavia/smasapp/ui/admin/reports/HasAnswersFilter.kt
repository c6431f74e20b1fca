package com.belsavia.smasapp.ui.admin.reports

import app.dto.AdminGradebookResponse

/**
 * A successful reply with no rows counts as unusable, which sends the caller to the saved copy.
 */
object HasAnswersFilter : (AdminGradebookResponse) -> Boolean {
    /**
     * @param response gradebook response to check for usable answer data
     */
    override fun invoke(response: AdminGradebookResponse) = response.success && response.rows.isNotEmpty()
}
