/*
 * Callback that hides the admin avatar editor by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class HideAdminAvatarEditorAction(
    private val showAdminAvatarEditor: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAdminAvatarEditor.value = false
    }
}
