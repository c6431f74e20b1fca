/*
 * Fills the registration submit button's row. While the educator account is being created, it
 * shows a small white spinner and "Creating account...". Otherwise it shows the stage-dependent
 * label from buttonLabelForStage.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.encoders.verticalSpacer

/**
 * Label of the registration submit button: a spinner while the educator
 * account is being created, otherwise the label for the current stage.
 */
class SubmitButtonContent(
    private val isRegisteringEducator: Boolean,
    private val stage: AccountSetupState
) {

    @Composable
    operator fun RowScope.invoke() {
        if (isRegisteringEducator) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
            // verticalSpacer(10f) is called between the spinner and the text inside this RowScope.
            verticalSpacer(10f)
            Text("Creating account...", fontWeight = FontWeight.SemiBold)
        } else {
            // isEducator is always passed as true here, so the label varies only with stage.
            Text(
                text = buttonLabelForStage(isEducator = true, stage = stage),
                fontWeight = FontWeight.SemiBold
            )
        }
    }

}
