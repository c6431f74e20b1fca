/*
 * Renders the "Already registered? Login here" prompt as one centred 13 sp text in the palette's
 * accent colour. Only the "Login here" part is bold and underlined.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.AlreadyRegisteredButtonContent(
    palette: AuthPalette
) {
    run {

        val annotatedString =
            buildAnnotatedString {

                append("Already registered? ")

                // Only text appended inside this withStyle block gets bold and underline. The
                // earlier "Already registered? " keeps the Text's plain weight while sharing its
                // colour and size.
                withStyle(
                    SpanStyle(
                        fontWeight =
                            FontWeight.Bold,

                        textDecoration =
                            TextDecoration.Underline
                    )
                ) {

                    append("Login here")
                }
            }

        Text(
            text =
                annotatedString,

            color =
                palette.accentColor,

            fontSize =
                13.sp,

            textAlign =
                TextAlign.Center
        )
    }
}
