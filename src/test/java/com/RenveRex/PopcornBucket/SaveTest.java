/*
 * Tests that the save is read back on the next start and that a changed checksum resets only its
 * own block: settings, badges or one table. restartWithBrokenField writes known values, saves by
 * suspending, optionally adds 1 to one field, and starts again.
 */
package com.RenveRex.PopcornBucket;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class SaveTest extends Harness{
	Path save(){
		return dir.resolve("game.sav");
	}

	// Saves settings, a badge and two tables, then breaks the checksum in this field of the save
	// (-1 for none) and starts the game again.
	void restartWithBrokenField(int t_field) throws Exception{
		toMenu();
		app.m_Set[6]=2;
		app.m_Badge[35]=true;
		app.m_High[5]=42;
		app.m_High[65]=7;
		app.m_High[10]=9;
		app.p_OnSuspend();
		if(t_field>-1){
			// The -1 limit keeps trailing empty fields, so the join writes back the same number of
			// fields.
			String[] t_bits=Files.readString(save()).split("\\|",-1);
			t_bits[t_field]=String.valueOf(Integer.parseInt(t_bits[t_field])+1);
			Files.writeString(save(),String.join("|",t_bits));
		}
		start();
	}

	@Test
	void aSaveIsReadBackAtTheNextStartAndAWrongChecksumResetsOnlyItsBlock() throws Exception{
		restartWithBrokenField(-1);
		assertEquals(2,app.m_Set[6]);
		assertTrue(app.m_Badge[35]);
		assertEquals(42,app.m_High[5]);
		assertEquals(7,app.m_High[65]);
		assertEquals(9,app.m_High[10]);
		// Breaking field 25 resets the settings, with m_Set[6] back to 0 and m_Set[5] to 1, while
		// the badge and tables survive.
		restartWithBrokenField(25);
		assertEquals(0,app.m_Set[6]);
		assertEquals(1,app.m_Set[5]);
		assertTrue(app.m_Badge[35]);
		assertEquals(42,app.m_High[5]);
		// Breaking field 34 clears only the badge. Breaking field 55 clears m_High[5] and
		// m_High[65], while m_High[10] keeps its 9.
		restartWithBrokenField(34);
		assertEquals(2,app.m_Set[6]);
		assertFalse(app.m_Badge[35]);
		assertEquals(42,app.m_High[5]);
		restartWithBrokenField(35+20);
		assertEquals(2,app.m_Set[6]);
		assertTrue(app.m_Badge[35]);
		assertEquals(0,app.m_High[5]);
		assertEquals(0,app.m_High[65]);
		assertEquals(9,app.m_High[10]);
	}
}
