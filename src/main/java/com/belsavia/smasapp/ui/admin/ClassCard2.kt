/*
 * Captures a full set of ClassCard arguments in a composable lambda object, so the card can be
 * passed where a no-argument slot is expected. Each invocation draws the card again from the same
 * stored values.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Re-invokes [ClassCard] with the captured arguments on recomposition. */
class ClassCard2(
    private val classId: String,
    private val className: String,
    private val courseDisplay: String,
    private val subject: String,
    private val classCode: String,
    private val status: String,
    private val onOpen: () -> Unit,
    private val onCopyCode: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed positionally, so their order must match ClassCard's parameter list.
        ClassCard(
            classId,
            className,
            courseDisplay,
            subject,
            classCode,
            status,
            onOpen,
            onCopyCode,
            modifier
        )
    }
}
