/*
 * Acts as the callback for a picked document URI. A null URI is ignored. Otherwise
 * AdminDocumentPickedHandlerCoroutine is launched on the given scope. invoke returns as soon as
 * the coroutine is launched, so the caller never waits for the upload. The constructor only holds
 * the callbacks and state objects to pass them unchanged into that coroutine.
 */
package com.belsavia.smasapp

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AdminDocumentPickedHandler(private val coroutineScope: CoroutineScope, private val activity: MainActivity, private val showAdminSuccessToast: (String) -> Unit, private val adminSuccessMessage: (Any?, String?) -> String?, private val forceAdminSessionExpiredLogout: (String?) -> Unit, private val showAdminFailureDialog: (String, String) -> Unit, private val adminFailureMessage: (Any?, Any?, String) -> String, private val isSavingAdminSettingsExtras: MutableState<Boolean>, private val adminDocumentsSettings: MutableState<Any?>) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) {
            return
        }
        coroutineScope.launch {
            AdminDocumentPickedHandlerCoroutine(activity, uri, showAdminSuccessToast, adminSuccessMessage, forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage, isSavingAdminSettingsExtras, adminDocumentsSettings)
        }
        return
    }
}
