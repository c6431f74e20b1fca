/*
 * Supplies a composable that shows the fixed text "Assessment JSON" as a label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class AssessmentJsonLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Assessment JSON")
    }
}
