/*
 * Returns a composable that shows the fixed label for a description or notes field.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun DescriptionNotesLabel(): @Composable () -> Unit = { Text("Description / Notes") }
