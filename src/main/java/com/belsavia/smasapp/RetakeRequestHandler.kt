/*
 * Turns a help-content update request into a background save. Each call launches a coroutine in
 * coroutineScope that builds a SaveAdminHelpContentRunner from the request plus the stored
 * callbacks and state holders, then runs it.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RetakeRequestHandler(
    private val coroutineScope: CoroutineScope,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String) -> Unit,
    private val adminFailureMessage: (String, String) -> Unit,
    private val isSavingAdminHelpContent: MutableState<Boolean>,
    private val adminHelpFaqItems: MutableState<List<app.dto.AdminHelpFaqItem>>,
    private val adminHelpGuideItems: MutableState<List<app.dto.AdminHelpGuideItem>>
) : (app.dto.AdminHelpContentUpdateRequest) -> Unit {
    override fun invoke(request: app.dto.AdminHelpContentUpdateRequest) {
        // invoke returns before the save finishes, and two quick calls start two independent
        // coroutines with nothing here preventing overlap.
        coroutineScope.launch(
            block = { SaveAdminHelpContentRunner(
                request,
                showAdminSuccessToast,
                adminSuccessMessage,
                activity,
                forceAdminSessionExpiredLogout,
                showAdminFailureDialog,
                adminFailureMessage,
                isSavingAdminHelpContent,
                adminHelpFaqItems,
                adminHelpGuideItems
            )() }
        )
    }
}
