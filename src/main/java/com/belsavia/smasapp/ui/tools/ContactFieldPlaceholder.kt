package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.ToolFormQuestion
import kotlin.jvm.internal.Lambda

internal class ContactFieldPlaceholder(private val q: ToolFormQuestion) : Lambda<Unit>(2),
    Function2<Composer?, Int?, Unit> {
    @Composable
    override operator fun invoke(
        p1: Composer?,
        p2: Int?
    ) {
        // Any type other than "email" gets the phone-style hint.
        Text(
            if (q.type == "email") "name@example.com" else "0917 123 4567"
        )
    }
}
