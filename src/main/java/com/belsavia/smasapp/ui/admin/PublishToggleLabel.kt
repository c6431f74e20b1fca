package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun PublishToggleLabel(isPublished: Boolean) {
    // The label names the action, the opposite of the current state.
    Text(text = if (isPublished) "Move to Draft" else "Publish")
}
