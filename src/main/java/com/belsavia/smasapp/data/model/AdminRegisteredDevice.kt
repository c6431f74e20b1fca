package com.belsavia.smasapp.data.model

// One registered device row
data class AdminRegisteredDevice(
    val registration_id:Int     = 0,
    val device_id:      String  = "",
    val device_name:    String  = "",
    val platform:       String  = "",
    val os_version:     String  = "",
    val app_version:    String  = "",
    val status:         String  = "",
    val registered_at:  String  = "",
    val last_seen_at:   String  = "",
)
