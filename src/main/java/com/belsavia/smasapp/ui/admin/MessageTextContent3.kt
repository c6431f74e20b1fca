package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer

internal class MessageTextContent3(
    private val message: String
) : Function2<Composer?, Int, Unit> {
    /**
     * Shows the message as plain text. The final mask argument leaves every other parameter at its
     * default.
     */
    override fun invoke(composer: Composer?, unused: Int) {
        N.O6_2.b(
            message,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
        )
    }
}
