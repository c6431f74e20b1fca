/*
 * Dialog button content: a TextButton whose click runs DismissExitConfirmAction2 over the
 * exit-confirmation flag, with its label from LambdaRegistry.lambda_50.
 */
package com.belsavia.smasapp

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ExitConfirmDialogContent(
    private val showExitConfirm: MutableState<Boolean>
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // remember keeps one action instance across recompositions, so onClick does not change on
        // each pass.
        val dismissExitConfirm = remember { DismissExitConfirmAction2(showExitConfirm) }
        TextButton(
            onClick = dismissExitConfirm,
            content = LambdaRegistry.lambda_50
        )
    }
}
