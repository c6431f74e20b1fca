package com.belsavia.smasapp.ui.admin

import app.dto.AdminGradebookResultRow

/** Maps a row to its full name in lower case. */
private object LowercaseMapper : (AdminGradebookResultRow) -> String {
    /**
     * lowercase() with no locale argument uses the invariant root locale, so the key is the same
     * on every device.
     */
    override fun invoke(it: AdminGradebookResultRow) = it.full_name.lowercase()
}
