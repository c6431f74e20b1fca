package com.belsavia.smasapp.ui.tools

import app.dto.ToolStudent

/**
 * Uses userId as the list item key, so two students with the same userId would clash.
 */
private object ItemKeyExtractor : Function1<ToolStudent, String> {

    override fun invoke(p1: ToolStudent): String {
        return p1.userId
    }

}
