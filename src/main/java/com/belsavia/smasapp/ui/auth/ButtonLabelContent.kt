/*
 * Draws the label inside the student registration submit button, picked by the isCreatingStudent
 * flag fixed at construction. While creation runs, it shows a small white spinner, then
 * verticalSpacer, then bold progress text. Otherwise it shows the bold text that
 * buttonLabelForStage returns for the COMPLETE_ACCOUNT stage.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Content of the student registration submit button.
internal class ButtonLabelContent(
    private val isCreatingStudent: Boolean,
) {
    @Composable
    operator fun invoke(
        rowScope: androidx.compose.foundation.layout.RowScope,
    ) {
        // The flag is immutable, so the label switches only when the caller builds a new instance
        // with the other value.
        if (isCreatingStudent) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            ); app.encoders.verticalSpacer(10f); Text(
                "Creating account...",
                fontWeight = FontWeight.Bold
            )
        } else {
            Text(
                buttonLabelForStage(false, AccountSetupState.COMPLETE_ACCOUNT),
                fontWeight = FontWeight.Bold
            )
        }
    }
}
