/*
 * Returns the admin API service's response for the admin student list.
 */
package com.belsavia.smasapp.ui.admin.reports

import com.belsavia.smasapp.network.AdminApiClient

suspend fun FetchReportsEffect() =
    AdminApiClient.getAdminApiService().listAdminStudents()
