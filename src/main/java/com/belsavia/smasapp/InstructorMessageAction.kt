/*
 * Sends the instructor username held in the state to the message callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal fun InstructorMessageAction(
    onMessageInstructor: (String) -> Unit,
    instructorUsername: MutableState<String?>
) {
    // The state must hold a non-null username here, or the !! throws.
    onMessageInstructor(instructorUsername.value!!)
}
