/*
 * Emits a plain Text reading "Retry" with default styling.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RetryButtonLabel4() = Text("Retry")
