/*
 * Renders the progress screen's back button, which is hidden only when the hub is showing and
 * showBackAtRoot is false.
 */
package com.belsavia.smasapp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class StudentProgressBackButton(
    private val showBackAtRoot: Boolean,
    private val view: MutableState<StudentProgressView>,
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // For example, on WEEKLY_RECAP the button shows regardless of showBackAtRoot, while on HUB
        // it shows only if showBackAtRoot is true.
        if (showBackAtRoot || view.value != StudentProgressView.HUB) {
            IconButton(
                onClick = {
                    // At the hub, leave the screen; otherwise go back one view
                    if (view.value == StudentProgressView.HUB) onBack() else stepBack(view)
                },
                content = `ComposableSingletons$MainActivityKt`.`lambda-16`,
            )
        }
    }
}
