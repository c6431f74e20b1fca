package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.dto.StudentClassSummary

/**
 * Content of the exposed dropdown menu: one menu item per entry, labelled by [label],
 * that selects the entry when clicked.
 */
internal class DropdownMenuItems(
    private val list: List<StudentClassSummary>,
    private val label: (StudentClassSummary) -> Unit,
    private val onSelect: (String) -> Unit,
    private val open: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    /**
     * Emits one item per entry in list order; an empty list gives an empty menu.
     */
    @Composable override fun invoke(scope: ColumnScope) {
        for (it in list) {
            DropdownMenuItem(
                text = { LabelledItemContent(label, it)(currentComposer, 0) },
                onClick = DropdownItemSelectAction(onSelect, it, open)
            )
        }
    }
}
