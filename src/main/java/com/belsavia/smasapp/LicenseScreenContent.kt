package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.EducatorAccessState
import app.dto.EducatorSubscriptionStatusResponse

/**
 * Holds every argument of one SubscriptionStatusContent call so the screen can be run again with
 * the same values.
 */
internal class LicenseScreenContent(
    private val accessState: EducatorAccessState,
    private val status: EducatorSubscriptionStatusResponse?,
    private val message: String,
    private val isChecking: Boolean,
    private val licenseKey: String,
    private val onLicenseKeyChange: (String) -> Unit,
    private val isStartingTrial: Boolean,
    private val isActivating: Boolean,
    private val actionMessage: String?,
    private val selectedPlanCode: String,
    private val onPlanSelected: (String) -> Unit,
    private val onStartTrial: () -> Unit,
    private val onActivateSubscription: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onLogout: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : @Composable () -> Unit {
    /**
     * The force argument is ignored; the stored changed flags are passed on instead.
     */
    @Composable
    override fun invoke() {
        // Re-runs the screen with the forced recomposition flag set
        SubscriptionStatusContent(
            accessState = accessState,
            status = status,
            message = message,
            isChecking = isChecking,
            licenseKey = licenseKey,
            onLicenseKeyChange = onLicenseKeyChange,
            isStartingTrial = isStartingTrial,
            isActivating = isActivating,
            actionMessage = actionMessage,
            selectedPlanCode = selectedPlanCode,
            onPlanSelected = onPlanSelected,
            onStartTrial = onStartTrial,
            onActivateSubscription = onActivateSubscription,
            onRefresh = onRefresh,
            onLogout = onLogout,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
