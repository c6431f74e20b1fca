/*
 * Shows a fixed notice that the screen is using data saved on this phone.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun UsingOfflineDataLabel() =
    Text("Using data saved on this phone")
