package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed badge text with small padding, colour, size and weight settings.
 */
val TitleTextContent: @Composable () -> Unit = {
    Text(
        text = "T",
        modifier = androidx.compose.foundation.layout.a_2.n(Modifier, 5.dp, 1.dp),
        color = j0.s_2.d,
        fontSize = Y4.q6_2.c(10),
        fontWeight = FontWeight.ExtraBold,
    )
}
