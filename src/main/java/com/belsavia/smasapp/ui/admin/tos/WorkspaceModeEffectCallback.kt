/*
 * Disposable effect body that does no work when the effect starts. It returns a
 * WorkspaceResetCallback built from both callbacks as its result, and Compose disposes that result
 * when the effect leaves composition or restarts.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class WorkspaceModeEffectCallback(
    private val onWorkspaceModeChanged: (Any?) -> Unit,
    private val onDestinationChanged: (Any?) -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return WorkspaceResetCallback(
            onWorkspaceModeChanged,
            onDestinationChanged
        )
    }
}
