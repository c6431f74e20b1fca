/*
 * Builds a handler that first closes the clear confirmation and then asks to clear the avatar of
 * the given student by id.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.Student

private fun ClearStudentAvatarAction(
    onClearStudentAvatar: (String) -> Unit,
    seed: Student,
    showClearConfirmation: MutableState<Boolean>,
): () -> Unit = {
    showClearConfirmation.value = false
    onClearStudentAvatar(seed.id)
}
