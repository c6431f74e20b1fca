/*
 * Draws a text button that clears the pending submitted save through ClearPendingSubmittedSave3,
 * with its content taken from ComposableSingletons5.`lambda-588`.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class PendingSubmittedSaveDialogContent(private val pendingSubmittedSave: MutableState<SubmittedQuizSnapshot?>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember, keyed on the state holder, reuses one click handler across recompositions and
        // builds a new one only for a different holder.
        TextButton(
            onClick = remember(pendingSubmittedSave) { ClearPendingSubmittedSave3(pendingSubmittedSave) },
            content = ComposableSingletons5.`lambda-588`
        )
    }
}
