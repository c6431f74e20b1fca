package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shown as the single item when the question list is empty.
 */
object EmptyQuestionsItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (changed and 81 != 16 || !composer.skipping) {
            val textStyle = MaterialTheme.typography.bodyMedium
            val color = mutedTextColor(composer)

            // The vertical padding keeps the empty message away from the list edges.
            Text(
                text = "No questions in this list.",
                modifier = Modifier.padding(vertical = 24.dp),
                color = color,
                style = textStyle
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
