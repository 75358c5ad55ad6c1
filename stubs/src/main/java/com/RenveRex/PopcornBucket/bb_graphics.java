package com.RenveRex.PopcornBucket;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

// Stand-in for the game engine's graphics module: it draws with Java2D, in the current colour
// and alpha, onto a screen image of the device's size that the host shows. Images are blank
// placeholders, so an image frame draws as a rectangle of the frame's size in the current colour.
class bb_graphics{
	static BufferedImage g__screen;
	static Graphics2D g__g;
	static float g__red=255.0f;
	static float g__green=255.0f;
	static float g__blue=255.0f;
	static float g__alpha=1.0f;
	static float g__Clamp(float t_v,float t_max){
		return Math.max(0.0f,Math.min(t_max,t_v));
	}
	// The screen image, made anew when the device size changes, with the current colour set.
	static Graphics2D g__Target(){
		int t_w=Math.max(1,bb_app.g_DeviceWidth());
		int t_h=Math.max(1,bb_app.g_DeviceHeight());
		if(g__screen==null || g__screen.getWidth()!=t_w || g__screen.getHeight()!=t_h){
			g__screen=new BufferedImage(t_w,t_h,BufferedImage.TYPE_INT_RGB);
			g__g=g__screen.createGraphics();
			g__g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		}
		g__g.setColor(new Color(g__Clamp(g__red,255.0f)/255.0f,g__Clamp(g__green,255.0f)/255.0f,g__Clamp(g__blue,255.0f)/255.0f,g__Clamp(g__alpha,1.0f)));
		return g__g;
	}
	static c_Image g_LoadImage2(String t_path,int t_width,int t_height,int t_frames,int t_flags){
		return new c_Image().m_Image_new(t_path,t_width,t_height,t_frames);
	}
	static c_Image g_CreateImage(int t_width,int t_height,int t_frames,int t_flags){
		return new c_Image().m_Image_new("",t_width,t_height,t_frames);
	}
	static int g_SetColor(float t_r,float t_g,float t_b){
		g__red=t_r;
		g__green=t_g;
		g__blue=t_b;
		return 0;
	}
	static int g_SetAlpha(float t_alpha){
		g__alpha=t_alpha;
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g__Target().fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	// Centre and radii.
	static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		g__Target().fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g__Target().draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	// x,y pairs.
	static int g_DrawPoly(float[] t_verts){
		Path2D.Float t_path=new Path2D.Float();
		t_path.moveTo(t_verts[0],t_verts[1]);
		for(int t_i=2;t_i<t_verts.length-1;t_i+=2){
			t_path.lineTo(t_verts[t_i],t_verts[t_i+1]);
		}
		t_path.closePath();
		g__Target().fill(t_path);
		return 0;
	}
	// The frame is centred on x,y, turned by the rotation in degrees and scaled.
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_sx,float t_sy,int t_frame){
		Graphics2D t_g=g__Target();
		AffineTransform t_old=t_g.getTransform();
		t_g.translate(t_x,t_y);
		t_g.rotate(-t_rotation*bb_std_lang.D2R);
		t_g.scale(t_sx,t_sy);
		t_g.fill(new Rectangle2D.Float(-t_image.m_width/2.0f,-t_image.m_height/2.0f,t_image.m_width,t_image.m_height));
		t_g.setTransform(t_old);
		return 0;
	}
}
