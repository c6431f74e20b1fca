/*
 * Shows a fixed empty-state card in a lazy list when no help content exists.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.HelpContentEmptyItem(visuals: AppPalette) {
    EmptyStateCard(
        visuals,
        "No help content yet",
        "Your instructor hasn't added FAQs or guides yet - message them directly if you have a question."
    )
}
