/*
 * Sends edited help content to the admin API and, on success, replaces the shared FAQ and guide
 * lists with the items the server returns. A saving flag stays raised for the whole request.
 * Unauthorized responses trigger the session-expired logout, other errors open the failure dialog,
 * and success shows a toast.
 */
package com.belsavia.smasapp

import app.dto.AdminHelpFaqItem
import app.dto.AdminHelpGuideItem

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminHelpContentUpdateRequest

internal class SaveAdminHelpContentRunner(
    private val activity: MainActivity,
    private val request: AdminHelpContentUpdateRequest,
    private val isSavingAdminHelpContent: MutableState<Boolean>,
    private val adminHelpFaqItems: MutableState<List<AdminHelpFaqItem>>,
    private val adminHelpGuideItems: MutableState<List<AdminHelpGuideItem>>,
    private val showAdminSuccessToast: (String) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit
) {
    suspend operator fun invoke() {
        // The flag is set before the request and cleared in finally, so it drops again after early
        // returns and exceptions too.
        isSavingAdminHelpContent.value = true
        try {
            val response = AdminApiClient.adminApiService.getHelpContent(request)
            val body = response.body()
            // A non-2xx status, a missing body or success false all count as failure; the fallback
            // text given to the message builder includes the status code, e.g. "Help content save
            // failed (500)".
            if (!response.isSuccessful || body == null || !body.success) {
                if (activity.isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                } else {
                    showAdminFailureDialog(
                        adminFailureMessage(body?.message, response.errorBody()?.string(), "Help content save failed (${response.code()})"),
                        "Save Failed"
                    )
                }
                return
            }

            // A null list from the server empties the local list instead of keeping the old items.
            adminHelpFaqItems.value = body.faq_items ?: emptyList()
            adminHelpGuideItems.value = body.guide_items ?: emptyList()
            showAdminSuccessToast(adminSuccessMessage(body.message, "Help content updated successfully."))
        } catch (error: Exception) {
            showAdminFailureDialog(error.localizedMessage ?: "Unable to save help content.", "Save Failed")
        } finally {
            isSavingAdminHelpContent.value = false
        }
    }
}
