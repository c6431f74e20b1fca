package com.belsavia.smasapp.ui.admin

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.internal.Lambda

/**
 * Shared singleton row for a lazy list with no students. It holds no state, so one instance serves
 * every use.
 */
object EmptyStudentsContent : Function3<LazyItemScope, Composer?, Int, Unit?> {
    @Composable
    override operator fun invoke(`$this$item`: LazyItemScope, `$composer`: Composer?, `$changed`: Int) {
        // Item-scope lambdas use the 81/16 mask. The body is skipped only when the arguments are
        // unchanged and the composer is skipping.
        if ((`$changed` and 81) != 16 || !`$composer`!!.skipping) {
            Text(text = "No students found.", style = MaterialTheme.typography.body2)
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
