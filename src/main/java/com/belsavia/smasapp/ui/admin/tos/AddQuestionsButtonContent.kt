/*
 * Turns the number of questions to add into a button label, with a singular form for one and a
 * correction-queue label for zero or less.
 */
package com.belsavia.smasapp.ui.admin.tos

import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class AddQuestionsButtonContent(private val adds: Int) : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(buttonScope: RowScope) {
        // For example, adds = 3 misses both checks and reads "Add 3 Questions".
        val text = when {
            adds <= 0 -> "Send to Correction Queue"
            adds == 1 -> "Add 1 Question"
            else -> "Add $adds Questions"
        }
        Text(text = text)
    }
}
