/*
 * Renders the confirm button of an exit prompt. Clicking it runs an ExitConfirmAction built from
 * the stored activity and visibility flag. The label comes from ExitTextButtonContent.
 */
package com.belsavia.smasapp.ui.admin

import android.app.Activity
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class ExitConfirmationContent(
    private val activity: Activity,
    private val showExitConfirmation: MutableState<Boolean>
) : @Composable () -> Unit {
    /**
     * A fresh click action is built from the same activity and flag on every recomposition.
     */
    @Composable
    override fun invoke() {
        // Button with default styling whose label is the shared composable lambda.
        TextButton(
            ExitConfirmAction(activity, showExitConfirmation),
            content = { with(ExitTextButtonContent) { invoke() } },
        )
    }
}
