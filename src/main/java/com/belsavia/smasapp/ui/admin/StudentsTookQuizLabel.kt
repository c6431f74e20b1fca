/*
 * Shows the fixed text Students Already Took This as a label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun StudentsTookQuizLabel() {
    Text("Students Already Took This")
}
