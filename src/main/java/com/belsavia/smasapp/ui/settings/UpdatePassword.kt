/*
 * Sends a user's old and new password to the server and reports the outcome through callbacks.
 * Success, rejection and a thrown exception each set the status and show a notice, but only
 * success clears the three password fields.
 */
package com.belsavia.smasapp.ui.settings

import app.dto.PasswordUpdate
import com.belsavia.smasapp.network.RetrofitClient

internal suspend fun updatePassword(
    username: String,
    oldPass: String,
    newPass: String,
    onStatusChange: (Boolean, String) -> Unit,
    onShowNotice: (SettingsNotice) -> Unit,
    onOldPassChange: (String) -> Unit,
    onNewPassChange: (String) -> Unit,
    onConfirmPassChange: (String) -> Unit
) {
    try {
        val response = RetrofitClient.getInstance().changePassword(
            PasswordUpdate(username, oldPass, newPass)
        )
        // Needs both a 2xx status and a body flag of true; a 2xx with no body or false goes to
        // failure.
        if (response.isSuccessful && response.body()?.success == true) {
            val msg = "Password changed successfully!"
            onStatusChange(true, msg)
            onShowNotice(SettingsNotice("Password Updated", msg, true))
            onOldPassChange("")
            onNewPassChange("")
            onConfirmPassChange("")
        } else {
            // Prefers the server's message; a 401 with no body yields "Failed to change password
            // (401)".
            val msg = response.body()?.message
                ?: "Failed to change password (${response.code()})"
            onStatusChange(false, msg)
            onShowNotice(SettingsNotice("Password Update Failed", msg, false))
        }
    } catch (e: Exception) {
        // A null localized message prints as "null" in this template.
        val msg = "Network error: ${e.localizedMessage}"
        onStatusChange(false, msg)
        onShowNotice(SettingsNotice("Password Update Failed", msg, false))
    }
}
