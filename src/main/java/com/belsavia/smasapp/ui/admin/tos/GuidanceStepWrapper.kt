/*
 * Passes the guidance and the continue callback straight to ClickableOverlay.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
fun GuidanceStepWrapper(guidance: TosNextStepGuidance, onContinue: () -> Unit) {
    ClickableOverlay(guidance, onContinue)
}
