/*
 * Draws a horizontally scrolling row of chips, one per filter value. Tapping a chip writes its
 * value into the shared filter state, and a chip shows as selected when its value matches that
 * state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.CategoryFilterRow(categories: List<String>, filter: MutableState<String>) {
    val spacedBy: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(6.dp)
    val modifier: Modifier = Modifier.horizontalScroll(rememberScrollState())
    Row(modifier = modifier, horizontalArrangement = spacedBy) {
        // All and Saved always come before the given categories. A category with the same name as
        // either one gives a second chip for that value, and both chips show as selected.
        mutableListOf<String>("All", "Saved").plus(categories)
            .forEach {
                // Only the shown label changes: the Calculate chip still writes Calculate into the
                // filter.
                val label = when (it){
             "Saved" -> "\u2605 Saved"
             "Calculate" -> "Calculators"
                    else -> it
                }

                val selected = filter.value == it
                CategoryChip(onClick = { filter.value = it }, label = label, selected = selected)
            }
    }
}
