/*
 * Card body showing a registration outcome: a title chosen by isSuccess, followed by the centred
 * message.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

internal class RegistrationResultCardLambda(
    private val isSuccess: Boolean,
    private val palette: AuthPalette,
    private val message: String,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer, flags: Int) {
        // The padding frames both lines inside the card, and the 8 dp spacing separates the title
        // from the message.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 18.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = if (isSuccess) "Registration Complete" else "Registration Failed",
                color = if (isSuccess) palette.accent else MaterialTheme.colorScheme.error,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The message uses the palette's muted colour and centre alignment, so long text wraps
            // evenly under the title.
            Text(
                text = message,
                color = palette.mutedText,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
