package com.belsavia.smasapp.data.model

/** Request body carrying a Google credential. */
data class GoogleAuthRequest(val credential: String)
