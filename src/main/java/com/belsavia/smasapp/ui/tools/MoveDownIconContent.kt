package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * Stateless singleton icon with a description, so accessibility services can read it.
 */
internal object MoveDownIconContent: Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, p1: Int) {
        Icon(imageVector = ToolIcons.moveDown(), contentDescription = "Move down")
    }
}
