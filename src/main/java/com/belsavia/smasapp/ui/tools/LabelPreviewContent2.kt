package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LabelPreviewContent2(
    private val holder: FormQuestion,
) : Lambda(2), Function2<Composer?, Int, Unit> {
    /**
     * Shows the holder's max followed by "label"; a max of 5 shows "5 label".
     */
    override fun invoke(composer: Composer?, changed: Int) = Text(text = "${this.holder.max} label")
}
