package com.belsavia.smasapp.ui.tools

import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.network.RetrofitClient
import com.belsavia.smasapp.network.SmasApiService

/**
 * The API service for the signed-in role: the educator client (admin session) for "educator", the
 * student client otherwise. The tool endpoints take the role in their path as well.
 */
fun apiFor(role: String): SmasApiService =
    if (role == "educator") AdminApiClient.getAdminApiService() else RetrofitClient.getInstance()

/**
 * The role's tool list for the forms hub (written from its caller FormsScreen): null when the
 * server can't be reached or refuses, which the hub shows as a failed load.
 */
suspend fun loadTools(role: String): app.dto.ToolListResponse? =
    runCatching { apiFor(role).listTools(role).body() }.getOrNull()?.takeIf { it.success }
