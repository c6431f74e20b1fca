/*
 * Bundles rounded-corner shapes from 8 dp up to 24 dp, plus a pill shape, and exposes role names
 * as getters over those five.
 */
package com.belsavia.smasapp.ui.student.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

data class StudentShapeTokens(
    val small: RoundedCornerShape = RoundedCornerShape(8.dp),
    val medium: RoundedCornerShape = RoundedCornerShape(12.dp),
    val card: RoundedCornerShape = RoundedCornerShape(20.dp),
    val hero: RoundedCornerShape = RoundedCornerShape(24.dp),
    val pill: RoundedCornerShape = RoundedCornerShape(50),
) {
    /**
     * Five roles share medium, so passing a different medium to the constructor reshapes buttons,
     * fields and icon tiles together.
     */
    val button: RoundedCornerShape get() = medium
    val field: RoundedCornerShape get() = medium
    val rounded: RoundedCornerShape get() = medium
    val iconTile: RoundedCornerShape get() = medium
    val iconBox: RoundedCornerShape get() = medium
    val icon: RoundedCornerShape get() = small
    val iconBadge: RoundedCornerShape get() = small
    val tile: RoundedCornerShape get() = small
    /**
     * The pill shape uses 50 percent corners, which gives fully rounded ends at any size;
     * indicator reuses it, and banner reuses hero.
     */
    val indicator: RoundedCornerShape get() = pill
    val banner: RoundedCornerShape get() = hero
}
