package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import icons.ScheduleIconProvider

/**
 * Icon slot for the class schedule button, labelled for accessibility.
 */
class ClassScheduleButtonContent : (Composer?, Int) -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = ScheduleIconProvider.imageVector(), contentDescription = "Class Schedule")
    }
}
