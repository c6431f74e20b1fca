/*
 * Keeps every argument of a section card together with the caller's change flags, so the card can
 * be composed again later without its parent. When invoked with a composer, it passes the captured
 * values in their original order to TosExamComposables.SectionCard.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class QuizCardContent(
    private val title: String,
    private val quizId: Int?,
    private val coverageLine: String,
    private val badge: @Composable () -> Unit,
    private val warning: String?,
    private val openLabel: String,
    private val onOpen: () -> Unit,
    private val onUnlink: (() -> Unit)?,
    private val isBusy: Boolean,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Re-runs the section card with the caller's change flags when recomposed
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The flags come from the captured changedFlags
        // with the lowest bit forced on before updateChangedFlags.
        TosExamComposables.SectionCard(
            title,
            quizId,
            coverageLine,
            badge,
            warning,
            openLabel,
            onOpen,
            onUnlink,
            isBusy,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
