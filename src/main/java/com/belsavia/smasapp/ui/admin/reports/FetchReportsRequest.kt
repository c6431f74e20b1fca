/*
 * A suspending call that lists educator classes through the admin API service.
 */
package com.belsavia.smasapp.ui.admin.reports

import com.belsavia.smasapp.network.AdminApiClient

private suspend fun fetchReportsRequest() = AdminApiClient.getAdminApiService().listEducatorClasses()
