/*
 * Draws the fixed text Total with the Material 3 Text composable.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
private fun drawTotalLabel() {
    androidx.compose.material3.Text("Total")
}
