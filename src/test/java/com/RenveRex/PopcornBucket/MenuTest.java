/*
 * Tests the main menu: arrow keys and drags turning the wheel of game types, a tap on the chosen
 * item, and the cog moving between options, play and credits. The results are read from the app's
 * fields and from the sprite buffer's text.
 */
package com.RenveRex.PopcornBucket;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MenuTest extends Harness{
	@Test
	void downAndUpTurnTheWheelAndTheTablesFollowTheType(){
		toMenu();
		// These values must show in the Top and Last lists once type 3 is chosen.
		app.m_High[20]=77;
		app.m_High[80]=66;
		assertEquals(2,app.m_GameType);
		assertTrue(text().contains("Three Lives"),text());
		// Down (40) moves to the next type. The checks run 20 frames later.
		press(40);
		frames(20);
		assertEquals(3,app.m_GameType);
		assertTrue(text().contains("Top 6 77 0"),text());
		assertTrue(text().contains("Last 6 66 0"),text());
		assertTrue(text().contains("One Life"),text());
		// Five more Downs from type 3 stop at m_MenuSelect 5, the sixth type. Seven Ups stop at 0,
		// so in the phone build the wheel does not wrap.
		for(int t_i=0;t_i<5;t_i++){
			press(40);
		}
		assertEquals(5,app.m_MenuSelect);
		frames(20);
		assertTrue(text().contains("Last 10 Winners"),text());
		for(int t_i=0;t_i<7;t_i++){
			press(38);
		}
		assertEquals(0,app.m_MenuSelect);
		frames(20);
		assertTrue(text().contains("Two Minute Rush"),text());
	}

	@Test
	void aDragFlingsTheWheel(){
		toMenu();
		// Touch 0 is dragged up 120 units over six frames and then let go. m_MenuAccel must be
		// below -10 at once, back at 0 after 60 frames, and the wheel must have passed item 1.
		pointAt(200.0f,250.0f);
		bb_input.g__Mouse(0,true);
		for(int t_i=1;t_i<=6;t_i++){
			pointAt(200.0f,250.0f-t_i*20.0f);
			frames(1);
		}
		bb_input.g__Mouse(0,false);
		assertTrue(app.m_MenuAccel<-10.0f);
		frames(60);
		assertEquals(0.0f,app.m_MenuAccel);
		assertTrue(app.m_MenuSelect>1,String.valueOf(app.m_MenuSelect));
	}

	@Test
	void aTapOnTheChosenItemStartsARound(){
		toMenu();
		// The tap point is 179 units from the menu centre m_x,m_y, at 48 degrees clockwise from
		// straight up.
		float t_r=116.0f+63.0f;
		tap(app.m_x+(float)Math.sin(48*bb_std_lang.D2R)*t_r,app.m_y-(float)Math.cos(48*bb_std_lang.D2R)*t_r);
		assertEquals(10,app.m_GameMode);
		assertEquals(2,app.m_GameType);
	}

	@Test
	void leftAndRightMoveTheCogBetweenOptionsPlayAndCredits(){
		toMenu();
		// m_CogOpt starts at 1 and Left stops at 0, where Space opens options. Three Rights stop
		// at 2, where Space opens the credits.
		assertEquals(1,app.m_CogOpt);
		press(37);
		assertEquals(0,app.m_CogOpt);
		press(37);
		assertEquals(0,app.m_CogOpt);
		press(32);
		assertEquals(1,app.m_OptionsOn);
		frames(30);
		press(27);
		frames(40);
		assertEquals(0,app.m_OptionsOn);
		press(39);
		press(39);
		press(39);
		assertEquals(2,app.m_CogOpt);
		press(32);
		assertEquals(1,app.m_BadgesOn);
		frames(1);
		assertTrue(text().contains("Debug Stats"),text());
		assertTrue(text().contains("Thanks for playing!"),text());
		frames(60);
		// After 60 frames of credits m_credscrB must be 1. Space closes the credits, and so does a
		// tap at the screen's centre.
		assertEquals(1,app.m_credscrB);
		press(32);
		assertEquals(0,app.m_BadgesOn);
		press(32);
		assertEquals(1,app.m_BadgesOn);
		tap(320.0f,180.0f);
		assertEquals(0,app.m_BadgesOn);
	}
}
