package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Edit button caption. */
val EditButtonLambda: @Composable () -> Unit = {
    Text("Edit")
}
