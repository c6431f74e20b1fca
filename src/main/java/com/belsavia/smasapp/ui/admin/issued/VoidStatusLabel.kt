/*
 * Draws a small extra-bold status word, "VOID" when the flag is set and "VALID" otherwise, at 10
 * sp with 8 dp horizontal and 3 dp vertical padding.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class VoidStatusLabel(private val isVoid: Boolean, private val color: Long) :
    @Composable () -> Unit {
    @Composable override fun invoke() {
        // Color(ULong) takes the packed Compose color value, and toULong only reinterprets the
        // bits, so color must already be in that packed form.
        Text(
            if (isVoid) "VOID" else "VALID",
            Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            Color(color.toULong()),
            10.sp,
            fontWeight = FontWeight.ExtraBold,
        )
    }
}
