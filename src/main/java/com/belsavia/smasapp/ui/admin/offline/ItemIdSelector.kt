package com.belsavia.smasapp.ui.admin.offline

import app.dto.AdminSettingsInfoResponse

// Reads the success flag of a settings response.
internal object ItemIdSelector : (AdminSettingsInfoResponse) -> Boolean {
    override fun invoke(response: AdminSettingsInfoResponse): Boolean = response.success
}
