package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Composable content for a button whose click clears the pending delete target held in deleteFor.
 */
class DeleteForButtonContent(
    private val deleteFor: MutableState<Any?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click action is remembered once, so recomposition reuses the same
        // ClearDeleteForAction2 instance instead of allocating a new one.
        val onClick = remember { ClearDeleteForAction2(deleteFor) }
        Button(onClick = onClick, content = AdminComposableLambdas.lambda5)
    }
}
