/*
 * Runs the DAO's shared delete-for-class statement, bound to an owner admin username and a class
 * id, inside a transaction, and returns Unit for coroutine use.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class LocalEducatorMaterialDeleteCallable implements java.util.concurrent.Callable {
	final LocalEducatorClassMaterialDaoImpl dao;
	final String ownerAdminUsername;
	final String classId;

	public LocalEducatorMaterialDeleteCallable(final LocalEducatorClassMaterialDaoImpl dao, final String ownerAdminUsername, final String classId) {
		this.dao = dao;
		this.ownerAdminUsername = ownerAdminUsername;
		this.classId = classId;
	}
	
	@Override
	public final Object call() {
		// The statement is taken from the shared pool before binding. The outer finally hands it
		// back, so it is returned even when executeUpdateDelete throws.
		final SupportSQLiteStatement statement = LocalEducatorClassMaterialDaoImpl.getDeleteForClassStatement(this.dao).acquire();
		final String ownerAdminUsername = this.ownerAdminUsername;
		// Each argument is bound as SQL NULL when absent, in a fixed order: the owner at position
		// 1 and the class id at position 2.
		if (ownerAdminUsername == null) {
			statement.bindNull(1);
		}
		else {
			statement.bindString(1, ownerAdminUsername);
		}
		final String classId = this.classId;
		if (classId == null) {
			statement.bindNull(2);
		}
		else {
			statement.bindString(2, classId);
		}
		try {
			LocalEducatorClassMaterialDaoImpl.getDatabase(this.dao).beginTransaction();
			try {
				statement.executeUpdateDelete();
				LocalEducatorClassMaterialDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
				return Unit.INSTANCE;
			}
			finally {
				LocalEducatorClassMaterialDaoImpl.getDatabase(this.dao).endTransaction();
			}
		}
		finally {
			LocalEducatorClassMaterialDaoImpl.getDeleteForClassStatement(this.dao).release(statement);
		}
	}
}
