/*
 * Suspend effect that passes whether the class workspace is open to the given callback.
 */
package com.belsavia.smasapp.ui.admin

private suspend fun WorkspaceModeChangedEffect(
    onWorkspaceModeChanged: (Boolean) -> Unit,
    classWorkspaceOpen: Boolean
): Unit {
    onWorkspaceModeChanged(classWorkspaceOpen)
}
