package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

/** Shows Add for a new FAQ entry and Update while an existing one is being edited. */
class FaqSubmitButtonLabel(
    private val faqEditIndex: MutableIntState
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // -1 marks that no FAQ entry is being edited; any other index means an edit in progress.
        Text(
            if (faqEditIndex.intValue == -1) {
                "Add"
            } else {
                "Update"
            }
        )
    }
}
