package com.RenveRex.PopcornBucket;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

// Stand-in for the game engine's app module: the device, the clock, the update rate and the
// saved state, which is one string kept in a file (system property save.file, default game.sav).
class bb_app{
	static c_App g__app;
	// The window's drawing area, set by the host.
	static int g__width=960;
	static int g__height=540;
	static int g__updateRate=60;
	static long g__start=System.currentTimeMillis();
	static int g_DeviceWidth(){
		return g__width;
	}
	static int g_DeviceHeight(){
		return g__height;
	}
	static int g_Millisecs(){
		return (int)(System.currentTimeMillis()-g__start);
	}
	static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		return 0;
	}
	static Path g__StatePath(){
		return Paths.get(System.getProperty("save.file","game.sav"));
	}
	static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g__StatePath()),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	static int g_SaveState(String t_state){
		try{
			Files.write(g__StatePath(),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			bb_std_lang.print("Cannot save the state: "+t_e.getMessage());
		}
		return 0;
	}
}
