package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.MaterialsIcon

/**
 * Materials icon with an accessibility description.
 */
object MaterialsScreen2 {
    @Composable
    operator fun invoke() = Icon(imageVector = MaterialsIcon.imageVector(), contentDescription = "Materials")
}
