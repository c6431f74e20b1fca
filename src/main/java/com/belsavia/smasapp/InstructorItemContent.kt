/*
 * Renders an instructor entry in a lazy list as an ActionButton labelled with the instructor's
 * name.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun LazyItemScope.InstructorItemContent(
    visuals: AppPalette,
    onMessageInstructor: (String?) -> Unit,
    instructorName: MutableState<String?>,
    instructorUsername: MutableState<String?>,
) {
    // Falls back to the username, then to an empty label, when the name is null.
    val label = instructorName.value ?: instructorUsername.value ?: ""
    // The remembered lambda gets the username MutableState itself rather than its current value,
    // so it is keyed only on the callback.
    val action = remember(onMessageInstructor) { { InstructorMessageAction(onMessageInstructor, instructorUsername) } }
    ActionButton(visuals, label, action)
}
