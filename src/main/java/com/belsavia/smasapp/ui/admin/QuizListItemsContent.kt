/*
 * Renders the quizzes section as one lazy-list item. It passes the dashboard's quiz state and
 * handlers, along with the injected callbacks, into QuizzesSection. Before that, it keeps one
 * SelectOverviewAction in the composer's remembered slot so that the same instance is reused
 * across recompositions.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class QuizListItemsContent(
    private val dashboard: AdminDashboardContract,
    private val onCreateQuizRouted: (String) -> Unit,
    private val openQuizJsonEditor: (String) -> Unit,
    private val onExportQuizPdf: (String) -> Unit,
    private val onExportOfflineHtml: (String) -> Unit,
    private val onImportOfflineResults: (String) -> Unit,
    private val onDeleteQuizWithResults: (String, Boolean) -> Unit,
    private val onExportMergedQuizzesPdf: (String) -> Unit,
    private val onSelectSection: (AdminSection) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Cached across recompositions; rebuilt when onSelectSection changes.
        composer.startReplaceGroup(9309215)
        val sectionChanged = composer.changed(onSelectSection)
        var openOverview = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing stored yet, which is the case on first
        // composition.
        if (sectionChanged || openOverview == Composer.Empty) {
            openOverview = SelectOverviewAction(onSelectSection)
            composer.updateRememberedValue(openOverview)
        }
        // This call must pair with startReplaceGroup above; leaving the group open would misalign
        // the composer's slot table for the calls that follow.
        composer.endReplaceGroup()
        // The arguments are positional, so their order has to match QuizzesSection's parameter
        // list exactly. The remembered value, which is typed as Any?, is cast back to a function
        // type here.
        QuizzesSection(
            Modifier.fillMaxWidth(),
            dashboard.quizHistory,
            dashboard.isQuizLocked,
            dashboard.quizOnBegin,
            onCreateQuizRouted,
            dashboard.quizOnArchive,
            dashboard.quizOnRate,
            openQuizJsonEditor,
            dashboard.quizOnDelete,
            dashboard.quizOnRestart,
            dashboard.quizOnPublish,
            dashboard.quizOnReset,
            dashboard.quizOnClear,
            dashboard.quizOnStop,
            dashboard.quizOnShare,
            onExportQuizPdf,
            onExportOfflineHtml,
            onImportOfflineResults,
            onDeleteQuizWithResults,
            onExportMergedQuizzesPdf,
            dashboard.quizOnDownload,
            onSelectSection,
            openOverview as () -> Unit,
            composer,
            70,
            0,
            0,
            0,
        )
    }
}
