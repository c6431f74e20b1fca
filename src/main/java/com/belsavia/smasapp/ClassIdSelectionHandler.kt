/*
 * Callback that takes a class id, records it as both the composer's class and the post editor's
 * fixed class, and then opens the post editor.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

// Small class extracted from a compose lambda.
private class ClassIdSelectionHandler(
    private val composerClassId: MutableState<String?>,
    private val postEditorFixedClassId: MutableState<String?>,
    private val postEditorOpen: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(classId: String) {
        composerClassId.value = classId
        postEditorFixedClassId.value = classId
        postEditorOpen.value = true
    }
}
