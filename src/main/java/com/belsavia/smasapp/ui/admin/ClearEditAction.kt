/*
 * Resets the edit state when invoked by clearing the post being edited and emptying the edit text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.StudentClassPost

private class ClearEditAction(
    private val editingPost: MutableState<StudentClassPost?>,
    private val editText: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        editingPost.value = null
        editText.value = ""
    }
}
