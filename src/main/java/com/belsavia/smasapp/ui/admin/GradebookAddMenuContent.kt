/*
 * Builds dropdown content for adding a gradebook item, with one menu entry per AssessmentCategory
 * value in the enum's declared order. Each entry gets a label from AddCategoryButtonLabel and a
 * click handler built from its category and the shared menu-open and add-request states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.DropdownMenuItem

internal fun GradebookAddMenuContent(
    gradebookAddMenuOpen: MutableState<Boolean>,
    gradebookAddRequest: MutableState<GradebookAddRequest?>
): @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit = {

            AssessmentCategory.entries.forEach { category ->
                val addCategoryRequest = remember(category) {
                    // remember keyed on category keeps the same action object across
                    // recompositions, so DropdownMenuItem gets a stable onClick. The action is
                    // rebuilt only when the category changes.
                    AddCategoryRequestAction(
                        category = category,
                        gradebookAddMenuOpen = gradebookAddMenuOpen,
                        gradebookAddRequest = gradebookAddRequest
                    )
                }
                DropdownMenuItem(
                    text = AddCategoryButtonLabel(category),
                    onClick = addCategoryRequest
                )
            }
}
