/*
 * Composable dialog content with a single Reset button. Tapping the button runs
 * ResetConfirmAction, which receives the confirmation flag, scope, busy, error and detail states,
 * together with role and toolId.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

internal class ResetDialogContent(
    private val confirmReset: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val role: String,
    private val toolId: Int,
    private val error: MutableState<String?>,
    private val detail: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // A new ResetConfirmAction is built on every recomposition rather than remembered.
        val reset = ResetConfirmAction(confirmReset, scope, busy, role, toolId, error, detail)

        Button(onClick = reset) { Text("Reset") }
    }
}
