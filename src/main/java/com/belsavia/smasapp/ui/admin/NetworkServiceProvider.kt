/*
 * Hands out the admin API service by asking AdminApiClient for it on each invoke.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.SmasApiService

object NetworkServiceProvider : () -> SmasApiService {
    override fun invoke(): SmasApiService = AdminApiClient.getAdminApiService()
}
