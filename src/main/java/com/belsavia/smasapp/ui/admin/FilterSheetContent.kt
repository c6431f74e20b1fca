/*
 * Builds a filter sheet whose four choice groups edit draft states. The draft values reach the
 * selected states only through Show results, while Clear all resets the drafts alone. Each
 * callback is wrapped in remember, so every recomposition reuses the same lambda instance.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

fun FilterSheetContent(
    draftTypeFilter: MutableState<String>,
    draftRestrictionFilter: MutableState<String>,
    draftRandomFilter: MutableState<String>,
    draftVisibleFilter: MutableState<String>,
    selectedTypeFilter: MutableState<String>,
    selectedRestrictionFilter: MutableState<String>,
    selectedRandomFilter: MutableState<String>,
    selectedVisibleFilter: MutableState<String>,
    showFilterSheet: MutableState<Boolean>
): @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        // ALL is the key that Clear all writes back, so every list starts with it. Random and
        // Visible share the same ON and OFF keys.
        val options = listOf("ALL" to "All", "MINOR" to "Minor", "MIDTERM" to "Midterm", "FINAL" to "Final")
        // Each group shows its draft value and writes a pick back to that draft only. The matching
        // selected filter stays unchanged until Show results copies it.
        AssessmentComponents.SingleChoiceGroup("Type", options, draftTypeFilter.value, remember { { value: String -> draftTypeFilter.value = value } })
        val options2 = listOf("ALL" to "All", "RESTRICTED" to "Restricted", "OPEN" to "Open")
        AssessmentComponents.SingleChoiceGroup("Restriction", options2, draftRestrictionFilter.value, remember { { value: String -> draftRestrictionFilter.value = value } })
        val options3 = listOf("ALL" to "All", "ON" to "On", "OFF" to "Off")
        AssessmentComponents.SingleChoiceGroup("Random", options3, draftRandomFilter.value, remember { { value: String -> draftRandomFilter.value = value } })
        val options4 = listOf("ALL" to "All", "ON" to "On", "OFF" to "Off")
        AssessmentComponents.SingleChoiceGroup("Visible", options4, draftVisibleFilter.value, remember { { value: String -> draftVisibleFilter.value = value } })
    }
    val onClearAll = remember {
        {
            // Resets only the drafts. The selected filters keep their old values and the sheet
            // stays open, so the reset counts only after Show results.
            draftTypeFilter.value = "ALL"
            draftRestrictionFilter.value = "ALL"
            draftRandomFilter.value = "ALL"
            draftVisibleFilter.value = "ALL"
        }
    }
    // The drafts only take effect once the results are shown
    val onShowResults = remember {
        {
            selectedTypeFilter.value = draftTypeFilter.value
            selectedRestrictionFilter.value = draftRestrictionFilter.value
            selectedRandomFilter.value = draftRandomFilter.value
            selectedVisibleFilter.value = draftVisibleFilter.value
            // Closed last, after all four copies. For example, drafts MIDTERM, ALL, ON and ALL
            // become the selected filters, and then the sheet hides.
            showFilterSheet.value = false
        }
    }
    AssessmentComponents.ConfirmButtons("Clear all", "Show results", onClearAll, onShowResults)
}
