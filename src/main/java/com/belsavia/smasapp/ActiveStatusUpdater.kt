/*
 * Sends the viewer's active flag to the server as a one-field JSON body; exceptions from the
 * request are caught and not rethrown.
 */
package com.belsavia.smasapp

import com.google.gson.JsonObject
import com.belsavia.smasapp.network.ApiClient

internal class ActiveStatusUpdater {
    suspend operator fun invoke(active: Boolean) {
        try {
            val apiService = ApiClient.getService()
            apiService.updateViewerPresence(JsonObject().apply { addProperty("active", active) })
        } catch (presenceError: Exception) {
        }
    }
}
