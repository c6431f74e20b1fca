/*
 * Draws a dropdown field inside an exposed-dropdown box: a read-only text field that shows the
 * label of the current value, and a menu listing the options. Open or closed state lives in the
 * shared expanded MutableState, which the trailing icon, the dismiss handler and the options
 * content all receive, so any of them can read or change it.
 */
package com.belsavia.smasapp.ui.auth

import com.belsavia.smasapp.ui.admin.CollapseExpandedAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.DropdownMenuContent(
    value: kotlin.String,
    optionLabel: (kotlin.String) -> kotlin.String,
    palette: AuthPalette,
    placeholder: kotlin.String,
    expanded: MutableState<Boolean>,
    options: List<kotlin.String>,
    onValueChange: (kotlin.String) -> Unit
) {
    // A blank value skips optionLabel and yields empty text so the placeholder shows; for example
    // value "A" displays optionLabel("A"), while "  " displays nothing.
    val selectedLabel: String = if (value.isBlank()) {
        ""
    } else {
        optionLabel(value)
    }
    // Typing is impossible here, since the field is disabled and read-only with a no-op change
    // callback; menuAnchor positions the menu against it, and the disabled container color is set
    // to the same background as the other states.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .menuAnchor(),
        value = selectedLabel,
        onValueChange = {},
        enabled = false,
        readOnly = true,
        label = null,
        placeholder = PlaceholderPaletteContent(placeholder, palette),
        trailingIcon = ExpandedIndicatorContent(expanded),
        singleLine = true,
        textStyle = LocalTextStyle.current.copy(
            color = palette.titleColor,
            fontSize = 14.sp
        ),
        shape = RoundedCornerShape(12),
        colors = ExposedDropdownMenuDefaults.textFieldColors(
            focusedIndicatorColor = palette.accentColor,
            unfocusedIndicatorColor = palette.borderColor,
            focusedContainerColor = palette.textFieldBg,
            unfocusedContainerColor = palette.textFieldBg,
            disabledContainerColor = palette.textFieldBg,
            cursorColor = palette.accentColor
        )
    )
    // The menu is shown only while expanded.value is true; the dismiss handler is remembered, so
    // one instance is reused across recompositions.
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = remember { CollapseExpandedAction(expanded) },
        modifier = Modifier.background(palette.textFieldBg),
        content = { OptionsMenuContent(options, onValueChange, optionLabel, expanded) }
    )
}
