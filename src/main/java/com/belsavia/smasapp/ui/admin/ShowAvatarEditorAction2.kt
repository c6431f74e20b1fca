/*
 * Click action that opens the admin avatar editor by setting its shared visibility flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowAvatarEditorAction2(private val showAdminAvatarEditor: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAdminAvatarEditor.value = true
    }
}
