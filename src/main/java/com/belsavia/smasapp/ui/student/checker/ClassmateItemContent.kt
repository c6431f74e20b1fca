/*
 * Wraps one roster entry in a surface-colored card for a lazy list. It looks up the classmate by
 * index and reads that classmate's mark from the shared map. It then hands both, along with the
 * shared marks and dirty state, to AttendanceCardContent, which draws inside the card.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.dto.CheckerRosterEntry

/** Renders the card of the classmate at the given index. */
internal class ClassmateItemContent(
    private val items: List<CheckerRosterEntry>,
    private val marks: MutableState<Map<String, String>>,
    private val dirty: MutableState<Boolean>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The list builder sets the item count to the size of this same list, so the index stays
        // in range.
        val classmate = items[index]
        // Reading marks.value here makes this item recompose when the map changes. A username with
        // no mark gets "".
        val current = marks.value[classmate.username] ?: ""
        Card(
            shape = RoundedCornerShape(14.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
        ) {
            // `this` is the Card's ColumnScope.
            AttendanceCardContent(
                entry = classmate,
                current = current,
                marks = marks,
                dirty = dirty,
            ).invoke(this)
        }
    }
}
