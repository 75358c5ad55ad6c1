package com.RenveRex.PopcornBucket;

// The game's own main module: the globals that c_MyApp reads, with the phone build's values,
// and bbMain, the program's start. The Ouya, iCade and tilt builds are this code with
// g_isOuya, g_iCadeControls or g_AccelerometerControls set to 1.
class bb_{
	// The virtual screen; p_OnRender works out g_jscrw and g_jscrh from it and the device size.
	static float g_rawscrw=640.0f;
	static float g_rawscrh=360.0f;
	static float g_jscrw=0.0f;
	static float g_jscrh=0.0f;
	static float g_overscan=0.0f;
	static int g_UseHDImages=1;
	static int g_isOuya=0;
	static int g_iCadeControls=0;
	static int g_AccelerometerControls=0;
	static int g_DebugMode=0;
	static int g_OnScreenControls=1;
	static int g_HasMusicStream=1;
	// 1 darkens the screen, 2 closes a fan of wedges over it, any other value darkens it too.
	static int g_FadeOutStyle=2;
	// The start-up call to the studio's server, and whether it answered.
	static int g_J_On_Allow=1;
	static int g_J_On_Able=0;
	static int g_GameNum=7;
	// Two strings per game type 1 to 6; the menu shows the second one of the chosen type.
	static String[] g_MenuSet=new String[]{
		"Time","Two Minute Rush",
		"Lives","Three Lives",
		"Sudden","One Life",
		"Duel","Battle of 2 Ships",
		"Trio","Battle of 3 Ships",
		"Melee","Battle of 4 Ships"};
	static String[] g_CreditText=new String[]{
		"Thanks for playing!",
		"Fly your ship",
		"Break the rocks",
		"Carry your gems home",
		"First to ten gems",
		"wins the battle",
		"Design and code",
		"by the studio",
		"Sound and music",
		"by the studio",
		"Made with free tools"};
	public static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
