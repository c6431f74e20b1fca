package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object LogOutMessageContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Fixed confirmation text shown before logging out.
        Text(text = "Log out?")
    }
}
