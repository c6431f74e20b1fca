/*
 * Switches from the student info view to the avatar editor, clearing the info flag before setting
 * the editor flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class HideStudentInfoShowAvatarEditor(
    private val showStudentInfo: MutableState<Boolean>,
    private val showAvatarEditor: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showStudentInfo.value = false
        showAvatarEditor.value = true
    }
}
