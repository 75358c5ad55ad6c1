/*
 * Tests pausing: keys and taps on the pause menu, the sound and music option rows and what they
 * save, and suspend and resume during a round and on the menu. saved() splits the save file on '|'
 * into its fields.
 */
package com.RenveRex.PopcornBucket;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.Test;

class PauseTest extends Harness{
	String[] saved() throws Exception{
		return Files.readString(dir.resolve("game.sav")).split("\\|");
	}

	@Test
	void escapeOrTheButtonPausesAndThePauseMenuResumesQuitsOrOpensOptions(){
		round(2);
		// Escape pauses the round and the music. Space with the first highlighted row resumes
		// both.
		press(27);
		assertEquals(1,app.m_Paused);
		frames(15);
		assertTrue(text().contains("PAUSED"),text());
		assertTrue(bb_audio.g__musicPaused);
		press(32);
		frames(15);
		assertEquals(0,app.m_Paused);
		assertFalse(bb_audio.g__musicPaused);
		// A tap at the top-left corner also pauses. Below it, taps at height 196 resume, at 296
		// open options, and at 96 quit.
		tap(16.0f,16.0f);
		assertEquals(1,app.m_Paused);
		frames(15);
		tap(84.0f,196.0f);
		frames(15);
		assertEquals(0,app.m_Paused);
		press(27);
		frames(15);
		press(40);
		press(32);
		assertEquals(1,app.m_OptionsOn);
		frames(30);
		// Escape from options returns to the game, which is still paused.
		press(27);
		frames(30);
		assertEquals(0,app.m_OptionsOn);
		assertEquals(1,app.m_Paused);
		tap(84.0f,296.0f);
		assertEquals(1,app.m_OptionsOn);
		frames(30);
		press(27);
		frames(30);
		press(38);
		press(38);
		press(32);
		// A quit from the pause menu sets m_EndReason to -1, which the overlay shows as Quit Game.
		assertEquals(1,app.m_EndofGame);
		assertEquals(-1,app.m_EndReason);
		round(2);
		tap(16.0f,16.0f);
		frames(15);
		tap(84.0f,96.0f);
		assertEquals(-1,app.m_EndReason);
		frames(30);
		assertTrue(text().contains("Quit Game"),text());
	}

	@Test
	void soundAndMusicRowsCycleAndBackSavesTheSettings() throws Exception{
		toMenu();
		press(37);
		press(32);
		frames(30);
		press(40);
		assertEquals(1,app.m_OptionsSelect);
		frames(1);
		// The Sound row starts at Loud and cycles Normal, Quiet, OFF and back to Loud. The music
		// row sets the volume to 0.7, 0.4, 0.0 and 1.0 in the same order.
		assertTrue(text().contains("Sound : [- - - Loud]"),text());
		String[] t_names={"Normal","Quiet","OFF","Loud"};
		for(String t_name : t_names){
			press(32);
			assertTrue(text().contains("Sound : ["),text());
			assertTrue(text().contains(t_name),t_name+": "+text());
		}
		press(40);
		float[] t_volumes={0.7f,0.4f,0.0f,1.0f};
		for(float t_volume : t_volumes){
			press(32);
			assertEquals(t_volume,bb_audio.g__musicVolume);
		}
		// One more press leaves the music at Normal, and after Escape field 7 of the save holds 1.
		press(32);
		press(27);
		assertEquals(0,app.m_OptionsOn);
		assertEquals("1",saved()[7]);
	}

	@Test
	void aRoundComesBackPausedWithTheStateSavedButTheMenuDoesNot() throws Exception{
		round(2);
		// Suspending sets the update rate to 5 and writes 26+9+11*21 = 266 fields. Resuming
		// restores the rate to 60 and leaves the round paused.
		app.p_OnSuspend();
		assertEquals(5,bb_app.g__updateRate);
		assertEquals(26+9+11*21,saved().length);
		app.p_OnResume();
		assertEquals(60,bb_app.g__updateRate);
		assertEquals(1,app.m_Paused);
		frames(5);
		assertTrue(text().contains("PAUSED"),text());
		toMenu();
		// On the menu, a suspend and resume leave m_Paused at 0.
		app.p_OnSuspend();
		app.p_OnResume();
		assertEquals(0,app.m_Paused);
	}
}
