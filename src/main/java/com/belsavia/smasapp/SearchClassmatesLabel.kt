/*
 * Shows the fixed text Search classmates as a plain Text composable.
 */
package com.belsavia.smasapp

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
private fun SearchClassmatesLabel() {
    Text(
        text = "Search classmates"
    )
}
