/*
 * Compact single-line score input with a decimal keyboard, an accessibility description, and a
 * placeholder showing the maximum score when one is known. The text lives in the caller, who
 * receives each edit through onValueChange.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun ScoreField(
    value: String,
    onValueChange: (String) -> Unit,
    maxScore: Double?,
    enabled: Boolean,
    contentDescription: String,
    isLast: Boolean,
) {
    // requiredSize ignores incoming constraints, so inside a narrow row the field keeps 72 by 46
    // dp and may overflow instead of shrinking. isLast picks Done for the final field and Next
    // elsewhere, so the keyboard action steps through a row of scores.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        modifier = Modifier
            .requiredSize(width = 72.dp, height = 46.dp)
            .semantics { this.contentDescription = contentDescription },
        placeholder = {
            if (maxScore != null) {
                // The placeholder appears only when maxScore is non-null, prefixed with a slash so
                // that it reads as out of the maximum.
                Text(
                    text = "/${maxScore.trimmedForDisplay()}",
                    fontSize = 11.sp,
                    color = AdminColors.textTertiary,
                )
            }
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = if (isLast) ImeAction.Done else ImeAction.Next,
        ),
        textStyle = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            color = AdminColors.textPrimary,
        ),
        colors = AdminFieldColors(),
        shape = RoundedCornerShape(AdminRadius.s),
    )
}
