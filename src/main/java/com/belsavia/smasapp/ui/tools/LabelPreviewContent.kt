/*
 * Composable content bound to one FormQuestion that reads question.min at composition time.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import kotlin.jvm.functions.Function2

// Shows the question's min label followed by " label".
internal class LabelPreviewContent(
    private val question: FormQuestion,
) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // A min of 1 produces the text "1 label".
        Text(text = "${question.min} label")
    }
}
