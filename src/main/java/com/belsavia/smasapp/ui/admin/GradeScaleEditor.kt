/*
 * Shows each grade-scale row as its point value beside an editable percent field. Edits go
 * straight into the caller's percents list by row index, and parsed supplies each row's error
 * state, so the three lists must stay aligned.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.textFieldColors
import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.dto.GradebookPointScaleRow
import java.util.Locale

/**
 * percents and parsed are read by scale index, so each must be at least as long as scale. parsed
 * is never recomputed here.
 */
@Composable
private fun GradeScaleEditor(
    scale: List<GradebookPointScaleRow>,
    percents: MutableList<String>,
    parsed: List<Double?>
) {
    // The column is capped at 460dp tall and scrolls vertically, so a long scale stays within that
    // height.
    Column(
        modifier = Modifier
            .heightIn(max = 460.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            text = "Percent used for each point grade. Grades in between are worked out from the two nearest rows.",
            style = MaterialTheme.typography.bodySmall,
            color = secondaryTextColor()
        )
        scale.forEachIndexed { index, row ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uses two decimals in US locale, so a point of 3.5 always prints as 3.50.
                Text(
                    String.format(Locale.US, "%.2f", row.point),
                    modifier = Modifier.width(48.dp),
                    fontWeight = FontWeight.SemiBold
                )
                // The write lambda is remembered per index. The field shows its error state
                // whenever parsed[index] is null, whatever text it holds.
                OutlinedTextField(
                    value = percents[index],
                    onValueChange = remember(index) { { percents[index] = it } },
                    modifier = Modifier.weight(1f),
                    suffix = { Text("%") },
                    isError = parsed[index] == null,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    colors = textFieldColors()
                )
            }
        }
    }
}
