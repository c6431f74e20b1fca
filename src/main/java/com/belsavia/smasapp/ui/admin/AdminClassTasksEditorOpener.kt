/*
 * Clears the editor's seed task and then shows the editor, so the editor opens with no task to
 * prefill from.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.AdminClassTaskItem

internal class AdminClassTasksEditorOpener(
    private val editorSeed: MutableState<AdminClassTaskItem?>,
    private val showEditor: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        editorSeed.value = null
        showEditor.value = true
    }
}
