/*
 * Turns a label into a composable slot that draws it as Text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private fun LabelText2(label: String): @Composable () -> Unit = {
    Text(label)
}
