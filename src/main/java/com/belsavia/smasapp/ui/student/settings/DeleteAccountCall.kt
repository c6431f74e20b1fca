/*
 * Forwards the deletion payload to the API service's deleteAccount and returns its result
 * unchanged.
 */
package com.belsavia.smasapp.ui.student.settings

import app.dto.AccountDeleteRequest
import com.belsavia.smasapp.network.ApiClient

internal suspend fun deleteAccountCall(payload: AccountDeleteRequest) =
    ApiClient.getService().deleteAccount(payload)
