package com.alravel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DbCon {

	Context context;
	/**
	 * Static, so every DbCon shares one handle, and each constructor call replaces it.
	 */
	static SQLiteDatabase db;
	static String DATABASE_NAME = "score.sqlite";
	static int DATABASE_VERSION = 1;
	static String TABLE_NAME1 = "score_dtl";
	
	
	
	private static final String  INSERT1 = "insert into " + TABLE_NAME1
			+ " (id,pr_name,pr_type,pr_icon,pr_dis,pr_price) values (?,?,?,?,?,?)";
	
	
	private SQLiteStatement statement1;
	
	

	public DbCon(Context context) {

		this.context = context;
		OpenHelper op = new OpenHelper(this.context);
		db = op.getWritableDatabase();

	}

	/**
	 * True whenever the file exists, even if it is empty or lacks the table.
	 */
	public boolean checkDataBase() { // check existence of database
		File match = this.context
				.getDatabasePath("score.sqlite");
		boolean exists = match.exists();
		System.out.println(match.length() + "------" + exists);

		return exists;

	}

	public void copydatabase() throws IOException {
		// Open your local db as the input stream
		InputStream myinput = context.getAssets().open(DATABASE_NAME);

		// Close the shared handle on the empty db, then open that file as the output stream
		db.close();
		OutputStream myoutput = new FileOutputStream(
				context.getDatabasePath(DATABASE_NAME));

		// transfer bytes from the input file to the output file
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream. Writing only length bytes keeps a short final chunk
		// from adding stale buffer bytes.
		while ((length = myinput.read(buffer)) > 0) {
			myoutput.write(buffer, 0, length);
		}

		// close the streams
		myoutput.flush();
		myoutput.close();
		myinput.close();
		// Reopen the shared handle on the copied db
		db = new OpenHelper(context).getWritableDatabase();

	}

	public long insert1(String name, String type, String icon, String dis,
			String price) { // Insert the data into local db
		// Recompiled on every call. Parameter 1 (id) is never bound, so it goes in as NULL.
		// Returns the new row id, or -1 on failure.
		if (this.statement1 != null)
			this.statement1.close();
		this.statement1 = DbCon.db.compileStatement(INSERT1);
		statement1.bindString(2, name);
		statement1.bindString(3, type);
		statement1.bindString(4, icon);
		statement1.bindString(5, dis);
		statement1.bindString(6, price);

		return statement1.executeInsert();
	}

	/**
	 * Needs insert1 to have run first, because it reuses that statement. Parameters 4 to 6 keep
	 * the values last bound there.
	 */
	public long insert2(String pr_id, String name) { // Insert the data into
														// local db
		statement1.bindString(2, pr_id);
		statement1.bindString(3, name);

		return statement1.executeInsert();
	}

	public int getScore(int pr) {
		int score = 0;
		try {
			Cursor cursor = db.rawQuery("SELECT * FROM score_dtl where id = "
					+ pr, null);
			// Returns the score of the last matching row, or 0 when none match or the query
			// throws.
			while (cursor.moveToNext()) {
				score = cursor.getInt(cursor.getColumnIndex("score"));
			}
			cursor.close();

		} catch (Exception e) {
			System.out.println(e + "from pic gall.");

		}
		return score;
	}

	public void updateScore(int toUpdate, int id) {
		ContentValues values = new ContentValues();
		values.put("score", toUpdate);

		db.update(TABLE_NAME1, values, "level = " + id, null);
		System.out.println(toUpdate + "from data");
		System.out.println("Updated success........");
		System.out.println(getScore(id) + "from data");
	}

	public void deleteAll() { // reset all the data in the local database
		// A null where clause removes every row but keeps the table.
		db.delete(TABLE_NAME1, null, null);
	}

	private static class OpenHelper extends SQLiteOpenHelper {

		public OpenHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);

		}

		/**
		 * Creates nothing, so the table exists only after the asset file has been copied in.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {

		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			onCreate(db);

		}

	}

}
