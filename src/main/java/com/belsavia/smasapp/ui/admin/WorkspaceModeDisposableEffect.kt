/*
 * Effect body for DisposableEffect. It does no setup work and returns a WorkspaceModeResetAction,
 * built from the mode-change callback, as the result Compose disposes of when the effect leaves.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Lambda

class WorkspaceModeDisposableEffect(private val onWorkspaceModeChanged: (AdminEditWorkspaceMode) -> Unit) :
    Lambda<DisposableEffectResult>(1), (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return WorkspaceModeResetAction(onWorkspaceModeChanged)
    }
}
