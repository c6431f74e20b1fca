/*
 * Builds a callback that reports the step value read when it is called, not when it is built.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

fun StepChangeNotifier(
    onStepChanged: (Int) -> Unit,
    currentStep: MutableState<Int>,
): () -> Unit = { onStepChanged(currentStep.value) }
