package com.RenveRex.PopcornBucket;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Stand-in for the game engine's host program: a resizable AWT window whose drawing area is the
// device. It starts the game (bb_.bbMain, then p_OnCreate), runs p_OnUpdate and p_OnRender at the
// update rate that the game sets, shows the screen image and clears the hits after each update.
// Minimising suspends the game and restoring resumes it; closing the window is key 432's hit.
// bb_std_lang.error ends the program: exit code 0 for an empty message, 1 for any other.
class bb_host{
	static boolean g__suspended=false;
	static boolean g__suspend=false;
	static boolean g__resume=false;
	// AWT's key codes are the game's, but for Enter and Delete.
	static int g__KeyCode(int t_awt){
		if(t_awt==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_awt==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_awt;
	}
	public static void main(String[] t_args) throws InterruptedException{
		Frame t_frame=new Frame("Game");
		Canvas t_canvas=new Canvas();
		t_canvas.setPreferredSize(new Dimension(960,540));
		t_canvas.setFocusTraversalKeysEnabled(false);
		t_frame.add(t_canvas);
		t_frame.setResizable(true);
		t_frame.pack();
		t_canvas.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent t_e){
				synchronized(bb_input.class){
					int t_key=g__KeyCode(t_e.getKeyCode());
					if(t_key>0 && t_key<512){
						bb_input.g__Key(t_key,true);
					}
				}
			}
			public void keyReleased(KeyEvent t_e){
				synchronized(bb_input.class){
					int t_key=g__KeyCode(t_e.getKeyCode());
					if(t_key>0 && t_key<512){
						bb_input.g__Key(t_key,false);
					}
				}
			}
			public void keyTyped(KeyEvent t_e){
				synchronized(bb_input.class){
					if(t_e.getKeyChar()!=KeyEvent.CHAR_UNDEFINED){
						bb_input.g__chars.add((int)t_e.getKeyChar());
					}
				}
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			void p__Button(MouseEvent t_e,boolean t_down){
				int t_button=t_e.getButton()==MouseEvent.BUTTON3 ? 1 : (t_e.getButton()==MouseEvent.BUTTON2 ? 2 : 0);
				bb_input.g__Mouse(t_button,t_down);
			}
			public void mousePressed(MouseEvent t_e){
				synchronized(bb_input.class){
					t_canvas.requestFocus();
					p__Move(t_e);
					p__Button(t_e,true);
				}
			}
			public void mouseReleased(MouseEvent t_e){
				synchronized(bb_input.class){
					p__Move(t_e);
					p__Button(t_e,false);
				}
			}
			public void mouseMoved(MouseEvent t_e){
				synchronized(bb_input.class){
					p__Move(t_e);
				}
			}
			public void mouseDragged(MouseEvent t_e){
				synchronized(bb_input.class){
					p__Move(t_e);
				}
			}
			void p__Move(MouseEvent t_e){
				bb_input.g__mouseX=t_e.getX();
				bb_input.g__mouseY=t_e.getY();
			}
		};
		t_canvas.addMouseListener(t_mouse);
		t_canvas.addMouseMotionListener(t_mouse);
		t_frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent t_e){
				synchronized(bb_input.class){
					bb_input.g__Key(432,true);
					bb_input.g__Key(432,false);
				}
			}
			public void windowIconified(WindowEvent t_e){
				synchronized(bb_input.class){
					g__suspend=true;
				}
			}
			public void windowDeiconified(WindowEvent t_e){
				synchronized(bb_input.class){
					g__resume=true;
				}
			}
		});
		t_frame.setVisible(true);
		t_canvas.requestFocus();
		int t_code=0;
		try{
			p__Run(t_canvas);
		}catch(bb_std_lang.ErrorEnd t_e){
			if(!t_e.getMessage().isEmpty()){
				System.err.println(t_e.getMessage());
				t_code=1;
			}
		}
		System.exit(t_code);
	}
	static void p__Run(Canvas t_canvas) throws InterruptedException{
		p__Size(t_canvas);
		bb_.bbMain();
		c_App t_app=bb_app.g__app;
		t_app.p_OnCreate();
		long t_next=System.nanoTime();
		while(true){
			synchronized(bb_input.class){
				p__Size(t_canvas);
				if(g__suspend && !g__suspended){
					g__suspended=true;
					t_app.p_OnSuspend();
				}
				if(g__resume && g__suspended){
					g__suspended=false;
					t_app.p_OnResume();
				}
				g__suspend=false;
				g__resume=false;
				t_app.p_OnUpdate();
				bb_input.g__ClearHits();
			}
			if(!g__suspended){
				t_app.p_OnRender();
				Graphics t_g=t_canvas.getGraphics();
				if(t_g!=null){
					t_g.drawImage(bb_graphics.g__screen,0,0,null);
					t_g.dispose();
				}
			}
			t_next+=1000000000L/Math.max(1,bb_app.g__updateRate);
			long t_wait=t_next-System.nanoTime();
			if(t_wait>0){
				Thread.sleep(t_wait/1000000L,(int)(t_wait%1000000L));
			}else{
				t_next=System.nanoTime();
			}
		}
	}
	// The window's drawing area is the device.
	static void p__Size(Canvas t_canvas){
		bb_app.g__width=Math.max(1,t_canvas.getWidth());
		bb_app.g__height=Math.max(1,t_canvas.getHeight());
	}
}
