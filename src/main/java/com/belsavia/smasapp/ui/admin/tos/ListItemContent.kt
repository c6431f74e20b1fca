/*
 * Renders one entry of an AdminListItem list. The index picks the item, and TopicItemContent(item,
 * onSelect) becomes the content of a card drawn by N.Q5_2.a. The card uses shape F.e_2.b(10f), an
 * AdminColors.itemCard fill and a 1f border in AdminColors.surface.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.admin.AdminColors
import kotlin.jvm.internal.Lambda
import model.AdminListItem

class ListItemContent(
    private val items: List<AdminListItem>,
    private val onSelect: (Any?) -> Unit
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.a_2, Int, R.o_2, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: R.o_2, changed: Int) {
        // Dirty flags for the item scope and the index
        var dirty = changed
        // composer.g(scope) is consulted only when those bits of changed are clear: changed 0 with
        // g returning true gives 4, and with false gives 2.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.g(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        // Only composer.R() runs when the masked dirty value equals 146 and composer.E() is true;
        // changed 0 with both checks true gives dirty 36, which masks to 0, so the card is built.
        if ((dirty and 0x2db) == 146 && composer.E()) {
            composer.R()
        } else {
            // index must lie within items, otherwise the list lookup throws
            // IndexOutOfBoundsException.
            val item = items[index]
            composer.X(332334369)
            val modifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c_2.e(d0.n_2.a, 1.0f),
                0.0f,
                4f,
                1
            )
            val shape = F.e_2.b(10f)
            val containerColor = AdminColors.itemCard(composer)
            val border = Z4.w4_2.a(AdminColors.surface(composer), 1f)
            val content = Z.f_2.b(
                composer,
                1627765699,
                true,
                TopicItemContent(item, onSelect)
            )
            N.Q5_2.a(
                modifier,
                shape,
                containerColor,
                0L,
                0.0f,
                0.0f,
                border,
                content,
                composer,
                12582918,
                56
            )
            composer.s(false)
        }
    }
}
