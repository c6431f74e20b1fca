package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "HTML Content" label. */
val HtmlContentTextContent: @Composable () -> Unit = {
    Text("HTML Content")
}
