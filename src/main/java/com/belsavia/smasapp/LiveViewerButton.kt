package com.belsavia.smasapp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.encoders.SizeUnits
import encoders.ViewerIcons

@Composable
fun RowScope.LiveViewerButton() {
    // The icon has a null content description, so the text label alone describes the button to
    // accessibility services.
    Icon(
        ViewerIcons.liveViewer(),
        contentDescription = null,
        modifier = c_2.o(Modifier, 20f),
    )
    // The 8f spacer separates the 20f icon from the label inside the same row.
    Spacer(modifier = c_2.r(Modifier, 8f))
    Text(
        text = "OPEN LIVE VIEWER",
        fontWeight = K0.l_2.B,
        letterSpacing = SizeUnits.sp(0.5),
    )
}
