/*
 * Private composable that shows only the text "Back to default".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun BackToDefaultButton() {
    Text("Back to default")
}
