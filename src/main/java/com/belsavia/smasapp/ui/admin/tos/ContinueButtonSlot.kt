/*
 * Builds a Material button that calls onContinue on click and draws its content with
 * ContinueButtonContent from isBusy and continueLabel.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ContinueButtonSlot(
    isBusy: Boolean, continueEnabled: Boolean, onContinue: () -> Unit, continueLabel: String, buttonModifier: Modifier
) = Button(
    onClick = onContinue, modifier = buttonModifier, enabled = !isBusy && continueEnabled
) { ContinueButtonContent(isBusy, continueLabel) }
