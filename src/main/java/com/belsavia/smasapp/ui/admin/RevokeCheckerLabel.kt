package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Label asking to confirm revoking a checker.
object RevokeCheckerLabel {
    @Composable
    operator fun invoke() {
        // Shown as the title text of the revoke confirmation.
        Text("Revoke checker?")
    }
}
