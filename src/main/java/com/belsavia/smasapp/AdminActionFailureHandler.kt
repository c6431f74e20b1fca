/*
 * Saves a failure message as the dashboard error, then shows it through the status-dialog callback
 * with flag true and the given title.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class AdminActionFailureHandler(private val showAdminActionStatusDialog: (String, Boolean, String?) -> Unit, private val adminDashboardError: MutableState<String?>) : (String, String?) -> Unit {
    override fun invoke(message: String, title: String?) {
        adminDashboardError.value = message
        showAdminActionStatusDialog(message, true, title)
    }
}
