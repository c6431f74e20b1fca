package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Re-invokes [ClassCard] with the captured arguments on recomposition. */
class ClassCard2(
    private val classId: String,
    private val className: String,
    private val courseDisplay: String,
    private val subject: String,
    private val classCode: String?,
    private val status: String,
    private val onOpen: () -> Unit,
    private val onCopyCode: (() -> Unit)?,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Passes [changed] with bit 1 set through updateChangedFlags, so the restarted call forces
     * recomposition of [ClassCard].
     */
    override fun invoke(
        p1: Composer?,
        p2: Int
    ) {
        ClassCard(
            classId,
            className,
            courseDisplay,
            subject,
            classCode,
            status,
            onOpen,
            onCopyCode,
            modifier,
            p1,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
