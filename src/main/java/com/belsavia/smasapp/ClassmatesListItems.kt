/*
 * Renders one row of the classmates grid inside a lazy list, laying out that row's classmates as
 * equal-weight cards. Each card's colors come from a palette slot, found through the classmate's
 * position in visibleClassmates. Tapping a card stores that classmate in openClassmate for the
 * caller to observe.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.admin.assessmentCardColors
import app.dto.StudentClassMember

class ClassmatesListItems(
    private val items: List<List<StudentClassMember>>,
    private val cardSlots: List<Int>,
    private val visibleClassmates: List<StudentClassMember>,
    private val openClassmate: MutableState<StudentClassMember?>
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items, because List.get throws otherwise.
        val row = items.get(index)
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            row.forEach { classmate ->
                val itemIndex = visibleClassmates.indexOf(classmate)
                // indexOf returns -1 for a classmate missing from visibleClassmates, and that case
                // falls back to slot 0. For example, the fifth visible classmate uses cardSlots[4]
                // when cardSlots has at least five entries. Every slot value must be a valid
                // palette index.
                val style = assessmentCardColors().get(
                    if (itemIndex in cardSlots.indices) cardSlots.get(itemIndex) else 0
                )
                ClassmateRow(
                    classmate = classmate,
                    style = style,
                    onOpen = remember(classmate) {
                        // Remembering the action per classmate keeps the same object across
                        // recompositions of that card.
                        SelectClassmateAction(classmate, openClassmate)
                    },
                    modifier = Modifier.weight(weight = 1f, fill = true)
                )
            }
            // Fill the remaining slots so every row keeps three equal columns
            repeat(3 - row.size) {
                // If a row holds more than three classmates, the count goes negative and no spacer
                // is added.
                Spacer(
                    modifier = Modifier.weight(weight = 1f, fill = true)
                )
            }
        }
    }
}
