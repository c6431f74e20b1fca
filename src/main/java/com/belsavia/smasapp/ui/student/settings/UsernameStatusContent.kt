/*
 * Renders the username availability line. While a check runs it shows a checking notice; otherwise
 * it shows the stored status text, coloured by whether the name is available.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.theme.StudentColorTokens

private class UsernameStatusContent(
        private val colors: StudentColorTokens,
        private val checkingUsername: MutableState<Boolean>,
        private val usernameStatus: MutableState<String?>,
        private val usernameAvailable: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        // The checking notice takes priority over any stored status text.
        if (checkingUsername.value) {
            Text("Checking username availability…")
        } else {
            val statusText: String? = usernameStatus.value
            // A null or blank status shows nothing. An available name uses the secondary text
            // colour and an unavailable one uses the error colour.
            if (statusText != null && statusText.isNotBlank()) {
                Text(
                        statusText,
                        color = if (usernameAvailable.value) colors.textSecondary
                        else colors.error,
                )
            }
        }
    }
}
