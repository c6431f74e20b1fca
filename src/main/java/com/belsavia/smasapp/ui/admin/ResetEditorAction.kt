package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ResetEditorAction<T>(
    private val isSaving: MutableState<Boolean>,
    private val showEditor: MutableState<Boolean>,
    private val editorSeed: MutableState<T?>,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Closing the editor also clears editorSeed, so the next open starts from an empty seed.
     */
    override fun invoke() {
        // The editor stays open while a save is in progress.
        if (!isSaving.value) {
            showEditor.value = false
            editorSeed.value = null
        }
    }
}
