/*
 * Displays the fixed text "License Key" as a Compose label.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun LicenseKeyLabel() {
    Text("License Key")
}
