/*
 * Bundles everything the license and subscription screen shows, plus its callbacks, into one
 * composable lambda. Invoking it inside a composition renders SubscriptionStatusContent, passing
 * each value through by name and unchanged. It keeps no state of its own and adds no logic.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.data.model.EducatorAccessState
import app.dto.EducatorSubscriptionStatusResponse

/**
 * All fields are vals set at construction, so new string or flag values reach the screen only
 * through a new instance.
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
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // User actions go straight to the supplied callbacks.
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
        )
    }
}
