/*
 * Validates a practice configurator's selections held in Compose state. Only when they pass does
 * it launch saveDailyPractice on the given coroutine scope, handing over every state holder. Each
 * failed check writes its message to saveErrorMessage, clears saveSuccessMessage and returns
 * before anything is launched.
 */
package com.belsavia.smasapp.ui.admin

import kotlinx.coroutines.launch

class SaveConfiguratorAction(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val selectedDomain: androidx.compose.runtime.MutableState<app.dto.TaxonomyItem?>,
    private val saveErrorMessage: androidx.compose.runtime.MutableState<String?>,
    private val saveSuccessMessage: androidx.compose.runtime.MutableState<String?>,
    private val questionsPerSession: androidx.compose.runtime.MutableState<Int>,
    private val selectedCompetency: androidx.compose.runtime.MutableState<app.dto.TaxonomyItem?>,
    private val selectedTopic: androidx.compose.runtime.MutableState<app.dto.TaxonomyItem?>,
    private val classInfo: app.dto.StudentClassSummary,
    private val isSaving: androidx.compose.runtime.MutableState<Boolean>,
    private val isEnabled: androidx.compose.runtime.MutableState<Boolean>,
    private val inventory:
        androidx.compose.runtime.MutableState<app.dto.ClassPracticeInventory?>,
    private val readiness:
        androidx.compose.runtime.MutableState<String?>,
    private val showConfigurator: androidx.compose.runtime.MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    // The domain is read once into a local, so the smart-cast non-null value is what reaches the
    // coroutine even if the state changes before the coroutine runs.
    val domain = selectedDomain.value
    if (domain == null) {
      saveErrorMessage.value = "Select the subject area currently covered in this class."
      saveSuccessMessage.value = null
      return
    }
    // The range is inclusive: 3 and 10 pass, while 2 or 11 fail.
    if (questionsPerSession.value !in 3..10) {
      saveErrorMessage.value = "Questions per session must be between 3 and 10."
      saveSuccessMessage.value = null
      return
    }
    // Choosing a competency without a topic is rejected, while a topic without a competency, or
    // neither one, passes.
    if (selectedCompetency.value != null && selectedTopic.value == null) {
      saveErrorMessage.value = "Select a topic before choosing a competency."
      saveSuccessMessage.value = null
      return
    }
    coroutineScope.launch {
      saveDailyPractice(classInfo, domain, isSaving, saveErrorMessage, saveSuccessMessage,
          selectedTopic, selectedCompetency, isEnabled, questionsPerSession, inventory, readiness,
          selectedDomain, showConfigurator)
    }
  }
}
