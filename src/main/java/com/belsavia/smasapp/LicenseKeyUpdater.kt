/*
 * Callback object that writes each string it receives into the shared license key state, replacing
 * the old value unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class LicenseKeyUpdater(
    private val educatorSubscriptionLicenseKey: MutableState<String>
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        educatorSubscriptionLicenseKey.value = it
    }
}
