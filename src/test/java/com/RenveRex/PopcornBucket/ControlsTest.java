/*
 * Tests how touch, iCade letters, tilt and the F1 and F2 keys reach the game. Each test sets raw
 * input in bb_input, runs Harness frames, and then reads the results from the app's arrays and the
 * sprite buffer.
 */
package com.RenveRex.PopcornBucket;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ControlsTest extends Harness{
	/**
	 * Sets touch slot t_i down at a virtual-screen point, scaled to device pixels by m_scaleX and
	 * m_scaleY. Unlike pointAt, it adds no overscan.
	 */
	void touch(int t_i,float t_x,float t_y){
		bb_input.g__touchDown[t_i]=1;
		bb_input.g__touchX[t_i]=t_x*app.m_scaleX;
		bb_input.g__touchY[t_i]=t_y*app.m_scaleY;
	}

	@Test
	void thePadAndButtonsPlayAndWhilePausedADragMovesThePadAndAPinchSizesIt(){
		round(2);
		tap(600.0f,272.0f);
		assertEquals(-1.0f,app.m_plr[110]);
		float t_x=app.m_plr[101];
		// Holding touch 0 here for 20 frames must raise m_plr[101] by more than 10. The touch is
		// released before the check.
		touch(0,96.0f,296.0f);
		frames(20);
		bb_input.g__touchDown[0]=0;
		assertTrue(app.m_plr[101]>t_x+10.0f);
		press(27);
		frames(15);
		// Five one-frame steps of 20 units drag touch 0 up and right, from 84,276 to 164,196. Both
		// m_Set[10] and m_Set[11] must then read 164.
		for(int t_i=1;t_i<=5;t_i++){
			touch(0,64.0f+t_i*20.0f,296.0f-t_i*20.0f);
			frames(1);
		}
		assertEquals(164,app.m_Set[10]);
		assertEquals(164,app.m_Set[11]);
		// A second touch moves from x 264 to x 328 while touch 0 is still down. This must make
		// m_Set[12] 14, and after both touches are released m_DPadZ must be 1.4.
		touch(1,264.0f,196.0f);
		frames(1);
		touch(1,328.0f,196.0f);
		frames(1);
		assertEquals(14,app.m_Set[12]);
		bb_input.g__touchDown[0]=0;
		bb_input.g__touchDown[1]=0;
		frames(1);
		assertEquals(1.4f,app.m_DPadZ);
	}

	@Test
	void theTiltMarkerFollowsTheTiltAndCalibrateSetsTheLevel(){
		// The flag is set before toMenu so that the game starts as the tilt build.
		bb_.g_AccelerometerControls=1;
		toMenu();
		bb_input.g__accelX=0.5f;
		frames(30);
		assertEquals(0.5f,app.m_J_AXU);
		// m_sprtup-15 is the start of the last 15-float sprite entry, so +1 reads its x. The
		// marker is at 34 with tilt 0.5 and at 24 once calibrated.
		assertEquals(34.0f,app.m_sprt[app.m_sprtup-15+1]);
		tap(24.0f,336.0f);
		frames(30);
		assertEquals(0.5f,app.m_J_AX_Level);
		assertEquals(0.0f,app.m_J_AXU,1e-6f);
		assertEquals(24.0f,app.m_sprt[app.m_sprtup-15+1]);
	}

	@Test
	void iCadeLettersPressAndReleaseTheButtons(){
		bb_.g_iCadeControls=1;
		round(2);
		// A queued 'h' must set m_but[10] to 2 on that frame. Then 'r' and 'd' must bring it back
		// to 0 and start the movement.
		bb_input.g__chars.add((int)'h');
		frames(1);
		assertEquals(2,app.m_but[10]);
		frames(1);
		assertEquals(-1.0f,app.m_plr[110]);
		bb_input.g__chars.add((int)'r');
		bb_input.g__chars.add((int)'d');
		frames(1);
		assertEquals(0,app.m_but[10]);
		float t_x=app.m_plr[101];
		frames(20);
		assertTrue(app.m_plr[101]>t_x+10.0f);
		// After 'C', m_plr[101] must hold still for 20 frames.
		bb_input.g__chars.add((int)'C');
		frames(1);
		t_x=app.m_plr[101];
		frames(20);
		assertEquals(t_x,app.m_plr[101]);
	}

	@Test
	void f1ShowsTheDebugLineAndF2HidesTheScoreLine(){
		round(1);
		// F1 (112) must set g_DebugMode and show a line containing ':1.5,1.5 - '. F2 (113) then
		// hides the '2:00' line and leaves no entry of code 97.
		assertFalse(text().contains(":1.5,1.5 - "),text());
		press(112);
		assertEquals(1,bb_.g_DebugMode);
		assertTrue(text().contains(":1.5,1.5 - "),text());
		assertTrue(text().contains("2:00"),text());
		press(113);
		assertFalse(text().contains("2:00"),text());
		assertEquals(0,drawn(97.0f));
	}
}
