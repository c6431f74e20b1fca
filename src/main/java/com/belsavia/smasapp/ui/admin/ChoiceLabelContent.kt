/*
 * Labels a choice by its zero-based index: 0 shows "Choice A", 2 "Choice C".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable
internal fun ChoiceLabelContent(index: Int) {
    Text(
        text = "Choice ${'A' + index}",
    )
}
