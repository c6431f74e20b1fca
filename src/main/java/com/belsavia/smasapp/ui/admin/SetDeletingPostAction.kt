/*
 * Wraps a callback that stores its captured post in the shared deletingPost state when invoked,
 * overwriting any post chosen earlier.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost

internal class SetDeletingPostAction(
    private val post: StudentClassPost,
    private val deletingPost: MutableState<StudentClassPost?>
) : () -> Unit {
    override fun invoke() {
        deletingPost.value = post
    }
}
