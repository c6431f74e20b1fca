/*
 * Returns a callback that clears the editor seed, then shows the editor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun OpenEditorAction(
    editorSeed: MutableState<UploadTarget?>,
    showEditor: MutableState<Boolean>
): () -> Unit = {
    editorSeed.value = null
    showEditor.value = true
}
