package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
internal fun TitleComposable(title: String)  {
    // Renders the title in the given font weight style.
    N.b(title,  fontWeight=K0.l_2.B)
}
