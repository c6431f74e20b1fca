package com.belsavia.smasapp.ui.tools

// Sends the "withdraw" action for the tool.
private suspend fun withdrawToolCoroutine(role: String, toolId: Int): Any =
    apiFor(role).performToolAction(role = role, toolId = toolId, "withdraw")
