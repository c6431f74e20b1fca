/*
 * Composable showing the fixed heading text "Form".
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun FormTitleText() {
    Text(text = "Form")
}
