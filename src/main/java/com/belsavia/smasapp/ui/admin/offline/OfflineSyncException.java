/*
 * Checked exception with no members; only its default no-argument constructor exists.
 */
package com.belsavia.smasapp.ui.admin.offline;

public final class OfflineSyncException extends Exception {
}
