/*
 * Selects the id field from a live-session message.
 */
package com.belsavia.smasapp.ui.live

import app.dto.LiveSessionMessage

fun MessageTextSelector(message: LiveSessionMessage) = message.id
