package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.a_2
import kotlin.jvm.internal.Lambda

class ItemValueContent(
    private val item: AdminNeedsAttentionItem
) : Lambda<Unit>(2), Function2<R.o_2, Int, Unit> {

    override fun invoke(p1: R.o_2, p2: Int) {
        val composer = p1

        // Skips when no parameter changed and the composer allows skipping.
        val isGroupEnd = (p2 and 11) == 2 && composer.E()
        if (isGroupEnd) {
            composer.R()
        } else {
            val text = item.count.toString()
            val style = (composer.l(N.r7_2.a) as N.q7_2).n
            val bold = FontWeight.Bold
            val color = AdminColors.labelColor(composer)
            // The count is drawn bold, with 10 horizontal and 4 vertical padding, in the shared
            // label colour.
            N.O6_2.b(
                text, a_2.n(Modifier, 10f, 4f), color, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, style, composer, 196656, 0, 65496
            )
        }
    }
}
