/*
 * Row-scoped composable content that shows the fixed label "Open Daily Practice"; the scope
 * argument is ignored.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object OpenDailyPracticeButton : @Composable (RowScope?) -> Unit {
    @Composable
    override fun invoke(scope: RowScope?) {
        Text("Open Daily Practice")
    }
}
