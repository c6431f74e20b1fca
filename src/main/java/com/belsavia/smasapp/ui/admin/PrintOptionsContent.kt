package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Title for the print options dialog, worded for one quiz or a batch.
 */
class PrintOptionsContent(
    private val isBatch: Boolean
) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        Text(text = if (isBatch) "Batch Print Options" else "Print Options")
    }
}
