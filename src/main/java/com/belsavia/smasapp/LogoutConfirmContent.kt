/*
 * Composable button content that, when clicked, sets the shared showLogoutConfirm flag to false;
 * the button's inner content comes from LambdaRegistry.rule47.
 */
package com.belsavia.smasapp

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.jvm.functions.Function2

class LogoutConfirmContent(
    private val showLogoutConfirm: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one lambda instance across recompositions, so TextButton receives the
        // same onClick each time.
        val onDismiss = remember { { showLogoutConfirm.value = false } }
        TextButton(
            onClick = onDismiss,
            content = LambdaRegistry.rule47,
        )
    }
}
