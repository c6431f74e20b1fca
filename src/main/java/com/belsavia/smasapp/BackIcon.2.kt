package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/**
 * Back-arrow icon used as the content of the navigation button.
 */
private val BackIcon: Function2<Composer?, Int, Unit> =
    object : Function2<Composer?, Int, Unit> {
        override fun invoke(p1: Composer?, p2: Int) {
            Icon(
              imageVector = W4.J4_2.a(),
              contentDescription = "Back",
            )
        }
    }
