/*
 * Declares no members, so implementing it adds only the TosMarker type.
 */
package com.belsavia.smasapp.ui.admin.tos;

public interface TosMarker {
}
