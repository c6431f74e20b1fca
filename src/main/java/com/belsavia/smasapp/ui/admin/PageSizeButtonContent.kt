/*
 * Supplies the row content for a page-size selector button: the current page size as text, then an
 * 18dp drop-down arrow.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * pageSize is read inside the lambda, so the text follows the State's current value when the
 * content recomposes.
 */
internal fun PageSizeButtonContent(
    pageSize: State<String>,
): @Composable RowScope.() -> Unit = {
    Text(pageSize.value)
    Icon(
        imageVector = Icons.Default.ArrowDropDown,
        contentDescription = "Select page size",
        modifier = Modifier.size(18.dp)
    )
}
