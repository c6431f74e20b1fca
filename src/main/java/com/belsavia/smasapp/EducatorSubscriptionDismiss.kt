/*
 * A callback that clears the educator subscription action message, then switches the current
 * screen to EducatorSubscriptionGate.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class EducatorSubscriptionDismiss(
    private val educatorSubscriptionActionMessage: MutableState<String?>,
    private val currentScreen: MutableState<Screen>,
) : () -> Unit {
    override fun invoke() {
        educatorSubscriptionActionMessage.value = null
        currentScreen.value = Screen.EducatorSubscriptionGate
    }
}
