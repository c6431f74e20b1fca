/*
 * Shows the fixed "New Password" label; internal, so visible module-wide.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun NewPasswordLabel() {
    Text("New Password")
}
