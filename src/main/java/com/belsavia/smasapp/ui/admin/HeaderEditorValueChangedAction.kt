/*
 * Commits a value from the gradebook header editor for one assessment column, either its date or
 * its highest score, depending on the session kind. It writes the new display text into the shared
 * map for that cell key and passes an updated copy of the assessment to onUpdateAssessment. It
 * then records an undo/redo pair that restores the old or the new value. Any other kind changes
 * nothing, but every path ends by closing the editor.
 */
package com.belsavia.smasapp.ui.admin

internal class HeaderEditorValueChangedAction internal constructor(
    private val session: GradebookHeaderEditorSession,
    private val headerDateValues: MutableMap<String, String>,
    private val headerMaxScoreValues: MutableMap<String, String>,
    private val onUpdateAssessment: (Int, Any) -> Unit,
    private val onRecordHistory: (GradebookHistoryAction) -> Unit,
    private val headerEditorSession: androidx.compose.runtime.MutableState<GradebookHeaderEditorSession?>,
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        val updatedEditor = it
        when (session.kind) {
            "date" -> {
                // The previous display text is read before the map is overwritten below, so undo
                // can restore it. With no stored entry, it falls back to the part of the session
                // value before the first space, or to "--/--" if that part is blank.
                val previousDisplay = headerDateValues[session.cellKey]
                    ?: session.value.substringBefore(" ").ifBlank { "--/--" }
                // The assessment's own stored date is preferred over the editor's starting text as
                // the value undo restores.
                val previousValue = session.assessment.date ?: session.value
                // The header shows only the text before the first space, so input "x y" displays
                // "x", and input that is blank or starts with a space displays "--/--".
                headerDateValues[session.cellKey] = updatedEditor.substringBefore(" ").ifBlank { "--/--" }
                // An assessment without an id changes only the local display map: it sends no
                // update and records no history.
                session.assessment.id?.let { assessmentId ->
                    onUpdateAssessment(assessmentId, session.assessment.copy(date = updatedEditor))
                    onRecordHistory(
                        GradebookHistoryAction(
                            label = "Date ${session.assessment.label}",
                            undo = UpdateAssessmentAction(
                                headerDateValues = headerDateValues,
                                session = session,
                                nextDisplay = previousDisplay,
                                onUpdateAssessment = onUpdateAssessment,
                                assessmentId = assessmentId,
                                previousValue = previousValue,
                            ),
                            redo = ChoiceLabelContent(
                                headerDateValues = headerDateValues,
                                session = session,
                                nextDisplay = updatedEditor,
                                onUpdateAssessment = onUpdateAssessment,
                                assessmentId = assessmentId,
                            ),
                        )
                    )
                }
            }
            "max" -> {
                // As with the date, the old value is read before the map entry is replaced.
                val previousValue = headerMaxScoreValues[session.cellKey] ?: session.value
                // The raw text is stored even when it is not a number, but only a value that
                // parses is sent or recorded.
                headerMaxScoreValues[session.cellKey] = updatedEditor
                updatedEditor.toDoubleOrNull()?.let { nextMax ->
                    val isExam = session.cellKey.startsWith("exam-")
                    session.assessment.id?.let { assessmentId ->
                        onUpdateAssessment(
                            assessmentId,
                            if (isExam) {
                                session.assessment.copy(maxScore = nextMax)
                            } else {
                                session.assessment.copy(defaultMaxScore = nextMax)
                            }
                        )
                        // Undo falls back step by step: the old text as a number, then maxScore,
                        // then defaultMaxScore, then 100.0. For example, old text "abc" with both
                        // maxima null gives 100.0.
                        val previousMax = previousValue.toDoubleOrNull()
                            ?: session.assessment.maxScore
                            ?: session.assessment.defaultMaxScore
                            ?: 100.0
                        onRecordHistory(
                            GradebookHistoryAction(
                                label = "Highest score ${session.assessment.label}",
                                undo = SaveAssessmentMaxScore(
                                    headerMaxScoreValues = headerMaxScoreValues,
                                    session = session,
                                    previousValue = previousValue,
                                    onUpdateAssessment = onUpdateAssessment,
                                    assessmentId = assessmentId,
                                    isExam = isExam,
                                    previousMax = previousMax,
                                ),
                                redo = UpdateAssessmentAction2(
                                    headerMaxScoreValues = headerMaxScoreValues,
                                    session = session,
                                    updatedEditor = updatedEditor,
                                    onUpdateAssessment = onUpdateAssessment,
                                    assessmentId = assessmentId,
                                    isExam = isExam,
                                    nextMax = nextMax,
                                ),
                            )
                        )
                    }
                }
            }
        }
        // This runs for every kind, including unknown kinds and max values that do not parse, so
        // the editor closes in all cases.
        headerEditorSession.value = null
    }
}
