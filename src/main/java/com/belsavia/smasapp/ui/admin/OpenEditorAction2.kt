/*
 * Stores the task as the editor seed, then sets showEditor, so code reading the seed once the
 * editor shows finds this task.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminClassTaskItem

class OpenEditorAction2(
    private val task: AdminClassTaskItem,
    private val editorSeed: MutableState<AdminClassTaskItem?>,
    private val showEditor: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        editorSeed.value = task
        showEditor.value = true
    }
}
