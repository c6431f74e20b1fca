/*
 * Opens the admin avatar editor by setting its shared visibility flag to true when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ShowAdminAvatarEditor(
    private val showAdminAvatarEditor: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    showAdminAvatarEditor.value = true
  }
}
