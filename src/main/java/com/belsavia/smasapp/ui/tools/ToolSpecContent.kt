/*
 * Composable wrapper that calls ToolSpec with the scoring spec and integer key fixed at
 * construction, so the pair can be passed around as ready-made content.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.ToolScoringSpec

private class ToolSpecContent : @Composable () -> Unit {

    private val spec: ToolScoringSpec
    private val key: Int


    constructor(
        spec: ToolScoringSpec,
        key: Int,
    ) {

        this.spec = spec
        this.key = key
    }

    @Composable
    override fun invoke() {
        ToolSpec(spec, key)
    }

}
