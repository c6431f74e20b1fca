/*
 * Each call creates a new MutableState seeded with AdminColors.defaultValue().
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors
import androidx.compose.runtime.mutableStateOf

val LocalValueSupplier = {
    mutableStateOf(AdminColors.defaultValue())
}
