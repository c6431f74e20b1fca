package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

private val PostUpdatedSnackbar: Function2<Composer?, Int, Unit> =
    object : Function2<Composer?, Int, Unit> {
        override fun invoke(p1: Composer?, p2: Int) {
            Text(
              text = "Your post was successfully updated.",
            )
        }
    }
