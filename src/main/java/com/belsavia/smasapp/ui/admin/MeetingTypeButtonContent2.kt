/*
 * Builds the inside of a meeting-type selector button: the current meeting type text, a 4 dp gap,
 * then a 16 dp drop-down arrow. Reading meetingType.value inside the lambda makes the text
 * recompose whenever that state changes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown

/**
 * Text is one line and ellipsized so a long type name cannot push the arrow out; the arrow has no
 * content description.
 */
fun MeetingTypeButtonContent2(meetingType: MutableState<String>): @Composable RowScope.() -> Unit = {
    Text(
        text = meetingType.value,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    Spacer(
        modifier = Modifier.width(4.dp)
    )
    Icon(
        imageVector = Icons.Default.ArrowDropDown,
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
}
