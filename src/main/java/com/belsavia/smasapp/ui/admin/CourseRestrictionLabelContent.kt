/*
 * Composable label content that renders the fixed text "Course restriction", for passing as a
 * slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CourseRestrictionLabelContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Course restriction")
    }
}
