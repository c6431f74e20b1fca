/*
 * Shows LandingScreen with the shared student state. It passes the back callback as the
 * back-to-welcome action, along with the root back flag and the session-active listener,
 * unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.state.StudentState

internal class StudentScreenWrapper(
    private val onBack: () -> Unit,
    private val showBackAtRoot: Boolean,
    private val sharedState: StudentState,
    private val onSessionActiveChanged: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LandingScreen(
            onBackToWelcome = onBack,
            showBackToWelcomeAtRoot = showBackAtRoot,
            sharedState = sharedState,
            onSessionActiveChanged = onSessionActiveChanged,
        )
    }
}
