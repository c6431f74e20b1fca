package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import N.r7_2

@Composable
internal fun SearchFieldContent() {
    // Placeholder text for the shared design search field.
    Text(
        text = "Search shared designs",
        style = r7_2.a.current.k
    )
}
