package com.RenveRex.PopcornBucket;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest extends Harness{
	@Test
	void startRunsTheLoaderThenShowsTheMenu(){
		start();
		assertEquals(1,app.m_J_Loader);
		int t_frames=0;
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
}
