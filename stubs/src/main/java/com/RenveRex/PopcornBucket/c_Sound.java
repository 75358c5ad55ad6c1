package com.RenveRex.PopcornBucket;

// Stand-in for the game engine's sound: the game's sound files are missing, so every sound is a
// blank placeholder that keeps the path it was loaded from.
class c_Sound{
	String m_path;
	c_Sound m_Sound_new(String t_path){
		m_path=t_path;
		return this;
	}
}
