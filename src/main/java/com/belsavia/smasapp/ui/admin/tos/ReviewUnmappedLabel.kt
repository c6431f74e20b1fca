/*
 * Supplies a Compose button label, as a RowScope extension, showing the count of unmapped
 * questions.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ReviewUnmappedLabel(
    private val unmappedTotal: Int
) {
    @Composable
    fun RowScope.Label() {
        Text("Review Unmapped Questions ($unmappedTotal)")
    }
}
