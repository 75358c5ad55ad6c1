package com.RenveRex.PopcornBucket;

// Stand-in for the game engine's random module: a linear congruential generator whose whole
// state is g_Seed, so setting g_Seed reseeds it.
class bb_random{
	static int g_Seed=1234;
	// A number from lo up to, but not including, hi.
	static float g_Rnd2(float t_lo,float t_hi){
		g_Seed=g_Seed*1664525+1013904223;
		return t_lo+(float)((g_Seed>>>8)/16777216.0)*(t_hi-t_lo);
	}
}
