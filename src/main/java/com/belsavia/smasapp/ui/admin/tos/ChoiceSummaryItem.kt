/*
 * Draws one lazy-list entry that sums up a TosCellChoice: a bold heading of topic name and
 * capitalized level, then a status line comparing chosen and required counts. Text and color come
 * from two separate when blocks. Both test completion first and excess second, so a line that
 * reports too many is always colored bad.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.headingColor

@Composable
private fun LazyItemScope.renderChosenChoice(choice: TosCellChoice) {
    Column(modifier = Modifier.padding(top = 8.dp)) {
        Text(
            text = "${choice.topicName} · ${capitalizeLevel(choice.key.level)}",
            color = headingColor(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
        
        // The first matching branch wins. For example, required 5, chosen 3 and available 2 gives
        // "3 of 5 chosen · 3 still to write", because available < required is checked before the
        // plain shortfall.
        val comparisonText = when {
            choice.isComplete -> "${choice.chosen} of ${choice.required} chosen ✓"
            choice.chosen > choice.required -> "${choice.chosen} of ${choice.required} chosen · ${choice.chosen - choice.required} too many"
            choice.available < choice.required -> "${choice.chosen} of ${choice.required} chosen · ${choice.required - choice.available} still to write"
            else -> "${choice.chosen} of ${choice.required} chosen · choose ${choice.required - choice.chosen} more"
        }
        
        // Both shortfall messages share the warn color, and only an excess gets the bad color.
        val comparisonColor = when {
            choice.isComplete -> tosExamGood
            choice.chosen > choice.required -> tosExamBad
            else -> tosExamWarn
        }
        
        Text(
            text = comparisonText,
            color = comparisonColor,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
