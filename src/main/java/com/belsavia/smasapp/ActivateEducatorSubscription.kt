/*
 * Checks a license key held in shared Compose state and refuses to go on while offline. Otherwise
 * it sends the key through the repository and passes the result to the caller's apply callback
 * with the tier "paid". Progress, messages and navigation are all written back into the
 * MutableState holders the caller passes in.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.NetworkRepository
import com.belsavia.smasapp.data.Outcome

/**
 * Activates an educator subscription with the entered license key and
 * applies the result as a paid subscription.
 */
suspend fun activateEducatorSubscription(
    applyEducatorSubscriptionResult: suspend (Outcome?, String?) -> Boolean,
    educatorSubscriptionRepository: NetworkRepository,
    showAdminSuccessToast: (String) -> Unit,
    educatorSubscriptionLicenseKey: MutableState<String>,
    educatorSubscriptionActionMessage: MutableState<String?>,
    isAdminOfflineMode: MutableState<Boolean>,
    currentScreen: MutableState<Screen>,
    isActivatingEducatorSubscription: MutableState<Boolean>,
) {
    // Trimming first means a key made only of spaces counts as blank and is rejected.
    val licenseKey = educatorSubscriptionLicenseKey.value.trim()
    if (licenseKey.isBlank()) {
        educatorSubscriptionActionMessage.value =
            "Enter a valid SMAS license key."
        return
    }
    if (isAdminOfflineMode.value) {
        educatorSubscriptionActionMessage.value =
            "Internet connection is required for activation."
        // In offline mode the user is sent back to the subscription gate and no request is made.
        currentScreen.value = Screen.EducatorSubscriptionGate
        return
    }
    isActivatingEducatorSubscription.value = true
    // Clears any earlier message so that an old error does not stay on screen during the new
    // attempt.
    educatorSubscriptionActionMessage.value = null
    try {
        val result = educatorSubscriptionRepository.sendRequest(licenseKey)
        val applied = applyEducatorSubscriptionResult(result, "paid")
        if (applied) {
            educatorSubscriptionLicenseKey.value = ""
            showAdminSuccessToast("Subscription activated successfully.")
        }
    } finally {
        // The busy flag is reset even if the request or the apply callback throws, and the
        // exception still reaches the caller.
        isActivatingEducatorSubscription.value = false
    }
}
