package com.RenveRex.PopcornBucket;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// Drives the game the way the host does: bbMain, p_OnCreate, then frames of p_OnUpdate and
// p_OnRender, with input set in the input stand-in. Every test starts from the phone build.
abstract class Harness{
	@TempDir
	Path dir;
	c_MyApp app;

	@BeforeEach
	void phoneBuild(){
		System.setProperty("save.file",dir.resolve("game.sav").toString());
		bb_.g_jscrw=0.0f;
		bb_.g_jscrh=0.0f;
		bb_.g_overscan=0.0f;
		bb_.g_UseHDImages=1;
		bb_.g_isOuya=0;
		bb_.g_iCadeControls=0;
		bb_.g_AccelerometerControls=0;
		bb_.g_DebugMode=0;
		bb_.g_OnScreenControls=1;
		bb_.g_HasMusicStream=1;
		bb_.g_FadeOutStyle=2;
		bb_.g_J_On_Allow=0;
		bb_.g_J_On_Able=0;
		bb_app.g__width=960;
		bb_app.g__height=540;
		Arrays.fill(bb_input.g__keyDown,0);
		Arrays.fill(bb_input.g__mouseDown,0);
		Arrays.fill(bb_input.g__touchDown,0);
		for(int t_p=0;t_p<4;t_p++){
			Arrays.fill(bb_input.g__joyDown[t_p],0);
			Arrays.fill(bb_input.g__joyX[t_p],0.0f);
			Arrays.fill(bb_input.g__joyY[t_p],0.0f);
		}
		bb_input.g__accelX=0.0f;
		bb_input.g__accelY=0.0f;
		bb_input.g__chars.clear();
		bb_input.g__ClearHits();
		Arrays.fill(bb_audio.g__channelSound,null);
		bb_audio.g__music="";
		bb_audio.g__musicPlaying=false;
		bb_audio.g__musicPaused=false;
		bb_audio.g__musicVolume=1.0f;
	}

	void start(){
		bb_.bbMain();
		app=(c_MyApp)bb_app.g__app;
		app.p_OnCreate();
	}

	void frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i++){
			app.p_OnUpdate();
			bb_input.g__ClearHits();
			app.p_OnRender();
		}
	}

	// Starts the game and runs the loader through to the menu, which then slides in.
	void toMenu(){
		start();
		frames(60);
	}

	// Holds a key for one frame, then lets it go for a few.
	void press(int t_key){
		bb_input.g__Key(t_key,true);
		frames(1);
		bb_input.g__Key(t_key,false);
		frames(2);
	}

	void hold(int t_key,boolean t_down){
		bb_input.g__Key(t_key,t_down);
	}

	// Pressing this key ends the game the engine's way, as the host sees it: an empty error.
	void ends(int t_key){
		hold(t_key,true);
		bb_std_lang.ErrorEnd t_end=assertThrows(bb_std_lang.ErrorEnd.class,()->frames(1));
		assertEquals("",t_end.getMessage());
		hold(t_key,false);
		bb_input.g__ClearHits();
	}

	// Puts the mouse (touch 0) on a point of the virtual screen.
	void pointAt(float t_x,float t_y){
		bb_input.g__mouseX=t_x*app.m_scaleX+bb_.g_overscan;
		bb_input.g__mouseY=t_y*app.m_scaleY+bb_.g_overscan*bb_app.g__height/bb_app.g__width;
	}

	void tap(float t_x,float t_y){
		pointAt(t_x,t_y);
		bb_input.g__Mouse(0,true);
		frames(1);
		bb_input.g__Mouse(0,false);
		frames(2);
	}

	// Starts a round of the given type (1 to 6) from the menu.
	void round(int t_type){
		toMenu();
		while(app.m_MenuSelect!=t_type-1){
			press(app.m_MenuSelect<t_type-1 ? 40 : 38);
			frames(8);
		}
		press(32);
		frames(2);
	}

	// The text in the sprite buffer: font image 90, frame = character - 32. Glyphs that do not
	// follow on the same line are parted by a space.
	String text(){
		StringBuilder t_out=new StringBuilder();
		float t_x=-1e9f;
		float t_y=-1e9f;
		for(int t_i=0;t_i<app.m_sprtup;t_i+=15){
			if(app.m_sprt[t_i]==90.0f){
				float t_x2=app.m_sprt[t_i+1];
				float t_y2=app.m_sprt[t_i+2];
				if(Math.abs(t_y2-t_y)>0.5f || t_x2<t_x || t_x2-t_x>12.0f*app.m_sprt[t_i+4]){
					t_out.append(' ');
				}
				t_out.append((char)(app.m_sprt[t_i+6]+32));
				t_x=t_x2;
				t_y=t_y2;
			}
		}
		return t_out.toString();
	}

	// How many entries of this image or shape code are in the sprite buffer.
	int drawn(float t_code){
		int t_n=0;
		for(int t_i=0;t_i<app.m_sprtup;t_i+=15){
			if(app.m_sprt[t_i]==t_code){
				t_n++;
			}
		}
		return t_n;
	}
}
