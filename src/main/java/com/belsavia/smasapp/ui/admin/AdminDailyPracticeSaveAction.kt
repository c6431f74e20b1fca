/*
 * Captures a coroutine scope, the class summary and the daily-practice form and status state
 * holders, then forwards all of them unchanged to adminClassDailyPracticeTabSavePractice each time
 * it is invoked, so the save step can be handed out as a no-argument callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.ClassPracticeInventory
import com.belsavia.smasapp.data.model.StudentClassSummary
import com.belsavia.smasapp.data.model.TaxonomyItem
import kotlinx.coroutines.CoroutineScope

/**
 * The fields are state holders, not snapshots, so the save step receives the holders themselves
 * and works with their contents as they stand at each invocation.
 */
internal class AdminDailyPracticeSaveAction(
    private val scope: CoroutineScope,
    private val selectedDomainState: MutableState<TaxonomyItem?>,
    private val saveErrorMessageState: MutableState<String?>,
    private val saveSuccessMessageState: MutableState<String?>,
    private val questionsPerSessionState: MutableState<Int>,
    private val selectedCompetencyState: MutableState<TaxonomyItem?>,
    private val selectedTopicState: MutableState<TaxonomyItem?>,
    private val classInfo: StudentClassSummary,
    private val isSavingState: MutableState<Boolean>,
    private val isEnabledState: MutableState<Boolean>,
    private val inventoryState: MutableState<ClassPracticeInventory?>,
    private val readinessState: MutableState<String?>,
    private val showConfiguratorState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Argument order must match the save function's parameter list, and several neighbouring
        // arguments share a type, such as MutableState<TaxonomyItem?> or MutableState<String?>, so
        // a swap would still compile.
        adminClassDailyPracticeTabSavePractice(
            scope,
            selectedDomainState,
            saveErrorMessageState,
            saveSuccessMessageState,
            questionsPerSessionState,
            selectedCompetencyState,
            selectedTopicState,
            classInfo,
            isSavingState,
            isEnabledState,
            inventoryState,
            readinessState,
            showConfiguratorState,
        )
    }
}
