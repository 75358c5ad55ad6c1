package com.RenveRex.PopcornBucket;

import java.util.ArrayDeque;

// Stand-in for the game engine's input module. Input is state that the host (or a test) fills
// each frame: keys, the mouse, ten touches, four joysticks, tilt and typed characters. A hit
// counts the presses since the hits were last cleared, which the host does after each update.
// The mouse is also touch 0, as a finger is on a phone.
class bb_input{
	static int[] g__keyDown=new int[512];
	static int[] g__keyHits=new int[512];
	static boolean[] g__keyLate=new boolean[512];
	static float g__mouseX=0.0f;
	static float g__mouseY=0.0f;
	static int[] g__mouseDown=new int[3];
	static int[] g__mouseHits=new int[3];
	static boolean[] g__mouseLate=new boolean[3];
	static int[] g__touchDown=new int[10];
	static float[] g__touchX=new float[10];
	static float[] g__touchY=new float[10];
	// Per port: 32 buttons, and the x and y of two sticks.
	static int[][] g__joyDown=new int[4][32];
	static int[][] g__joyHits=new int[4][32];
	static float[][] g__joyX=new float[4][2];
	static float[][] g__joyY=new float[4][2];
	static float g__accelX=0.0f;
	static float g__accelY=0.0f;
	static ArrayDeque<Integer> g__chars=new ArrayDeque<Integer>();
	static void g__Key(int t_key,boolean t_down){
		if(t_down && g__keyDown[t_key]==0){
			g__keyHits[t_key]+=1;
		}
		g__keyLate[t_key]=!t_down && g__keyHits[t_key]>0;
		g__keyDown[t_key]=t_down || g__keyLate[t_key] ? 1 : 0;
	}
	static void g__Mouse(int t_button,boolean t_down){
		if(t_down && g__mouseDown[t_button]==0){
			g__mouseHits[t_button]+=1;
		}
		g__mouseLate[t_button]=!t_down && g__mouseHits[t_button]>0;
		g__mouseDown[t_button]=t_down || g__mouseLate[t_button] ? 1 : 0;
	}
	static void g__ClearHits(){
		for(int t_key=0;t_key<512;t_key++){
			if(g__keyLate[t_key]){
				g__keyLate[t_key]=false;
				g__keyDown[t_key]=0;
			}
		}
		for(int t_button=0;t_button<3;t_button++){
			if(g__mouseLate[t_button]){
				g__mouseLate[t_button]=false;
				g__mouseDown[t_button]=0;
			}
		}
		java.util.Arrays.fill(g__keyHits,0);
		java.util.Arrays.fill(g__mouseHits,0);
		for(int[] t_port : g__joyHits){
			java.util.Arrays.fill(t_port,0);
		}
	}
	static int g_KeyDown(int t_key){
		return g__keyDown[t_key];
	}
	static int g_KeyHit(int t_key){
		return g__keyHits[t_key];
	}
	static float g_MouseX(){
		return g__mouseX;
	}
	static float g_MouseY(){
		return g__mouseY;
	}
	static int g_MouseDown(int t_button){
		return g__mouseDown[t_button];
	}
	static int g_MouseHit(int t_button){
		return g__mouseHits[t_button];
	}
	static int g_TouchDown(int t_index){
		if(t_index==0 && g__touchDown[0]==0){
			return g__mouseDown[0];
		}
		return g__touchDown[t_index];
	}
	static float g_TouchX(int t_index){
		if(t_index==0 && g__touchDown[0]==0){
			return g__mouseX;
		}
		return g__touchX[t_index];
	}
	static float g_TouchY(int t_index){
		if(t_index==0 && g__touchDown[0]==0){
			return g__mouseY;
		}
		return g__touchY[t_index];
	}
	static int g_JoyDown(int t_button,int t_port){
		return g__joyDown[t_port][t_button];
	}
	static int g_JoyHit(int t_button,int t_port){
		return g__joyHits[t_port][t_button];
	}
	static float g_JoyX(int t_stick,int t_port){
		return g__joyX[t_port][t_stick];
	}
	static float g_JoyY(int t_stick,int t_port){
		return g__joyY[t_port][t_stick];
	}
	static float g_AccelX(){
		return g__accelX;
	}
	static float g_AccelY(){
		return g__accelY;
	}
	// The next typed character, or 0 when none is left.
	static int g_GetChar(){
		Integer t_c=g__chars.poll();
		return t_c==null ? 0 : t_c;
	}
	// There is no on-screen keyboard to show or hide: typed characters always arrive.
	static int g_EnableKeyboard(){
		return 0;
	}
	static int g_DisableKeyboard(){
		return 0;
	}
}
