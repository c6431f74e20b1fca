/*
 * Draws the plain text label "Back" as content inside a Row scope.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RowScope.BackTextButton() { Text("Back") }
