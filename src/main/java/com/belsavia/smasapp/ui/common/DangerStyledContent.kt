/*
 * Wraps caller-supplied row content in a button filled with the given danger color and white
 * content. Clicking the button asks the controller to remove the given item, so whatever the
 * content shows triggers that removal.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import model.ReportItem

@Composable
internal fun DangerStyledContent(
    danger: Color,
    controller: ReportController,
    item: ReportItem,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = { controller.remove(item) },
        colors = ButtonDefaults.buttonColors(
            containerColor = danger,
            contentColor = Color.White
        ),
        content = content
    )
}
