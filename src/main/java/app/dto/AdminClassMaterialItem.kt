package app.dto

/**
 * A class material as the server sends it: the same class as the local cache's (data.model), so a
 * loaded list is shown and cached as is.
 */
typealias AdminClassMaterialItem = com.belsavia.smasapp.data.model.AdminClassMaterialItem
