/*
 * Adds a fixed 32 dp of empty vertical space as a lazy list item; the item scope is taken as an
 * argument.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun QuizListSpacerItem(scope: LazyItemScope) {
    Spacer(Modifier.height(32.dp))
}
