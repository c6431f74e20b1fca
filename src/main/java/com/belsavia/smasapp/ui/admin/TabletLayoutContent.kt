/*
 * Shows the results section inside a full-width box that scrolls vertically, and wires the results
 * list and its retry, share, refresh and print callbacks from the contract.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TabletLayoutContent(
    private val isTabletLayout: Boolean,
    private val contract: AdminDashboardContract
) {
    @Composable
    operator fun invoke() {
        // Because verticalScroll uses a remembered scroll state, tall result lists can scroll and
        // keep their scroll position across recompositions.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .widthIn(
                    max = if (isTabletLayout) 620.dp else 520.dp
                )
                .verticalScroll(rememberScrollState())
        ) {
            // The section reads its data and every action from the contract, so this layout holds
            // no results state of its own.
            resultsSection(
                Modifier.fillMaxWidth(),
                contract.resultsList,
                contract.resultsOnRetry,
                contract.resultsOnShare,
                contract.resultsOnRefresh,
                contract.resultsOnPrint
            )
        }
    }
}
