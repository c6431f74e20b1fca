/*
 * Composable button label that draws the fixed text "Cancel".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun CancelTextButtonLabel4() = Text("Cancel")
