/*
 * Holds the arguments of one CellOptionsDialog call so the dialog can run again with the Composer
 * passed in. It sends the stored changed flags, with the low bit forced on, through
 * updateChangedFlags, and the incoming changed value is unused.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private class CellOptionsSheetContent(
    private val tosId: Int,
    private val cellOptions: List<TosGenerationCellOption>,
    private val isLinked: Boolean,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        CellOptionsDialog(
            tosId,
            cellOptions,
            isLinked,
            onDismiss,
            `$composer`,
            RecomposeScopeImplKt.updateChangedFlags(changed or 0x1),
        )
    }
}
