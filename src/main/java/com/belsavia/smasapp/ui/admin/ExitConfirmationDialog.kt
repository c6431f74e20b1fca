/*
 * Composable that passes j2_2.q a dismiss action built over showExitConfirmation, plus the shared
 * exit-confirmation label.
 */
package com.belsavia.smasapp.ui.admin

import N.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ExitConfirmationDialog(private val showExitConfirmation: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered per state object, so recompositions reuse one action instead of building a
        // new one each time.
        val onDismiss = remember(showExitConfirmation) {
            DismissExitConfirmationAction(showExitConfirmation)
        }
        j2_2.q(onDismiss, content = AdminComposableSingletons.exitConfirmationLabel)
    }
}
