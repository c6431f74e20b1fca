/*
 * Passes all twenty arguments to ProgressCard in the order they arrive and adds no logic of its
 * own.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamStateResponse

import androidx.compose.runtime.Composable

/**
 * Arguments go by position, so any added or reordered parameter must be matched in ProgressCard.
 * The ten () -> Unit callbacks share one type, so the compiler cannot catch a swap among them.
 */
@Composable
private fun TosDashboardContent(
    state: TosExamStateResponse,
    step: WizardStep,
    progressFraction: Float,
    progressText: String,
    nextGapText: String,
    canContinueBuilding: Boolean,
    showAiTools: Boolean,
    hasExtras: Boolean,
    correctionCount: Int,
    isBusy: Boolean,
    onContinueBuilding: () -> Unit,
    onPrepareAi: () -> Unit,
    onImportAi: () -> Unit,
    onCorrections: () -> Unit,
    onChooseQuestions: () -> Unit,
    onFinalize: () -> Unit,
    onPublish: () -> Unit,
    onReopen: () -> Unit,
    onHide: () -> Unit,
    onReviseExam: () -> Unit
) = ProgressCard(
    state,
    step,
    progressFraction,
    progressText,
    nextGapText,
    canContinueBuilding,
    showAiTools,
    hasExtras,
    correctionCount,
    isBusy,
    onContinueBuilding,
    onPrepareAi,
    onImportAi,
    onCorrections,
    onChooseQuestions,
    onFinalize,
    onPublish,
    onReopen,
    onHide,
    onReviseExam
)
