package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.ButtonScope

internal class DeleteButtonLabel(
    private val isDeleting: MutableState<Boolean>,

) : ButtonScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: ButtonScope) {
        // The label follows isDeleting so it shows a deleting state during the request.
        Text(if (isDeleting.value) "Deleting..." else "Delete")
    }
}
