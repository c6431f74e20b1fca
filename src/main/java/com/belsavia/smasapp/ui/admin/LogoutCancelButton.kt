/*
 * Renders the Cancel text button for the logout confirmation, which closes it without logging out.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun LogoutCancelButton(
    showLogoutConfirmation: MutableState<Boolean>,
) {
    // Keyed on the state object, so the same callback survives recompositions and is rebuilt only
    // when a different MutableState is passed in.
    val dismissLogoutConfirmation = remember(showLogoutConfirmation) {
        DismissLogoutConfirmationOnCancel(showLogoutConfirmation)
    }
    TextButton(onClick = dismissLogoutConfirmation) {
        Text("Cancel")
    }
}
