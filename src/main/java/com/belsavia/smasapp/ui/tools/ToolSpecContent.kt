package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.ToolScoringSpec
import kotlin.jvm.internal.Lambda

/**
 * Composable content that draws ToolSpec for the captured spec and key. The Composer arguments are
 * not used.
 */
private class ToolSpecContent : Lambda<Unit>, Function2<Composer, Int, Unit> {

    private val spec: ToolScoringSpec
    private val key: Int


    constructor(
        spec: ToolScoringSpec,
        key: Int,
    ) : super(2) {

        this.spec = spec
        this.key = key
    }

    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        ToolSpec(spec, key)
    }

}
