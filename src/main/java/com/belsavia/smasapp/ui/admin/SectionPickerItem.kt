/*
 * Fills a lazy list item with the reports home scaffold at full width; its back action reports a
 * null section to the caller.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.admin.reports.ReportsHomeScaffold

@Composable
private fun LazyItemScope.SectionPickerItem(onSelectSection: (String?) -> Unit) {
    ReportsHomeScaffold(
        onBack = { onSelectSection(null) },
        modifier = Modifier.fillMaxWidth()
    )
}
