package com.belsavia.smasapp

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import icons.ScheduleIconProvider

/**
 * Icon slot for the class schedule button, labelled for accessibility.
 */
class ClassScheduleButtonContent : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        Icon(imageVector = ScheduleIconProvider.imageVector(), contentDescription = "Class Schedule")
    }
}
