/*
 * Decoration box for a remark text field: the placeholder "Add remark..." is shown only while the
 * text is empty.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun RemarkInputField(remarksText: State<String>, innerTextField: @Composable (() -> Unit)) {

    if (remarksText.value.isEmpty()) {
        Text(
            text = "Add remark...",
            color = AdminColors.textColor(),
            style = MaterialTheme.typography.body1
        )
    }
    // Called after the placeholder, so the input is drawn above it and is always present.
    innerTextField()
}
