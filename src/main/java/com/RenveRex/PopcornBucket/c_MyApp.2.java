package com.RenveRex.PopcornBucket;

// Game application class: saving game state, suspend and resume handling, keyboard and
// joystick input checks, and the drawing helpers that fill the sprite buffer.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[300];
	int m_sprtup;
	float m_bgraim;
	float m_bggaim;
	float m_bgbaim;
	float m_bgr;
	float m_bgg;
	float m_bgb;
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	int m_J_Blend;
	float m_J_Rot;
	float m_J_A;
	float m_J_CLS_A;
	float m_J_CLS_B;
	float m_J_CLS_G;
	float m_J_CLS_R;
	float m_J_G;
	float m_J_R;
	float m_J_B;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	// Sprite buffer: 15 floats per queued draw
	float[] m_sprt=new float[37500];
	public final int p_Save(){
		int t_fw=0;
		int t_fb=0;
		int t_fv=0;
		int t_fg=0;
		int t_fh=0;
		String t_out="";
		int t_t=0;
		// Each of the 25 settings is written as "value|", then a checksum of value times index,
		// e.g. m_Set[2]=3 and m_Set[5]=1 give 3*2+1*5=11.
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out+=String.valueOf((m_Set[t_fn]))+"|";
			t_t+=m_Set[t_fn]*t_fn;
		}
		t_out+=String.valueOf(t_t)+"|";
		t_t=0;
		// Packs the 256 badge flags into 8 ints of 32 bits, badge w*32+b on bit b; badges 0 and 3
		// alone give word 0 the value 1+8=9. The checksum is the plain sum of the 8 words.
		for(t_fw=0;t_fw<=7;t_fw=t_fw+1){
			t_fv=0;
			for(t_fb=0;t_fb<=31;t_fb=t_fb+1){
				t_fv+=(m_Badge[t_fw*32+t_fb]?1:0)<<t_fb;
			}
			t_out+=String.valueOf(t_fv)+"|";
			t_t+=t_fv;
		}
		t_out+=String.valueOf(t_t)+"|";
		t_t=0;
		c_StringStack t_START=new c_StringStack().m_StringStack_new2();
		// Eleven groups of ten entries, each writing m_High[g*10+h] and m_High[g*10+h+60]. Every
		// group ends with its own weighted checksum and resets it, so the highest index read is
		// 169.
		for(t_fg=0;t_fg<=10;t_fg=t_fg+1){
			for(t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_START.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_START.p_Push7("|");
				t_t+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_START.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+60]));
				t_START.p_Push7("|");
				t_t+=m_High[t_fg*10+t_fh+60]*(t_fg+t_fh+3);
			}
			t_START.p_Push7(String.valueOf(t_t));
			t_START.p_Push7("|");
			t_t=0;
		}
		String t_ENDs=t_START.p_Join("");
		t_out+=t_ENDs;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// The order of fields here is the save format; any reader has to split on "|" in the same
		// sequence.
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		// Modes 0 to 9 come back unpaused; modes 10 and up come back paused, with PausedIn at half
		// the screen height.
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)((bb_.g_jscrh/2.0f));
		}
		// The update rate drops to 5 while suspended and is set back to 60 in p_OnResume.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)((bb_.g_jscrh/2.0f));
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_BankLoad(){
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	public final float p_StickY(int t_n,int t_j){
		float t_=0.0f;
		if(t_j>-1){
			t_=bb_input.g_JoyY(t_n,t_j);
		}
		return t_;
	}
	public final float p_StickX(int t_n,int t_j){
		float t_=0.0f;
		if(t_j>-1){
			t_=bb_input.g_JoyX(t_n,t_j);
		}
		return t_;
	}
	/**
	 * t_j of -1 reads the keyboard and 0 or more reads that joystick. Returns 1 on a hit, but some
	 * branches return the m_but value itself.
	 */
	public final int p_PlayKey(int t_n,int t_s,int t_j){
		int t_=0;
		if(t_j>-1){
			if(bb_.g_iCadeControls==0){
				int t_2=t_n;
				if(t_2==0){
					// && binds tighter than ||, so the stick counts only when t_s is 1. The 0.4
					// dead zone applies in both directions, while buttons and m_but always count.
					if(bb_input.g_JoyDown(9,t_j)!=0 || p_StickY(0,t_j)<-0.4f && t_s==1 || m_but[0]!=0){
						t_=1;
					}
				}else if(t_2==3){
					if(bb_input.g_JoyDown(8,t_j)!=0 || p_StickX(0,t_j)<-0.4f && t_s==1 || m_but[3]!=0){
						t_=1;
					}
				}else if(t_2==5){
					if(bb_input.g_JoyDown(10,t_j)!=0 || p_StickX(0,t_j)>0.4f && t_s==1 || m_but[5]!=0){
						t_=1;
					}
				}else if(t_2==8){
					if(bb_input.g_JoyDown(11,t_j)!=0 || p_StickY(0,t_j)>0.4f && t_s==1 || m_but[8]!=0){
						t_=1;
					}
				}else if(t_2==10){
					if(bb_input.g_JoyDown(0,t_j)!=0 || m_but[10]!=0){
						t_=1;
					}
				}else if(t_2==11){
					if(bb_input.g_JoyDown(1,t_j)!=0 || m_but[11]!=0){
						t_=1;
					}
				}else if(t_2==12){
					if(bb_input.g_JoyDown(2,t_j)!=0 || m_but[12]!=0){
						t_=1;
					}
				}else if(t_2==13){
					if(bb_input.g_JoyDown(3,t_j)!=0 || m_but[13]!=0){
						t_=1;
					}
				}else if(t_2==14){
					if(bb_input.g_JoyDown(4,t_j)!=0 || m_but[14]!=0){
						t_=1;
					}
				}else if(t_2==15){
					if(bb_input.g_JoyDown(5,t_j)!=0 || m_but[15]!=0){
						t_=1;
					}
				}else if(t_2==98){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_j)!=0 || bb_input.g_JoyDown(7,t_j)!=0 || bb_input.g_JoyDown(14,t_j)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_=1;
						}
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_j)!=0){
							t_=1;
						}
					}
				}else if(t_2==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_j)!=0 || bb_input.g_JoyDown(7,t_j)!=0 || bb_input.g_JoyDown(14,t_j)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_=1;
						}
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_j)!=0 || bb_input.g_JoyDown(7,t_j)!=0){
							t_=1;
						}
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				int t_3=t_n;
				if(t_3==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_j)!=0 || m_but[0]!=0){
						t_=1;
					}
				}else if(t_3==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_j)!=0 || m_but[3]!=0){
						t_=1;
					}
				}else if(t_3==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_j)!=0 || m_but[5]!=0){
						t_=1;
					}
				}else if(t_3==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_j)!=0 || m_but[8]!=0){
						t_=1;
					}
				}else if(t_3==10){
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_j)!=0 || m_but[10]!=0){
						t_=1;
					}
				}else if(t_3==11){
					if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_j)!=0 || m_but[11]!=0){
						t_=1;
					}
				}else if(t_3==12){
					if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_j)!=0 || m_but[12]!=0){
						t_=1;
					}
				}else if(t_3==13){
					if(bb_input.g_JoyDown(3,t_j)!=0 || m_but[13]!=0){
						t_=1;
					}
				}else if(t_3==14){
					if(bb_input.g_JoyDown(4,t_j)!=0 || m_but[14]!=0){
						t_=1;
					}
				}else if(t_3==15){
					if(bb_input.g_JoyDown(5,t_j)!=0 || m_but[15]!=0){
						t_=1;
					}
				}else if(t_3==99){
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_j)!=0 || bb_input.g_JoyDown(6,t_j)!=0 || bb_input.g_JoyDown(14,t_j)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						t_=1;
					}
				}
			}
		}
		if(t_j==-1){
			if(bb_.g_iCadeControls==0){
				int t_4=t_n;
				if(t_4==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						t_=1;
					}
				}else if(t_4==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
						t_=1;
					}
				}else if(t_4==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
						t_=1;
					}
				}else if(t_4==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
						t_=1;
					}
				}else if(t_4==10){
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						t_=1;
					}
				}else if(t_4==11){
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						t_=1;
					}
				}else if(t_4==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						t_=1;
					}
				}else if(t_4==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
						t_=1;
					}
				}else if(t_4==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
						t_=1;
					}
				}else if(t_4==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
						t_=1;
					}
				}else if(t_4==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_=1;
						}
					}else if(bb_.g_isOuya==1){
						// Passes m_but[19] through unchanged, so the result is not always 0 or 1.
						t_=m_but[19];
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				int t_5=t_n;
				if(t_5==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						t_=1;
					}
				}else if(t_5==3){
					if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
						t_=1;
					}
				}else if(t_5==5){
					if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
						t_=1;
					}
				}else if(t_5==8){
					if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
						t_=1;
					}
				}else if(t_5==10){
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						t_=1;
					}
				}else if(t_5==11){
					if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						t_=1;
					}
				}else if(t_5==12){
					if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						t_=1;
					}
				}else if(t_5==13){
					t_=m_but[13];
				}else if(t_5==14){
					t_=m_but[14];
				}else if(t_5==15){
					t_=m_but[15];
				}else if(t_5==99){
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						t_=1;
					}
				}
			}
		}
		return t_;
	}
	public final int p_PlayKeyAll(int t_n,int t_s){
		int t_=0;
		// Adds the keyboard (-1) and joysticks 0 to 3, so a result above 1 is possible; test it
		// against 0, not 1.
		for(int t_j=-1;t_j<=3;t_j=t_j+1){
			t_+=p_PlayKey(t_n,t_s,t_j);
		}
		return t_;
	}
	/**
	 * Clip and clear colour are not reset here.
	 */
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * A red of -3717 or below keeps the previous clear colour. The clip resets to the full screen
	 * and the sprite buffer empties.
	 */
	public final int p_CLS2D(float t_r,float t_g,float t_b,float t_a){
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=(float)(bb_.g_jscrw);
		m_J_ClipD=(float)(bb_.g_jscrh);
		if(t_r>-3717.0f){
			m_J_CLS_R=t_r;
			m_J_CLS_G=t_g;
			m_J_CLS_B=t_b;
			m_J_CLS_A=t_a;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	public final int p_DoBG(int t_rr,int t_gg,int t_bb,float t_aa){
		// -123 or below keeps the current target for that channel.
		if(t_rr>-123){
			m_bgraim=(float)(t_rr);
		}
		if(t_gg>-123){
			m_bggaim=(float)(t_gg);
		}
		if(t_bb>-123){
			m_bgbaim=(float)(t_bb);
		}
		// Each call moves the colour 1/8 of the way to its target, e.g. 0 aiming at 80 becomes 10,
		// then 18.75.
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
		// An alpha of -123 means fully opaque; any other value is clamped to 0..1.
		if(t_aa==-123.0f){
			t_aa=1.0f;
		}
		if(t_aa<0.0f){
			t_aa=0.0f;
		}
		if(t_aa>1.0f){
			t_aa=1.0f;
		}
		p_CLS2D(m_bgr,m_bgg,m_bgb,t_aa);
		return 0;
	}
	public final int p_SetSize(float t_x,float t_y){
		m_J_Scale_X=t_x;
		m_J_Scale_Y=t_x;
		// A y of -3717 or below leaves the scale uniform, taken from x.
		if(t_y>-3717.0f){
			m_J_Scale_Y=t_y;
		}
		return 0;
	}
	public final int p_Alpha(float t_alpha){
		m_J_A=t_alpha;
		return 0;
	}
	/**
	 * Record layout: 0 image, 1 x, 2 y, 3 rotation, 4/5 scale, 6 t_f, 7 alpha, 10-12 RGB, 13
	 * blend; slots 8, 9 and 14 are not written. Once the buffer is full, draws are dropped without
	 * notice.
	 */
	public final int p_DrawImg(int t_im,float t_x,float t_y,float t_f){
		if(m_sprtup<37485){
			m_sprt[m_sprtup+0]=(float)(t_im);
			m_sprt[m_sprtup+1]=t_x;
			m_sprt[m_sprtup+2]=t_y;
			m_sprt[m_sprtup+6]=t_f;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_SetRot(float t_n){
		// The stored angle is the negated input.
		m_J_Rot=-t_n;
		return 0;
	}
	public final int p_SetCol(float t_r,float t_g,float t_b,float t_a){
		m_J_R=t_r;
		m_J_G=t_g;
		m_J_B=t_b;
		if(t_a>-3717.0f){
			m_J_A=t_a;
		}
		return 0;
	}
	public final int p_Rect(float t_x,float t_y,float t_W,float t_H){
		if(m_sprtup<37485){
			// -3717 in the image slot marks a plain rectangle
			m_sprt[m_sprtup+0]=-3717.0f;
			m_sprt[m_sprtup+1]=t_x;
			m_sprt[m_sprtup+2]=t_y;
			m_sprt[m_sprtup+6]=0.0f;
			// Width and height travel in the scale slots.
			m_sprt[m_sprtup+4]=t_W;
			m_sprt[m_sprtup+5]=t_H;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
}
