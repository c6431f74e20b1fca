/*
 * Builds a composable Button whose click runs ClearPendingDeleteIndexAction on the caller-owned
 * pendingDeleteQuestionIndex state, and whose content comes from ComposableSingletons5.lambda_570.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.jvm.functions.Function2

/**
 * Button that clears the pending question deletion.
 */
fun DeleteQuestionConfirmContent(
    pendingDeleteQuestionIndex: MutableState<Int?>
): @Composable () -> Unit = {
    Button(
        onClick = remember(pendingDeleteQuestionIndex) {
            // Keying remember on the state object keeps one handler across recompositions, and
            // passing a different MutableState creates a new one.
            ClearPendingDeleteIndexAction(
                pendingDeleteQuestionIndex = pendingDeleteQuestionIndex
            )
        },
        content = ComposableSingletons5.lambda_570
    )
}
