/*
 * Turns a license upsert request into a fire-and-forget save: invoking the handler launches a
 * coroutine in the supplied scope and passes the request, together with every callback and the
 * saving flag it was built with, to saveAdminLicenseCoroutine. Because the class is itself a
 * function type, it can be handed anywhere a plain (AdminLicenseUpsertRequest) -> Unit callback is
 * expected.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminLicenseUpsertRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminLicenseRequestHandler2(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminManagedLicenses: suspend (Boolean) -> Unit,
    private val refreshAdminLicenseCatalog: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminLicenseAction: MutableState<Boolean>
): (AdminLicenseUpsertRequest) -> Unit {
    override operator fun invoke(request: AdminLicenseUpsertRequest) {
        // The call returns at once, and the save runs later in coroutineScope, so its lifetime and
        // cancellation follow that scope rather than the caller.
        coroutineScope.launch {
            saveAdminLicenseCoroutine(
                request,
                refreshAdminManagedLicenses,
                refreshAdminLicenseCatalog,
                showAdminSuccessToast,
                adminSuccessMessage,
                activity,
                forceAdminSessionExpiredLogout,
                showAdminFailureDialog,
                adminFailureMessage,
                isSavingAdminLicenseAction,
            )
        }
    }
}
