/*
 * Plays rounds of each type: a shot breaks a rock, a gem carried home scores, the timer ends type
 * 1, lives run out in types 2 and 3, and in battles the AI flies and ten gems win. place and
 * marked work directly on m_obj, whose slots are 10 floats each.
 */
package com.RenveRex.PopcornBucket;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RoundTest extends Harness{
	// Puts an object of this type, standing still, at x,y; its wraps field marks it.
	int place(float t_type,float t_x,float t_y,float t_mark){
		// p_FreeObj(300) gives a free slot's base index. The fields used are +0 type, +1 x, +2 y
		// and +9 the mark, and a type above 0 means the slot is in use.
		int t_f=app.p_FreeObj(300);
		app.m_obj[t_f]=t_type;
		app.m_obj[t_f+1]=t_x;
		app.m_obj[t_f+2]=t_y;
		app.m_obj[t_f+9]=t_mark;
		return t_f;
	}

	boolean marked(float t_mark){
		// Slot bases 0 to 4000 cover the 401 slots that p_FreeObj(400) can reach.
		for(int t_i=0;t_i<=4000;t_i+=10){
			if(app.m_obj[t_i]>0.0f && app.m_obj[t_i+9]==t_mark){
				return true;
			}
		}
		return false;
	}

	@Test
	void theKeyboardTakesShipOneItsBulletBreaksARockAndAGemCarriedHomeScores(){
		round(2);
		assertEquals(10,app.m_GameMode);
		// m_plr[110] is -4 when the round starts and must turn to -1 after Space.
		assertEquals(-4.0f,app.m_plr[110]);
		app.p_ResetObj();
		press(32);
		assertEquals(-1.0f,app.m_plr[110]);
		frames(20);
		app.p_ResetObj();
		// A type 1 rock is placed 30 units above the ship, with m_plr[105] zeroed. After Space and
		// 8 frames, no live object may carry mark 7.
		app.m_plr[105]=0.0f;
		place(1.0f,app.m_plr[101],app.m_plr[102]-30.0f,7.0f);
		press(32);
		frames(8);
		assertFalse(marked(7.0f));
		app.p_ResetObj();
		// A type 3 object on the ship sets m_plr[125] to 1. Six frames later it must be 0 again,
		// with m_Score at 1 and the text starting with it.
		place(3.0f,app.m_plr[101],app.m_plr[102],0.0f);
		frames(1);
		assertEquals(1.0f,app.m_plr[125]);
		frames(6);
		assertEquals(0.0f,app.m_plr[125]);
		assertEquals(1,app.m_Score);
		assertTrue(text().startsWith(" 1"),text());
	}

	@Test
	void theTwoMinuteTimerEndsTypeOne(){
		round(1);
		frames(1);
		assertTrue(text().contains("2:00"),text());
		// With m_plr[98] at 30, the round is still on after 30 frames and over two frames later.
		app.m_plr[98]=30.0f;
		frames(30);
		assertEquals(0,app.m_EndofGame);
		frames(2);
		assertEquals(1,app.m_EndofGame);
	}

	// A rock on the ship kills it; the ship comes back after 180 frames with a shield for 180 more.
	void die(){
		app.p_ResetObj();
		place(1.0f,app.m_plr[101],app.m_plr[102],0.0f);
		frames(1);
		// m_plr[107] is 180 right after the hit. The 361 frames cover the 180-frame wait and the
		// 180-frame shield, with one frame to spare.
		assertEquals(180.0f,app.m_plr[107]);
		app.p_ResetObj();
		frames(361);
	}

	@Test
	void threeLivesEndTypeTwoAndOneLifeEndsTypeThree(){
		round(2);
		// m_plr[99] reads 3, 2 and 1 before each death, and only the fourth death ends type 2. In
		// type 3 the first death ends the round.
		for(int t_n=3;t_n>0;t_n--){
			assertEquals(t_n,app.m_plr[99]);
			die();
			assertEquals(0,app.m_EndofGame);
		}
		die();
		assertEquals(1,app.m_EndofGame);
		round(3);
		die();
		assertEquals(1,app.m_EndofGame);
	}

	@Test
	void battlesAreFlownByTheAiTheKeyboardJoinsAndTenGemsWin(){
		for(int t_type=4;t_type<=6;t_type++){
			round(t_type);
			frames(1);
			assertTrue(text().contains("Prepare for Battle"),text());
			int t_ships=0;
			// Each ship's flag is at m_plr[n*100], so the sum counts the ships: 2 for type 4, 3
			// for type 5 and 4 for type 6.
			for(int t_n=1;t_n<=4;t_n++){
				t_ships+=(int)app.m_plr[t_n*100];
			}
			assertEquals(t_type-2,t_ships);
			assertEquals("sfx/Calligraphyc.ogg",bb_audio.g__music);
		}
		// Holding Z (90) for one frame must turn m_plr[110] to -1.
		hold(90,true);
		frames(1);
		hold(90,false);
		assertEquals(-1.0f,app.m_plr[110]);
		// The AI ship leaves home; a rock may hit it and send it back there by the end.
		float t_x=app.m_plr[201];
		boolean t_flew=false;
		for(int t_f=0;t_f<400;t_f++){
			frames(1);
			t_flew|=app.m_plr[201]!=t_x;
		}
		assertTrue(t_flew);
		// Ship 2 is given 9 in m_plr[215] and 1 in m_plr[225], then moved to
		// m_plr[211],m_plr[212]. Within 5 frames this must end the battle with reason 12 and
		// Yellow's win.
		app.p_ResetObj();
		app.m_plr[207]=0.0f;
		app.m_plr[215]=9.0f;
		app.m_plr[225]=1.0f;
		app.m_plr[201]=app.m_plr[211];
		app.m_plr[202]=app.m_plr[212];
		frames(5);
		assertEquals(12,app.m_EndReason);
		assertTrue(text().contains("Yellow Player Wins!"),text());
	}
}
