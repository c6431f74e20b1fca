/*
 * Renders a fixed notice saying a grade was corrected and the document reprinted.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object GradeCorrectedLabel : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text("Grade corrected, reprinted.")
    }
}
