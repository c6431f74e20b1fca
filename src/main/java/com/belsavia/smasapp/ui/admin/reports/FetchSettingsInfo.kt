package com.belsavia.smasapp.ui.admin.reports

import com.belsavia.smasapp.network.AdminApiClient

/** Loads the admin settings info from the server. */
private suspend fun fetchSettingsInfo() = AdminApiClient.adminApiService.getSettingsInfo()
