/*
 * Passes label to N.O6_2.b with a weight and color chosen by selected: bold with
 * AdminColors.accentColor when true, normal weight with a color from ToStringHelper.colorInGroup
 * when false. The composer must be non-null, since it is dereferenced with !!.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ToStringHelper

internal class SelectableLabelContent(
    private val selected: Boolean,
    private val label: String
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, unused: Int) {
        // Built from Modifier with the fixed values 12f and 5f, the same for both states.
        val modifier =
            androidx.compose.foundation.layout.a_2.n(
                Modifier,
                12f,
                5f
            )
        // The style comes from the value the composer provides for N.r7_2.a, read as its n
        // property.
        val style =
            (composer!!.consume(N.r7_2.a) as N.q7_2).n
        val fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        // The selected branch wraps accentColor in its own replaceable group keyed -1182309098,
        // while the other branch hands the different key -1182308333 to
        // ToStringHelper.colorInGroup.
        val color: Long = if (selected) {
            composer.startReplaceableGroup(-1182309098)
            val selectedColor = AdminColors.accentColor(composer)
            composer.endReplaceableGroup()
            selectedColor
        } else {
            ToStringHelper.colorInGroup(
                composer,
                -1182308333,
                composer,
                false
            )
        }
        N.O6_2.b(
            label,
            modifier,
            color,
            0L,
            null,
            fontWeight,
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
            style,
            composer,
            48,
            0,
            65496
        )
    }
}
