/*
 * Composable panel content: it lays out a bordered container whose size depends on the layout flag
 * and fills it with GradebookPanelContent. The captured rows, loading flag, subject list, selected
 * subject and the dismiss, subject and row callbacks pass straight through to that content, which
 * is handed over with a fixed integer key.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class AdminClassesContentLambda(
    private val isTabletLayout: Boolean,
    private val rows: List<AdminTopPerformerEntry>,
    private val isLoading: Boolean,
    private val onDismiss: Function0<Unit>,
    private val subjects: List<String>,
    private val selectedSubject: String,
    private val onSelectSubject: Function1<String, Unit>,
    private val onRowClick: Function1<AdminTopPerformerEntry, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            N.Q5_2.a(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.e(
                            Modifier,
                            if (isTabletLayout) 0.86f else 0.94f
                        ),
                        0.88f
                    ),
                    16
                ),
                F.e_2.b(20),
                panelContainerColor(composer),
                0L,
                0.0f,
                0.0f,
                Z4.w4_2.a(panelBorderColor(composer), 1),
                Z.f_2.b(
                    composer, -990763572, true,
                    GradebookPanelContent(rows, isLoading, onDismiss, subjects, selectedSubject, onSelectSubject, onRowClick)
                ),
                composer,
                12582912,
                56
            )
        }
    }
}
