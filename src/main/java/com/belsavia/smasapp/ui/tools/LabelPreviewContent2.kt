/*
 * Composable preview text showing the question's max value followed by " label"; e.g. max 5
 * renders "5 label".
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class LabelPreviewContent2(
    private val holder: FormQuestion,
) : @Composable () -> Unit {
    @Composable override fun invoke() = Text(text = "${this.holder.max} label")
}
