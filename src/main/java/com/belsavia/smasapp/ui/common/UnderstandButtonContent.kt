package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The "I understand" button label. */
val UnderstandButtonContent: @Composable RowScope.() -> Unit = {
    Text("I understand")
}
