/*
 * Callback that stores the given license key in the shared educator subscription state, replacing
 * any earlier key; it never writes null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class SetEducatorLicenseKey(
    private val educatorSubscriptionLicenseKey: MutableState<String?>
) : Function1<String, Unit> {
    override fun invoke(licenseKey: String) {
        educatorSubscriptionLicenseKey.value = licenseKey
    }
}
