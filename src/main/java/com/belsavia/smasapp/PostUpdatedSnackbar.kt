package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

private val PostUpdatedSnackbar: Function2<Composer?, Int, Unit> =
    object : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            Text(
              text = "Your post was successfully updated.",
            )
        }
    }
