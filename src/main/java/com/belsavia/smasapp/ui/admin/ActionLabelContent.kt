/*
 * Shows one assessment-sheet action label inside a padded box aligned to the start. The action's
 * flags pick both its color and its weight.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class ActionLabelContent(
    private val action: AssessmentSheetAction,
    private val accent: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 12.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            val text: String = action.label
            var color: Color
            // Both emphasized and destructive actions are bold. Only plain actions use the normal
            // weight.
            val fontWeight: FontWeight = if (action.isEmphasized || action.isDestructive) FontWeight.Bold else FontWeight.Normal
            // Destructive wins over emphasized for color: an action with both flags gets the fixed
            // color below, not the accent. This is the same constant ClassCardContent uses for
            // error text.
            if (action.isDestructive) {
                color = Color(0xFFB42318)
            } else {
                // A non-destructive action gets the caller's accent when emphasized, and otherwise
                // the theme's admin text color.
                color = if (action.isEmphasized) accent else adminTextColor()
            }
            Text(text = text, color = color, fontSize = 15.sp, fontWeight = fontWeight)
        }

    }
}
