package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

/**
 * Stateless title content, so a single shared object serves every use.
 */
internal object EditDetailsTitle : Lambda(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Same skip rule as other composable lambdas: skip only when flags masked with 11 equal 2
        // and the composer allows skipping.
        if ((!((p2 and 11)==2) || !(p1?.skipping ?: false))) {
            Text("Edit details")
        } else {
            p1?.skipToGroupEnd()
        }
    }
}
