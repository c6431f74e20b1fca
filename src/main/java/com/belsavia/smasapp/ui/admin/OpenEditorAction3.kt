/*
 * When invoked, stores this material as the editor seed and then sets the show-editor flag, so the
 * editor opens already holding the chosen item.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminClassMaterialItem

class OpenEditorAction3(
    private val material: AdminClassMaterialItem,
    private val editorSeed: MutableState<AdminClassMaterialItem?>,
    private val showEditor: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        editorSeed.value = material
        showEditor.value = true
    }
}
