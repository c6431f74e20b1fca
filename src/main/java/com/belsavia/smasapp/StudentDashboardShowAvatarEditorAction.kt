/*
 * Action that switches from the student info view to the avatar editor by clearing one flag and
 * setting the other.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class StudentDashboardShowAvatarEditorAction(
    private val showStudentInfo: MutableState<Boolean>,
    private val showAvatarEditor: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showStudentInfo.value = false
        showAvatarEditor.value = true
    }
}
