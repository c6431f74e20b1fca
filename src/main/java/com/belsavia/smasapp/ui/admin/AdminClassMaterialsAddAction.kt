/*
 * Opens the material editor after clearing the seed item, so no existing material is handed to the
 * editor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.AdminClassMaterialItem

private class AdminClassMaterialsAddAction(
    private val editorSeed: MutableState<AdminClassMaterialItem?>,
    private val showEditor: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        editorSeed.value = null
        showEditor.value = true
    }
}
