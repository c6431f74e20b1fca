/*
 * Shows one line of username-check feedback from shared state: a progress text while a check runs,
 * otherwise any non-blank status message.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
private fun UsernameStatus(
    checkingUsername: MutableState<Boolean>,
    usernameStatus: MutableState<String?>,
    usernameAvailable: MutableState<Boolean>
) {
    // A running check wins over an old status, and with no check and a blank or null status
    // nothing is drawn.
    when {
        checkingUsername.value -> Text("Checking username availability...")
        // The status uses the theme's primary color when the name is available and a fixed color
        // otherwise.
        !usernameStatus.value.isNullOrBlank() -> Text(
            text = usernameStatus.value.orEmpty(),
            color = if (usernameAvailable.value) MaterialTheme.colorScheme.primary else Color(0xFFEF4444)
        )
    }
}
