/*
 * Shows "Every class is final" when finalCount equals the number of classes, otherwise "Close
 * semester".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.TermFinalizeClass

@Composable
private fun RowScope.CloseSemesterButton(finalCount: Int, classes: List<TermFinalizeClass>) {
    // With 3 classes and finalCount 3 the first label shows, and an empty list with finalCount 0
    // shows it too.
    Text(text = if (finalCount == classes.size) "Every class is final" else "Close semester")
}
