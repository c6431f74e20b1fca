/*
 * Renders a Continue button that hides the account-change confirmation and then starts Google
 * sign-in through the supplied callback.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ChangeAccountDialogContent(
    private val onStartGoogleSignIn: () -> Unit,
    private val showChangeAccountConfirm: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = {
                showChangeAccountConfirm.value = false
                onStartGoogleSignIn()
            },
            content = { Text("Continue") }
        )
    }
}
