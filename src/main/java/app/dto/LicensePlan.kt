package app.dto

/** The license plan limits; the same JSON object as [AdminLicensePlan]. */
typealias LicensePlan = AdminLicensePlan
