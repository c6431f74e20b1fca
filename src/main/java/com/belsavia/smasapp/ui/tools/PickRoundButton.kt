/*
 * Shows the bold 18sp label of the pick button. The label switches to a reset prompt once the pool
 * is used up.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.dto.PickerStudent

@Composable
fun RowScope.PickRoundButton(
    pool: List<PickerStudent>,
    students: List<PickerStudent>,
    style:ToolType
) {
    // The reset text shows only when the pool is empty and students exist. With no students at
    // all, the action label stays.
    val text = if (!pool.isEmpty() || students.isEmpty()) {
        style.action
    } else {
        "Everyone picked: reset the round"
    }
    val fontSize = 18.sp
    val fontWeight = FontWeight.Bold
    Text(text = text, fontSize = fontSize, fontWeight = fontWeight)
}
