/*
 * A no-argument click handler whose only effect is setting the shared message state to a fixed
 * coming-soon notice.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class InstitutionRegistrationComingSoon(
    private val message: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        message.value = "Institution registration is coming soon."
    }
}
