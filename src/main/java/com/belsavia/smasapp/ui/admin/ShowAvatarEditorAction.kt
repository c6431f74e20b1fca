/*
 * Click handler whose only effect is setting the shared avatar editor flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ShowAvatarEditorAction(
    private val showAdminAvatarEditor: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAdminAvatarEditor.value = true
    }
}
