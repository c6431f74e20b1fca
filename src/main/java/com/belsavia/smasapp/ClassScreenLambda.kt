/*
 * Supplies a stateless singleton composable that draws the filled Groups Material icon with the
 * content description "Class".
 */
package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object ClassScreenLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Filled.Groups, "Class")
    }
}
