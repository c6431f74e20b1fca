/*
 * Composable content slot that draws the fixed text "Instructor remark".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object InstructorRemarkTextContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Instructor remark")
    }
}
