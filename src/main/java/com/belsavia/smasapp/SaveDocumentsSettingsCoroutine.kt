/*
 * Saves admin documents settings through the admin API and reports the outcome. It raises a saving
 * flag and sends the request. If the HTTP call succeeds and the body also reports success, it
 * reloads the settings and shows a success toast. An unauthorized status triggers the
 * session-expired logout, and any other failure or thrown exception shows a "Save Failed" dialog.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminDocumentsSettingsUpdateRequest
import com.belsavia.smasapp.network.AdminApiClient

internal class SaveDocumentsSettingsCoroutine(
    private val request: AdminDocumentsSettingsUpdateRequest,
    private val refreshAdminDocumentsSettings: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (Any?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminSettingsExtras: MutableState<Boolean>
) {

    suspend operator fun invoke() {

        isSavingAdminSettingsExtras.value = true

        try {

            val apiResponse = AdminApiClient
                .getAdminApiService()
                .updateAdminDocumentsSettings(
                    request = request
                )

            val status = apiResponse.code()

            val isSuccessful = apiResponse.isSuccessful

            val body = apiResponse.body()

            // Both conditions must hold, so a successful HTTP reply whose body is null or reports
            // success false still counts as a failure.
            if (
                isSuccessful &&
                body?.success == true
            ) {

                refreshAdminDocumentsSettings(
                    false
                )

                // adminSuccessMessage receives both the server's message and a fallback text, and
                // it decides which of the two to show.
                showAdminSuccessToast(

                    adminSuccessMessage(

                        body.message,

                        "Documents settings saved successfully."
                    )
                )

            } else {

                // MainActivity.isUnauthorizedStatus decides what counts as unauthorized. Such
                // responses lead to logout and show no dialog.
                if (

                    MainActivity.isUnauthorizedStatus(
                        activity,
                        status
                    )

                ) {

                    forceAdminSessionExpiredLogout(
                        null
                    )

                } else {

                    // adminFailureMessage receives the server message, the raw error body and a
                    // fallback naming the status, e.g. "Documents settings save failed (500)".
                    showAdminFailureDialog(

                        adminFailureMessage(

                            body?.message,

                            apiResponse.errorBody()?.string(),

                            "Documents settings save failed (" +
                                    status +
                                    ")"
                        ),

                        "Save Failed"
                    )
                }
            }

        } catch (e: Exception) {

            showAdminFailureDialog(

                e.localizedMessage
                    ?: "Unable to save documents settings.",

                "Save Failed"
            )

        } finally {

            // This runs after success, failure and exception alike, so the saving flag does not
            // stay true once the call ends.
            isSavingAdminSettingsExtras.value =
                false
        }
    }
}
