/*
 * Tests start-up: the loader's frames, the first menu, ending the game from the menu, a change of
 * device size, and the sound and music.
 */
package com.RenveRex.PopcornBucket;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest extends Harness{
	@Test
	void startRunsTheLoaderThenShowsTheMenu(){
		start();
		assertEquals(1,app.m_J_Loader);
		int t_frames=0;
		// The loader must finish in exactly 22 frames, showing Loading... on each, and at 960x540
		// it must pick gfx-hd.png.
		while(app.m_J_Loader!=0 && t_frames<100){
			frames(1);
			t_frames++;
			assertTrue(text().contains("Loading..."));
		}
		assertEquals(22,t_frames);
		assertEquals("gfx-hd.png",app.m_img[1].m_path);
		frames(1);
		assertEquals(1,app.m_GameMode);
		assertTrue(text().contains("Top 6 0 0 0 0 0 0"),text());
		assertTrue(text().contains("Last 6 0"),text());
	}

	@Test
	void escapeOnTheMenuOrClosingTheWindowEndsTheGame(){
		// ends checks that each of these keys throws the empty ErrorEnd from the menu.
		for(int t_key : new int[]{27,432}){
			toMenu();
			ends(t_key);
		}
	}

	@Test
	void aNewDeviceSizeGivesANewVirtualScreenAndReloadsTheImages(){
		toMenu();
		assertEquals(640.0f,bb_.g_jscrw);
		assertEquals(360.0f,bb_.g_jscrh);
		// At 800x600 the virtual screen becomes 480x360 (360*800/600 wide) and the loader
		// restarts. At 1280x720 it loads gfx-hd2.png and returns to the menu.
		bb_app.g__width=800;
		bb_app.g__height=600;
		frames(1);
		assertEquals(480.0f,bb_.g_jscrw);
		assertEquals(360.0f,bb_.g_jscrh);
		assertTrue(app.m_J_Loader>0);
		bb_app.g__width=1280;
		bb_app.g__height=720;
		frames(30);
		assertEquals(0,app.m_J_Loader);
		assertEquals("gfx-hd2.png",app.m_img[1].m_path);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	void soundEffectsFollowTheSoundSettingAndEachTypePlaysItsTune(){
		toMenu();
		// With m_Set[6] at 3, a Down press plays nothing. At 1 it plays sfx/099.wav at volume 0.75
		// on channel m_LChan.
		app.m_Set[6]=3;
		java.util.Arrays.fill(bb_audio.g__channelSound,null);
		press(40);
		for(c_Sound t_sound : bb_audio.g__channelSound){
			assertNull(t_sound);
		}
		app.m_Set[6]=1;
		press(40);
		assertEquals("sfx/099.wav",bb_audio.g__channelSound[app.m_LChan].m_path);
		assertEquals(0.75f,bb_audio.g__channelVolume[app.m_LChan]);
		// Type 1 plays sfx/Calligraphyb.ogg, and ending the round stops it.
		round(1);
		assertEquals("sfx/Calligraphyb.ogg",bb_audio.g__music);
		assertTrue(bb_audio.g__musicPlaying);
		app.m_EndofGame=1;
		frames(1);
		assertFalse(bb_audio.g__musicPlaying);
	}
}
