/*
 * Extracts the success field from a schedule settings response.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminScheduleSettingsResponse

private val selectValue: (AdminScheduleSettingsResponse) -> Any? = { settings ->
    settings.success
}
