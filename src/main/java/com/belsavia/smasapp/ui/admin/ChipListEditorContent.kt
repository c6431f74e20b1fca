/*
 * Wraps a chip list, its change callback, the addLabel text and a chip border color into a
 * no-argument composable that renders them with StringListEditor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class ChipListEditorContent(
    private val chips: List<String>,
    private val onChange: (List<String>) -> Unit,
    private val addLabel: String,
    private val chipBorder: Color,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        StringListEditor(
            items = chips,
            onChange = onChange,
            addLabel = addLabel,
            chipBorder = chipBorder,
        )
    }
}
