/*
 * Dialog button that runs DiscardDismissAction on the shared confirmDiscard flag and takes its
 * label from TosLambdaHolderE.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ConfirmDiscardDialogContent(
    private val confirmDiscard: MutableState<Boolean>,
) {
/**
 * Dialog button that runs [DiscardDismissAction].
 */
@Composable
operator fun invoke() {
    // Keying remember on confirmDiscard keeps one click handler across recompositions until a
    // different state object is passed.
    Button(
        onClick = remember(confirmDiscard) { DiscardDismissAction(confirmDiscard) },
        content = TosLambdaHolderE.lambda_4,
    )
}

}
