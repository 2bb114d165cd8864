/*
 * Runs DbCon on a real SQLite file under Robolectric, covering the store before and after
 * copydatabase, score reads and writes per level, the row ids of the two inserts, and deleteAll
 * emptying score_dtl.
 */
package com.alravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbConTest {

	@Test
	public void scoreStoreReadsAndWritesTheShippedTable() throws Exception {
		DbCon data = new DbCon(RuntimeEnvironment.getApplication());
		assertTrue(data.checkDataBase());
		// The new empty file has no table yet: the failing query reads as 0.
		assertEquals(0, data.getScore(1));

		data.copydatabase();
		data.updateScore(350, 2);
		assertEquals(350, data.getScore(2));
		assertEquals(0, data.getScore(3));
		// A level with no row reads as 0.
		assertEquals(0, data.getScore(9));

		long first = data.insert1("name", "type", "icon", "dis", "price");
		// The copied table already holds rows, so the first insert gets row id 4 and insert2's row
		// gets 5.
		assertEquals(4, first);
		// insert2 reuses insert1's statement and binds a new name and type.
		assertEquals(5, data.insert2("name2", "type2"));
		// Both rows carry the price 'price', so insert2 keeps the price that insert1 bound.
		assertEquals(2, DbCon.db.rawQuery("SELECT * FROM score_dtl WHERE pr_price = 'price'", null).getCount());

		data.deleteAll();
		assertEquals(0, data.getScore(2));
		assertEquals(0, DbCon.db.rawQuery("SELECT * FROM score_dtl", null).getCount());
	}
}
