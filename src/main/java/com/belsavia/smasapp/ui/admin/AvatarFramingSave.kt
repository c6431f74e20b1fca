package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.dto.Student
import kotlinx.coroutines.delay

// Saves the avatar framing (position/scale) of the student after a 350 ms
// delay. Does nothing in create mode.
internal suspend fun saveAvatarFraming(
    isCreateMode: Boolean,
    onUpdateStudentAvatarFraming: (String, Float, Float, Float) -> Unit,
    seed: Student,
    avatarPosX: MutableFloatState,
    avatarPosY: MutableFloatState,
    avatarScale: MutableFloatState,
    avatarStatus: MutableState<String>,
) {
    if (isCreateMode) return
    // Waiting before the callback lets a newer call replace this one when the caller cancels the
    // coroutine, so rapid drags send only the last framing.
    delay(350)
    onUpdateStudentAvatarFraming(seed.username, avatarPosX.floatValue, avatarPosY.floatValue, avatarScale.floatValue)
    // Set only after the callback returns; cancellation during the delay leaves the status
    // unchanged.
    avatarStatus.value = "Avatar framing saved."
}
