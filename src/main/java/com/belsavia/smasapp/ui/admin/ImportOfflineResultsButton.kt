/*
 * Declares a private composable that only renders the text "Import offline results".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable private fun ImportOfflineResultsButton() { Text("Import offline results") }
