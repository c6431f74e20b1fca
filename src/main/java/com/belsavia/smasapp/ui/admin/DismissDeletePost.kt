/*
 * Closes the delete prompt when invoked by clearing the post pending deletion.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassPost

private class DismissDeletePost(
    private val deletingPost: MutableState<StudentClassPost?>,
) : () -> Unit {
    override fun invoke() {
        deletingPost.value = null
    }
}
