package com.RenveRex.PopcornBucket;

import java.util.ArrayList;

// Stand-in for the game engine's string stack.
class c_StringStack{
	ArrayList<String> m_items=new ArrayList<String>();
	c_StringStack m_StringStack_new2(){
		return this;
	}
	void p_Push7(String t_s){
		m_items.add(t_s);
	}
	String p_Join(String t_sep){
		return String.join(t_sep,m_items);
	}
}
