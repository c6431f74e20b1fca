/*
 * Shows the help list's empty state as a lazy list item, passing fixed title and description text
 * to StudentHelpEmptyState.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.EmptyHelpItem(visuals: DashboardVisualSpec) {
    StudentHelpEmptyState(
        visuals = visuals,
        title = "No help content yet",
        description = "Your instructor hasn't added FAQs or guides yet - message them directly if you have a question."
    )
}
