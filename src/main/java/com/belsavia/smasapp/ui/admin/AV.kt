/*
 * Shows a single fixed line of text saying there are no classes yet.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun NoClassesText() {
    Text("No classes yet")
}
