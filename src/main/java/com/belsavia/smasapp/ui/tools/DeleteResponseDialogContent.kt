package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import model.FormResponse
import kotlin.jvm.internal.Lambda

/**
 * Confirmation text naming the response that is about to be deleted.
 */
class DeleteResponseDialogContent(
    private val target: FormResponse,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Composable
        override operator fun invoke(p1: Composer,p2: Int) {
            Text("Delete response ${target.label}?")
    }
}
