package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.material3.Text
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
import model.ImportResult

internal class TosActionTitle(
    private val current: ImportResult?,
    private val resultMessage: State<String?>,
) : Lambda(2), Function2<Composer, Int, Unit> {
    /**
     * A non-null result message always wins; otherwise an existing import result picks "Check
     * Results" over "Import AI Questions".
     */
    override fun invoke(p1: Composer?, p2: Int) {
        if ((!((p2 and 11)==2) || !(p1?.skipping ?: false))) {
            Text(
                when (resultMessage.value) {
                    null -> {
                        if (current != null) "Check Results" else "Import AI Questions"
                    }
                    else -> {
                        "Import Complete"
                    }
                }
            )
        } else {
            p1?.skipToGroupEnd()
        }
    }
}
