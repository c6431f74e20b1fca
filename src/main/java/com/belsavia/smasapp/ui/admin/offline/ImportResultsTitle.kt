/*
 * Holds a composable title that shows Import offline results in bold text.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

private val ImportResultsTitle = @Composable { Text("Import offline results", fontWeight = FontWeight.Bold) }
