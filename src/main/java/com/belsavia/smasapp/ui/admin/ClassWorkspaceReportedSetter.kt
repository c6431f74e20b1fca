/*
 * A callback object that writes each Boolean it receives into the shared MutableState, so Compose
 * readers of that state recompose.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ClassWorkspaceReportedSetter(
    private val classWorkspaceReported: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
        classWorkspaceReported.value = b
    }
}
