/*
 * Holds TosDetailScreen's arguments so the screen can be composed again on a given Composer.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosDetailItem

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class TosDetailScreenWrapper2(
    private val tosId: Int,
    private val detail: TosDetailItem,
    private val onBack: () -> Unit,
    private val onDone: () -> Unit,
    private val modifier: Modifier,
    private val onRefresh: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is ignored; the captured changed value, with bit 1 set, goes through
        // updateChangedFlags, and default is passed on exactly as captured.
        TosDetailScreen(tosId, detail, onBack, onDone, modifier, onRefresh, p1, updateChangedFlags(changed or 1), default)
    }
}
