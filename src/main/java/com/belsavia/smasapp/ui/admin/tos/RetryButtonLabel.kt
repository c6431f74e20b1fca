/*
 * Composable that shows the fixed label Retry, for use as button content.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RetryButtonLabel() = Text("Retry")
