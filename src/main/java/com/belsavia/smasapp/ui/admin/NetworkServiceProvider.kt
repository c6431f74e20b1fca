package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.AdminApiService

/**
 * Each call asks AdminApiClient for the service. Any caching is left to that client.
 */
object NetworkServiceProvider : () -> AdminApiService {
    override fun invoke(): AdminApiService = AdminApiClient.getAdminApiService()
}
