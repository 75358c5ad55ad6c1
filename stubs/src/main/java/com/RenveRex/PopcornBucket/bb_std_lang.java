package com.RenveRex.PopcornBucket;

import java.util.regex.Pattern;

// Stand-in for the game engine's language runtime: the few helpers that the translated game calls.
class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	// Thrown by error(): the engine's way to end the program. The host ends with exit code 0 for
	// an empty message and 1 for any other.
	static class ErrorEnd extends RuntimeException{
		ErrorEnd(String t_msg){
			super(t_msg);
		}
	}
	static void print(String t_s){
		System.out.println(t_s);
	}
	static void error(String t_msg){
		throw new ErrorEnd(t_msg);
	}
	// The separator is literal and empty pieces are kept.
	static String[] split(String t_s,String t_sep){
		return t_s.split(Pattern.quote(t_sep),-1);
	}
	static int length(String[] t_a){
		return t_a.length;
	}
	// A negative start counts from the end.
	static String slice(String t_s,int t_from){
		int t_len=t_s.length();
		if(t_from<0){
			t_from+=t_len;
		}
		return t_s.substring(Math.max(0,Math.min(t_from,t_len)));
	}
}
