package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Fixed label content for a Button, kept as a stateless singleton since it captures nothing.
 */
object OpenDailyPracticeButton : Function3<RowScope?, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        `$this$Button`: RowScope?,

        p2: Composer?,
        p3: Int
    ) {
        Text("Open Daily Practice")
    }
}
