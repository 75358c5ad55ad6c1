package com.RenveRex.PopcornBucket;

// Stand-in for the game engine's audio module. No sound is played: each of the 32 channels keeps
// the sound it was last given (null once stopped), its rate, volume and pan, and the music keeps
// its tune's path, whether it plays or is paused, and its volume.
class bb_audio{
	static c_Sound[] g__channelSound=new c_Sound[32];
	static float[] g__channelRate=new float[32];
	static float[] g__channelVolume=new float[32];
	static float[] g__channelPan=new float[32];
	static String g__music="";
	static boolean g__musicPlaying=false;
	static boolean g__musicPaused=false;
	static float g__musicVolume=1.0f;
	static c_Sound g_LoadSound(String t_path){
		return new c_Sound().m_Sound_new(t_path);
	}
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g__channelSound[t_channel]=t_sound;
		g__channelRate[t_channel]=1.0f;
		g__channelVolume[t_channel]=1.0f;
		g__channelPan[t_channel]=0.0f;
		return 0;
	}
	static int g_StopChannel(int t_channel){
		g__channelSound[t_channel]=null;
		return 0;
	}
	static int g_SetChannelRate(int t_channel,float t_rate){
		g__channelRate[t_channel]=t_rate;
		return 0;
	}
	static int g_SetChannelVolume(int t_channel,float t_volume){
		g__channelVolume[t_channel]=t_volume;
		return 0;
	}
	static int g_SetChannelPan(int t_channel,float t_pan){
		g__channelPan[t_channel]=t_pan;
		return 0;
	}
	static int g_PlayMusic(String t_path,int t_flags){
		g__music=t_path;
		g__musicPlaying=true;
		g__musicPaused=false;
		return 0;
	}
	static int g_StopMusic(){
		g__musicPlaying=false;
		g__musicPaused=false;
		return 0;
	}
	static int g_PauseMusic(){
		if(g__musicPlaying){
			g__musicPaused=true;
		}
		return 0;
	}
	static int g_ResumeMusic(){
		g__musicPaused=false;
		return 0;
	}
	static int g_SetMusicVolume(float t_volume){
		g__musicVolume=t_volume;
		return 0;
	}
}
