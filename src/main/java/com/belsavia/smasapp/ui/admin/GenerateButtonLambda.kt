package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "Generate" label for the Generate button. */
val GenerateButtonLambda: @Composable RowScope.() -> Unit = {
    Text("Generate")
}
