package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Snackbar body that only shows the given message text.
 */
class MessageSnackbarContent(private val message: String) : Function2<Composer?, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer?, `$changed`: Int) {
        Text(message)
    }
}
