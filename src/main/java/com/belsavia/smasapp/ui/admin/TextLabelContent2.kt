package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

/**
 * Content lambda drawing a fixed text as a chip label.
 */
class TextLabelContent2(
private val text: String,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
override fun invoke(composer: Composer, changed: Int) {
    // Chip label padded 10 by 5 dp, coloured by the shared chip label colour.
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
        color = chipLabelColor(),
        fontWeight = FontWeight.A,
        style = LocalTypography.current.o,
    )
}
}
