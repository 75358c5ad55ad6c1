/*
 * Tests the end of a round: the overlay text for each end reason in each of the three fade styles,
 * and how a score is written to the tables in m_High and to the save file. endWith drives a
 * round's end through to the menu, and the later checks depend on it.
 */
package com.RenveRex.PopcornBucket;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class GameOverTest extends Harness{
	// Ends the round with this score and runs the game over through to the menu.
	void endWith(int t_score){
		app.m_plr[115]=t_score;
		frames(1);
		app.m_EndofGame=1;
		while(app.m_GameMode!=1){
			frames(1);
		}
	}

	@Test
	void theOverlayTellsHowTheRoundEndedInEachFadeStyle(){
		// End reasons, paired by index with the text each must show: 0 gives GAME OVER, 11 Red's
		// win, and -1 a quit.
		int[] t_reasons={0,11,-1};
		String[] t_texts={"GAME OVER","Red Player Wins!","Quit Game"};
		for(int t_style=1;t_style<=3;t_style++){
			for(int t_i=0;t_i<3;t_i++){
				bb_.g_FadeOutStyle=t_style;
				round(2);
				app.m_EndReason=t_reasons[t_i];
				app.m_EndofGame=1;
				frames(30);
				assertTrue(text().contains(t_texts[t_i]),text());
				// Entries of code -3714 must appear under style 2 only.
				assertEquals(t_style==2,drawn(-3714.0f)>0);
			}
		}
	}

	@Test
	void theScoreHeadsTheLastListAndIsSavedAndAWinnerJoinsTheWinners() throws Exception{
		round(2);
		endWith(30);
		frames(1);
		assertEquals(30,app.m_High[70]);
		// Harness.text parts the heading from the scores with spaces, so the Last list reads 'Last
		// 6 30 0'.
		assertTrue(text().contains("Last 6 30 0"),text());
		assertTrue(Files.readString(dir.resolve("game.sav")).contains("|30|"));
		round(4);
		app.m_EndReason=12;
		endWith(0);
		frames(1);
		// A four-ship battle ended with reason 12 must store 2 in m_High[30] and -4 in m_High[90],
		// and list Yellow AI among the winners.
		assertEquals(2,app.m_High[30]);
		assertEquals(-4,app.m_High[90]);
		assertTrue(text().contains("Last 10 Winners Yellow AI"),text());
	}

	@Test
	void aTieIsStoredAtThePlaceShownAndALowScoreOnlyInTheLastList(){
		round(2);
		for(int t_n=0;t_n<10;t_n++){
			// Fills the ten top scores in m_High[10..19] with 50, 45, … 5. A new 50 then ties the
			// first.
			app.m_High[10+t_n]=50-t_n*5;
		}
		app.m_plr[115]=50;
		frames(1);
		app.m_EndofGame=1;
		frames(30);
		assertTrue(text().contains("New Highscore 1st!"),text());
		while(app.m_GameMode!=1){
			frames(1);
		}
		frames(1);
		assertEquals("1st!",app.p_MyNth());
		assertEquals(1,app.m_n);
		assertTrue(text().contains("New Highscore 1st!"),text());
		// The new 50 takes first place and pushes the rest down one. The 5 drops off the end, so
		// m_High[19] becomes 10.
		assertEquals(50,app.m_High[10]);
		assertEquals(50,app.m_High[11]);
		assertEquals(45,app.m_High[12]);
		assertEquals(10,app.m_High[19]);
		// The table holds the same values under either rule; the place taken is p_LoadMenu's m_u.
		app.p_LoadMenu();
		assertEquals(0,app.m_u);
		round(2);
		for(int t_n=0;t_n<10;t_n++){
			app.m_High[10+t_n]=50-t_n*5;
		}
		// A score of 3 is below all ten. The top list keeps 5 last, and the 3 is stored only in
		// m_High[70].
		endWith(3);
		assertEquals("",app.p_MyNth());
		assertEquals(5,app.m_High[19]);
		assertEquals(3,app.m_High[70]);
	}
}
