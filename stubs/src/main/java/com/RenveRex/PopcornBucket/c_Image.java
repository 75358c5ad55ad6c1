package com.RenveRex.PopcornBucket;

// Stand-in for the game engine's image: the game's art is missing, so every image is a blank
// placeholder of plain white frames of the asked size, keeping the path it was loaded from.
class c_Image{
	String m_path;
	int m_width;
	int m_height;
	int m_frames;
	c_Image m_Image_new(String t_path,int t_width,int t_height,int t_frames){
		m_path=t_path;
		m_width=t_width;
		m_height=t_height;
		m_frames=t_frames;
		return this;
	}
}
