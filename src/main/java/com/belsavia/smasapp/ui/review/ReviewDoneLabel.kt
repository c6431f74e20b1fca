package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

// Libellé "DONE" en gras du bouton de fin de revue
@Composable
fun RowScope.ReviewDoneLabel() {
    // The RowScope receiver limits calls to row content, such as a button's label slot.
    Text(
        "DONE",
        fontWeight = FontWeight.Bold,
    )
}
