/*
 * Wraps the subject picker dialog's outer card as a two-argument composable function. The first
 * argument is the Composer and the second is its changed mask. It draws a bordered, rounded
 * surface sized by layout type, and hands the rows, subject counts, selected-subject state and
 * callbacks on to SubjectPickerDialogBody.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class SubjectPickerDialogContent(
    private val isTabletLayout: Boolean,
    private val visibleRows: List<AdminRiskStudentRow>,
    private val onDismiss: Function0<*>,
    private val rows: List<AdminRiskStudentRow>,
    private val subjectsWithCounts: List<Pair<String, Int>>,
    private val selectedSubject: MutableState<String?>,
    private val onRowClick: Function1<*, *>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val `$composer`: Composer =
            p1 as Composer
        // Masking with 0xb keeps bits 0, 1 and 3. A result of 2 while the composer is skipping
        // means nothing changed, so the group is skipped; otherwise it composes. For example, p2 =
        // 2 skips, while p2 = 3 gives 3 and composes.
        if (((((p2 as Number).toInt() and 0x0000000b) != 2) || !`$composer`.skipping)) {

            // The dialog takes 86% of the width on tablets and 94% elsewhere, plus 88% of the
            // height. Padding applied after the fill modifiers insets the card within that area.
            Surface(
                modifier =
                    Modifier.fillMaxWidth(if (isTabletLayout) 0.86f else 0.94f)
                        .fillMaxHeight(0.88f)
                        .padding(16.dp),
                shape = RoundedCornerShape(20.dp),
                color = AdminColors.dialogSurfaceColor(),
                border = BorderStroke(1.dp, AdminColors.dialogBorderColor()),
                content = composableLambda(
                    `$composer`,
                    -1079601084,
                    true,
                    SubjectPickerDialogBody(visibleRows, onDismiss, rows, subjectsWithCounts, selectedSubject, onRowClick),
                ),
            )

        } else {

            `$composer`.skipToGroupEnd()

        }
        return Unit
    }
}
