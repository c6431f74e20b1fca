/*
 * Runs the DAO's shared clear-all delete for one bucket inside a transaction and returns Unit, so
 * Room's coroutine helpers can use it as a callable.
 */
package com.belsavia.smasapp.data.local;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class LocalAnnouncementDeleteCallable implements java.util.concurrent.Callable {
	final LocalAnnouncementDaoImpl dao;
	final String bucket;

	public LocalAnnouncementDeleteCallable(final LocalAnnouncementDaoImpl dao, final String bucket) {
		this.dao = dao;
		this.bucket = bucket;
	}
	
	@Override
	public final Object call() {
		// The statement is borrowed from a shared pool before binding. The outer finally hands it
		// back even when the delete throws, so a failure never keeps it out of the pool.
		final SupportSQLiteStatement statement = LocalAnnouncementDaoImpl.getClearAllStatement(this.dao).acquire();
		final String bucket = this.bucket;
		if (bucket == null) {
			statement.bindNull(1);
		}
		else {
			statement.bindString(1, bucket);
		}
		try {
			LocalAnnouncementDaoImpl.getDatabase(this.dao).beginTransaction();
			try {
				statement.executeUpdateDelete();
				LocalAnnouncementDaoImpl.getDatabase(this.dao).setTransactionSuccessful();
				return Unit.INSTANCE;
			}
			finally {
				LocalAnnouncementDaoImpl.getDatabase(this.dao).endTransaction();
			}
		}
		finally {
			LocalAnnouncementDaoImpl.getClearAllStatement(this.dao).release(statement);
		}
	}
}
