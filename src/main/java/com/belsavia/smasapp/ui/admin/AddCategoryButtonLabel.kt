/*
 * Composable lambda object that renders the text "Add " followed by the given category's label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class AddCategoryButtonLabel(private val category: AssessmentCategory) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text("Add ${category.label}")
}
