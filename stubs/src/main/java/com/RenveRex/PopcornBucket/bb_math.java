package com.RenveRex.PopcornBucket;

// Stand-in for the game engine's math module.
class bb_math{
	static int g_Abs(int t_x){
		return Math.abs(t_x);
	}
	static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
