/*
 * Composable content for a clear confirmation that draws a single text button. The button's label
 * comes from AdminScreenComposables.getComposable284(), and its click handler is
 * HideClearConfirmationAction4, built around the showClearConfirmation flag shared with the
 * caller.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class ClearConfirmationContent2(
    private val showClearConfirmation: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TextButton(
            onClick = HideClearConfirmationAction4(showClearConfirmation),
            content = AdminScreenComposables.getComposable284(),
        )

    }
}
