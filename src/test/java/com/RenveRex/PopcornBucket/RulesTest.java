/*
 * Tests app methods one at a time: p_PlayKey's mapping of keys, pads and iCade, p_Text's icons and
 * line breaks, m_WhichWayDoIGo's turn, the gem bag, and the slot limits for objects and particles.
 * Most tests only call start, so no frames have run.
 */
package com.RenveRex.PopcornBucket;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RulesTest extends Harness{
	/**
	 * Holds the key for this one p_PlayKey call only, with pad -1, where the pad checks below pass
	 * 2.
	 */
	int keyboard(int t_button,int t_key){
		bb_input.g__keyDown[t_key]=1;
		int t_out=app.p_PlayKey(t_button,1,-1);
		bb_input.g__keyDown[t_key]=0;
		return t_out;
	}

	@Test
	void playKeyMapsKeysPadsAndICade(){
		start();
		// Pairs of button and key code. Each must read 1 while the key is held and 0 once it is
		// released: arrows and WASD for buttons 0, 3, 5 and 8, and several keys each for 10, 11,
		// 12 and 99.
		int[][] t_keys={{0,38},{0,87},{3,37},{3,65},{5,39},{5,68},{8,40},{8,83},{10,90},{10,74},{10,32},{10,13},{11,88},{11,75},{11,17},{12,67},{12,76},{12,16},{99,27},{99,8},{99,46},{99,192}};
		for(int[] t_pair : t_keys){
			assertEquals(1,keyboard(t_pair[0],t_pair[1]),t_pair[0]+" "+t_pair[1]);
			assertEquals(0,app.p_PlayKey(t_pair[0],1,-1));
		}
		// X (88), which is mapped to button 11, must not count for button 10.
		assertEquals(0,keyboard(10,88));
		// Pad 2's button 9 counts for button 0 only when pad 2 is asked for. Stick y -0.5 counts
		// with the second argument 1 but not with 0, and -0.3 does not count.
		bb_input.g__joyDown[2][9]=1;
		assertEquals(1,app.p_PlayKey(0,1,2));
		assertEquals(0,app.p_PlayKey(0,1,1));
		bb_input.g__joyDown[2][9]=0;
		bb_input.g__joyY[2][0]=-0.5f;
		assertEquals(1,app.p_PlayKey(0,1,2));
		assertEquals(0,app.p_PlayKey(0,0,2));
		bb_input.g__joyY[2][0]=-0.3f;
		assertEquals(0,app.p_PlayKey(0,1,2));
		app.m_but[10]=1;
		assertEquals(5,app.p_PlayKeyAll(10,1));
		app.m_but[10]=0;
		// In the iCade build W no longer counts for button 0 but Up still does. A 2 in m_but[13]
		// is returned as it is.
		bb_.g_iCadeControls=1;
		assertEquals(0,keyboard(0,87));
		assertEquals(1,keyboard(0,38));
		app.m_but[13]=2;
		assertEquals(2,app.p_PlayKey(13,1,-1));
	}

	@Test
	void textDrawsButtonEscapesAsIconsAndBreaksLines(){
		start();
		app.p_ResetDraw();
		app.m_KeyPadMouse=2;
		// With m_KeyPadMouse 2 this gives three glyphs: 'a' as frame 65, the ¬J escape as icon
		// frame 96, and 'b' after the backslash-n, 10 units lower at the same x. With
		// m_KeyPadMouse 0 the escape gives frame 112.
		app.p_Text(0.0f,0.0f,"a\u00acJ\\nb",0.0f,0.0f,0);
		assertEquals(3,drawn(90.0f));
		assertEquals('a'-32,app.m_sprt[6]);
		assertEquals(96.0f,app.m_sprt[15+6]);
		assertEquals('b'-32,app.m_sprt[30+6]);
		assertEquals(app.m_sprt[1],app.m_sprt[30+1],0.001f);
		assertEquals(10.0f,app.m_sprt[30+2]-app.m_sprt[2],0.001f);
		app.m_KeyPadMouse=0;
		app.m_sprtup=0;
		app.p_Text(0.0f,0.0f,"\u00acJ",0.0f,0.0f,0);
		assertEquals(112.0f,app.m_sprt[6]);
	}

	@Test
	void whichWayDoIGoTakesTheShorterWayRound(){
		// The signed turn from the first angle to the second, the short way: 350 to 10 gives +20,
		// 10 to 350 is negative, and -170 to 170 is negative.
		assertEquals(20,c_MyApp.m_WhichWayDoIGo(350.0f,10.0f,0,359));
		assertTrue(c_MyApp.m_WhichWayDoIGo(10.0f,350.0f,0,359)<0);
		assertEquals(90,c_MyApp.m_WhichWayDoIGo(0.0f,90.0f,0,359));
		assertTrue(c_MyApp.m_WhichWayDoIGo(0.0f,-90.0f,0,359)<0);
		assertTrue(c_MyApp.m_WhichWayDoIGo(-170.0f,170.0f,0,359)<0);
	}

	@Test
	void theGemBagDealsOnlyActiveShips(){
		start();
		// With ships 1 and 3 active, the bag holds ten gems (m_BagUp 9), five for each ship.
		// Drawing all ten with p_GetGem brings m_BagTo back to 0.
		app.m_plr[100]=1.0f;
		app.m_plr[300]=1.0f;
		app.p_NewBag();
		assertEquals(9,app.m_BagUp);
		int t_ones=0;
		for(int t_i=0;t_i<=app.m_BagUp;t_i++){
			assertTrue(app.m_Bag[t_i]==1 || app.m_Bag[t_i]==3);
			t_ones+=app.m_Bag[t_i]==1 ? 1 : 0;
		}
		assertEquals(5,t_ones);
		for(int t_i=0;t_i<=app.m_BagUp;t_i++){
			app.p_GetGem();
		}
		assertEquals(0,app.m_BagTo);
	}

	@Test
	void rocksAndParticlesStopAtTheirSlotLimits(){
		start();
		// With slots 0 to 300 filled, p_FreeObj(300) finds none and p_ARock puts nothing at 3010.
		// p_FreeObj(400) still finds that slot.
		for(int t_i=0;t_i<=300;t_i++){
			app.m_obj[t_i*10]=1.0f;
		}
		assertEquals(-1,app.p_FreeObj(300));
		app.p_ARock(10.0f,10.0f,0.0f,1);
		assertEquals(0.0f,app.m_obj[3010]);
		assertEquals(3010,app.p_FreeObj(400));
		// After 251 throws p_FreeParticle returns -1, and clearing index 100 makes it free again.
		for(int t_i=0;t_i<=250;t_i++){
			app.p_ThrowParticle(0.0f,0.0f,2,1,-3717.0f,-3717.0f);
		}
		assertEquals(-1,app.p_FreeParticle());
		app.m_Part[100]=0.0f;
		assertEquals(100,app.p_FreeParticle());
	}
}
