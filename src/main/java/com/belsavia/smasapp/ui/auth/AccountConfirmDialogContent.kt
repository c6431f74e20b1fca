/*
 * Renders a Cancel text button whose click runs CloseAccountConfirmHandler, which sets the shared
 * confirmation flag to false and so hides the account-change confirmation.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class AccountConfirmDialogContent(
    private val showChangeAccountConfirm: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = CloseAccountConfirmHandler(showChangeAccountConfirm),
            content = { Text("Cancel") }
        )
    }
}
