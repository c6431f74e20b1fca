/*
 * Turns a documents-settings update request into a background save. Invoking it launches a
 * coroutine in the supplied scope, which builds a SaveDocumentsSettingsCoroutine from the request
 * and the held callbacks, activity and saving flag, then runs it. invoke returns as soon as the
 * coroutine is launched, so the save has not finished when it returns. The coroutine's lifetime is
 * tied to that scope.
 */
package com.belsavia.smasapp

import app.dto.AdminDocumentsSettingsUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class MoveTopicUpAction(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminDocumentsSettings: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (Any?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminSettingsExtras: MutableState<Boolean>
) : Function1<AdminDocumentsSettingsUpdateRequest, Unit> {
    override fun invoke(request: AdminDocumentsSettingsUpdateRequest) {
        coroutineScope.launch {
            SaveDocumentsSettingsCoroutine(request, refreshAdminDocumentsSettings, showAdminSuccessToast, adminSuccessMessage, activity, forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage, isSavingAdminSettingsExtras)()
        }
    }
}
