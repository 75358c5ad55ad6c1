/*
 * Runs the Ouya build through its extra menu item, its quit screen, the overscan setting and the
 * Quit row in options. Harness.ends catches each way the game closes.
 */
package com.RenveRex.PopcornBucket;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class OuyaTest extends Harness{
	@Test
	void theExitItemTheQuitScreenTheOverscanSettingAndQuitInOptions(){
		bb_.g_isOuya=1;
		toMenu();
		// The Ouya build starts with overscan 64. Two Ups reach item -1, one above the phone
		// build's first, and Space there ends the game.
		assertEquals(64.0f,bb_.g_overscan);
		press(38);
		press(38);
		assertEquals(-1,app.m_MenuSelect);
		frames(20);
		ends(32);
		toMenu();
		press(27);
		assertEquals(4,app.m_GameMode);
		frames(1);
		assertTrue(text().contains("Unexpected Quit"),text());
		press(32);
		assertEquals(1,app.m_GameMode);
		press(27);
		frames(1);
		ends(88);
		toMenu();
		press(37);
		press(32);
		frames(30);
		// B (66) sets the overscan to 48 in m_Set[14] and g_overscan, and O (79) sets it back to
		// 64. In a paused round, U (85) sets it to 48.
		press(66);
		assertEquals(48,app.m_Set[14]);
		assertEquals(48.0f,bb_.g_overscan);
		press(79);
		assertEquals(64.0f,bb_.g_overscan);
		press(40);
		press(40);
		press(40);
		assertEquals(3,app.m_OptionsSelect);
		frames(1);
		assertTrue(text().contains("Quit"),text());
		ends(32);
		round(2);
		press(27);
		frames(15);
		press(85);
		assertEquals(48.0f,bb_.g_overscan);
	}
}
