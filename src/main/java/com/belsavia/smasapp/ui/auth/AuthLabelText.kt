/*
 * Builds the padded 12.5 sp label text used on the auth screens, in a caller-chosen colour.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Returns a composable lambda rather than drawing anything itself. Callers must invoke the result
 * from inside composition, for example as a slot parameter of another composable.
 */
fun AuthLabelText(
    text: String,
    textColor: Color
): @Composable () -> Unit = {
    Text(
        text =
            text,

        modifier =
            Modifier.padding(
                horizontal =
                    14.dp,

                vertical =
                    12.dp
            ),

        color =
            textColor,

        fontSize =
            12.5.sp,

        lineHeight =
            17.sp
    )
}
