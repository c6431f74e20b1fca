/*
 * A "Release" button whose click runs a PendingReleaseClearAction built over the pending release
 * state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class PendingReleaseAction(
    private val assessmentPendingRelease: MutableState<String?>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on the state object, so a new handler is built only if a different MutableState is
        // passed.
        Button(onClick = remember(assessmentPendingRelease) { PendingReleaseClearAction(assessmentPendingRelease) }) {
            Text("Release")
        }
    }
}
