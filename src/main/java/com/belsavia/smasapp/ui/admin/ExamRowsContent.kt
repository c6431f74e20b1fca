/*
 * Supplies the content of each item in a lazy exam list. For a given index it reads the matching
 * ExamRowItem, runs N.j2_2.h for every row except the first, and renders ExamRow with a click
 * action remembered per row. The remembered action holds onRowClick and that row's item, so a
 * click hands the item back to the caller.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class ExamRowsContent(
    private val items: List<ExamRowItem>,
    private val onRowClick: (ExamRowItem) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // changed carries caller-known bits for scope (mask 14) and index (mask 112); when they
        // are zero the composer is asked, with 4 or 32 marking a change and 2 or 16 marking none.
        if (changed and 14 == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if (changed and 112 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing to redraw when neither the scope nor the index changed
        if (dirty and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // index must lie within items or get throws; each replaceable group started below is
        // closed before returning.
        val assessment = items.get(index)
        composer.startReplaceableGroup(-1991790172)
        composer.startReplaceableGroup(-1172630039)
        if (index > 0) {
            N.j2_2.h(null, 0.0f, dividerColor(composer), composer, 0, 3)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1172626048)
        val invalid = composer.changed(onRowClick) or composer.changed(assessment)
        var remembered = composer.rememberedValue()
        if (invalid || remembered == Composer.Empty) {
            remembered = RowClickAction4(
                onRowClick,
                assessment
            )
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as () -> Unit
        composer.endReplaceableGroup()
        ExamRow(
            assessment = assessment,
            onClick = onClick,
            composer = composer,
            changed = 0
        )
        composer.endReplaceableGroup()
    }
}
