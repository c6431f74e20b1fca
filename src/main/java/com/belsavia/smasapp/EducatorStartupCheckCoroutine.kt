/*
 * Compares the requested identity with the shared EducatorStartupCheck, then cancels its job,
 * starts a new one, or does both. The check object keeps the job and its identity between calls.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.ClassEntity
import model.EducatorStartupCheck
import model.EducatorStartupDecision

/**
 * Cancels the running educator startup check when it belongs to another identity, and
 * starts a new one in [coroutineScope] while checking is requested for an identity that
 * has no check running yet.
 */
suspend fun CoroutineScope.runEducatorStartupCheck(
    isEducatorStartupChecking: Boolean,
    educatorStartupIdentity: String?,
    educatorStartupCheck: EducatorStartupCheck,
    coroutineScope: CoroutineScope,
    routeEducatorFromSubscriptionStatus: (ClassEntity) -> Unit,
    refreshAdminPhase2Profile: (
        routeIfNoClasses: Boolean?,
        showLoading: Boolean?,
    ) -> Unit,
    isLoadingAdminDashboard: MutableState<Boolean>,
) {
    val identity = educatorStartupIdentity
    val identityChanged = educatorStartupCheck.identity != identity
    val isRunning = educatorStartupCheck.isRunning()
    val isStartDifferentIdentity = isRunning && identityChanged
    // Starting needs checking on and a non-null identity, and is skipped when a job already runs
    // for this same identity. Example: job for a and identity b gives cancel and start; identity a
    // gives neither; no job gives start alone.
    val isStartSameIdentity = isEducatorStartupChecking && identity != null && !(isRunning && !identityChanged)
    val decision = EducatorStartupDecision(
        cancelRunning = isStartDifferentIdentity,
        start = isStartSameIdentity,
    )
    // Cancel comes before start so the newly launched job is never the one cancelled.
    if (decision.cancelRunning) {
        educatorStartupCheck.job?.cancel()
        educatorStartupCheck.job = null
        educatorStartupCheck.identity = null
    }
    if (decision.start) {
        educatorStartupCheck.identity = identity
        educatorStartupCheck.job = coroutineScope.launch {
            refreshAdminPhase2Profile(
                /* routeIfNoClasses = */
                true,
                /* showLoading = */
                false,
            )
            // Cleared only after refreshAdminPhase2Profile returns inside this job.
            isLoadingAdminDashboard.value = false
        }
    }
}
