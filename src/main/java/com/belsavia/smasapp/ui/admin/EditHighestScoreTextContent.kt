/*
 * Composable content slot that draws the fixed text "Edit Highest Score".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object EditHighestScoreTextContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Edit Highest Score")
    }
}
