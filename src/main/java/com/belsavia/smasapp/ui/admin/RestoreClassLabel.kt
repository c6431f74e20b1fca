/*
 * Composable that draws only the fixed text Restore Class.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun RestoreClassLabel() {
    Text("Restore Class")
}
