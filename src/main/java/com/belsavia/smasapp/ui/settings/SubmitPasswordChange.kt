/*
 * Checks the entered password fields in a fixed order and, when they pass, launches a coroutine in
 * the supplied scope that posts a PasswordUpdate through ApiClient's service. Results return only
 * through the constructor callbacks: onStatusChange gets a success flag and message, and
 * onShowNotice gets a SettingsNotice. On success, the three field setters are also cleared. The
 * field values are captured when the object is built, so a call checks those values, not later
 * edits.
 */
package com.belsavia.smasapp.ui.settings

import app.dto.PasswordUpdate
import com.belsavia.smasapp.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Validates the entered passwords and, if they pass, sends the change request. */
internal class SubmitPasswordChange(
    private val newPass: String,
    private val confirmPass: String,
    private val onStatusChange: (Boolean, String) -> Unit,
    private val onShowNotice: (SettingsNotice) -> Unit,
    private val oldPass: String,
    private val scope: CoroutineScope,
    private val username: String,
    private val onOldPassChange: (String) -> Unit,
    private val onNewPassChange: (String) -> Unit,
    private val onConfirmPassChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Checks run top to bottom and the first match wins, so a new value "abc" with
        // confirmation "abd" reports the mismatch, not the length.
        when {
            newPass != confirmPass -> {
                val m = "The new passwords do not match."
                onStatusChange(false, m)
                onShowNotice(SettingsNotice("Password Update Failed", m, false))
            }

            // Reached only when both new entries match, so a matching 5-character pair such as
            // "abcde" is reported here.
            newPass.length < 6 -> {
                val m = "New password must be at least 6 characters."
                onStatusChange(false, m)
                onShowNotice(SettingsNotice("Password Update Failed", m, false))
            }

            // An empty current password ends the call with no status, notice or request.
            oldPass.isEmpty() || newPass.isEmpty() -> {}
            else -> {
                scope.launch {
                    try {
                        val response = ApiClient.getService().changePassword(
                            PasswordUpdate(
                                username = username,
                                current_password = oldPass,
                                new_password = newPass
                            )
                        )
                        // Success needs both a 2xx response and a body whose success flag is true;
                        // a missing body goes to the failure branch.
                        if (response.isSuccessful && response.body()?.success == true) {
                            val msg = "Password changed successfully!"
                            onStatusChange(true, msg)
                            onShowNotice(SettingsNotice("Password Updated", msg, true))
                            onOldPassChange("")
                            onNewPassChange("")
                            onConfirmPassChange("")
                        } else {
                            // The server's message is used when present; otherwise the HTTP code
                            // is shown, as in "Failed to change password (401)".
                            val fail = response.body()?.message
                                ?: "Failed to change password (${response.code()})"
                            onStatusChange(false, fail)
                            onShowNotice(SettingsNotice("Password Update Failed", fail, false))
                        }
                    } catch (e: Exception) {
                        // Any exception from the request is reported as a failed update instead of
                        // leaving the coroutine.
                        val msg = "Network error: ${e.localizedMessage}"
                        onStatusChange(false, msg)
                        onShowNotice(SettingsNotice("Password Update Failed", msg, false))
                    }
                }
            }
        }
    }
}
