/*
 * Opens the post editor with no class preselected, serving as a no-argument click callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ClearPostEditorAction(private val postEditorFixedClassId: MutableState<String?>, private val postEditorOpen: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Cleared before opening so that a class fixed by an earlier open does not carry over.
        postEditorFixedClassId.value = null;
        postEditorOpen.value = true
    }

}
