/*
 * Clears the admin notification sound baseline by lowering its flag and emptying the list of known
 * unread keys.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ResetNotificationBaselineAction(
    val adminHasNotificationSoundBaseline: MutableState<Boolean>,
    val adminKnownUnreadNotificationKeys: MutableState<List<String>>
): () -> Unit {

    override fun invoke() {
        adminHasNotificationSoundBaseline.value = false
        adminKnownUnreadNotificationKeys.value = emptyList()
    }

}
