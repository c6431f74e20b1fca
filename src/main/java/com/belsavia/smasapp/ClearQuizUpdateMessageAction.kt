/*
 * Clears the admin quiz-update success message by setting its shared state to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ClearQuizUpdateMessageAction(
    private val adminQuizUpdateSuccessMessage: MutableState<String?>
) : () -> Unit {
    override operator fun invoke() {
        adminQuizUpdateSuccessMessage.value = null
    }
}
