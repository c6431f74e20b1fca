/*
 * Row content for the Google verification button. While verifying, it shows a white spinner, a gap
 * and "Verifying..."; otherwise it shows the verify label from authText.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import screens.HorizontalSpacer

internal class VerifyingButtonContentLambda(
    private val isVerifyingGoogle: Boolean,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(buttonScope: RowScope, composer: Composer, flags: Int) {
        // The label is null exactly when not verifying, so the null check below picks the branch.
        val verifyingLabel: String? = if (isVerifyingGoogle) "Verifying..." else null
        if (verifyingLabel != null) {
            // An 18 dp spinner with a 2 dp stroke is sized to sit inline with the label.
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
            HorizontalSpacer(10)
            Text(text = verifyingLabel, fontWeight = FontWeight.SemiBold)
        } else {
            Text(text = authText(true, AuthTextKey.VERIFY_GOOGLE), fontWeight = FontWeight.SemiBold)
        }
    }
}
