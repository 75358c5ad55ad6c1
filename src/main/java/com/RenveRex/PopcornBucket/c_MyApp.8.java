package com.RenveRex.PopcornBucket;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode=0;
	int m_GameType=0;
	int m_n=0;
	int[] m_High=new int[300];
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	int m_t=0;
	int m_m=0;
	int m_b=0;
	int m_y=0;
	float[] m_plr=new float[512];
	int m_Score=0;
	int m_EndReason=0;
	int m_Ending=0;
	/**
	 * Player data sits in blocks of 100: player n uses m_plr[n*100+k], with +1/+2 the start
	 * position, +6 the angle and +11/+12 a copy of the start position.
	 */
	public final int p_LoadGame()
	{
		m_GameMode=10;
		p_PlayTune("fish",1);
		p_FlushGame();
		m_plr[100]=1.0f;
		m_plr[200]=1.0f;
		m_plr[300]=1.0f;
		m_plr[400]=1.0f;
		m_plr[110]=-4.0f;
		m_plr[210]=-4.0f;
		m_plr[310]=-4.0f;
		m_plr[410]=-4.0f;
		m_plr[101]=96.0f;
		m_plr[102]=64.0f;
		m_plr[106]=225.0f;
		m_plr[201]=(float)(bb_.g_jscrw-96.0f);
		m_plr[202]=(float)(bb_.g_jscrh-64.0f);
		m_plr[206]=45.0f;
		m_plr[301]=96.0f;
		m_plr[302]=(float)(bb_.g_jscrh-64.0f);
		m_plr[306]=-45.0f;
		m_plr[401]=(float)(bb_.g_jscrw-96.0f);
		m_plr[402]=64.0f;
		m_plr[406]=135.0f;
		m_n=1;
		// Must run after all four start positions are set, since it copies +1/+2 into +11/+12 for
		// players 1 to 4.
		while(m_n<=4){
			m_plr[(m_n*100+11)]=m_plr[(m_n*100+1)];
			m_plr[(m_n*100+12)]=m_plr[(m_n*100+2)];
			m_n=m_n+1;
		}
		m_n=0;
		// Runs for m_n from 0 to 6, so seven rocks spawn at the screen centre.
		while(m_n<=6){
			p_ARock((float)(bb_.g_jscrw/2.0f),(float)(bb_.g_jscrh/2.0f),bb_random.g_Rnd2(0.0f,360.0f),1);
			m_n=m_n+1;
		}
		if(m_GameType==2){
			m_plr[99]=3.0f;
		}
		if(m_GameType==1){
			m_plr[98]=7259.0f;
		}
		m_plr[95]=300.0f;
		// Types 1 to 3 keep only player 1, type 4 keeps two, type 5 keeps three and type 6 keeps
		// all four.
		if(m_GameType==1 || m_GameType==2 || m_GameType==3){
			p_PlayTune("Calligraphyb",m_GameType!=1 ? 1 : 0);
			m_plr[200]=0.0f;
			m_plr[300]=0.0f;
			m_plr[400]=0.0f;
			m_plr[95]=0.0f;
		}
		if(m_GameType==4){
			p_PlayTune("Calligraphyc",1);
			m_plr[300]=0.0f;
			m_plr[400]=0.0f;
		}
		if(m_GameType==5){
			p_PlayTune("Calligraphyc",1);
			m_plr[400]=0.0f;
		}
		if(m_GameType==6){
			p_PlayTune("Calligraphyc",1);
		}
		p_NewBag();
		return 0;
	}
	public final int p_Tri(float t_fx1,float t_fy1,float t_fx2,float t_fy2,float t_fx3,float t_fy3)
	{
		// Each record takes 15 floats, so 37485 is the last start that still fits in the
		// 37500-float buffer. When the buffer is full, the triangle is dropped without notice.
		if(m_sprtup<37485)
		{
			m_sprt[(m_sprtup)]=-3714.0f;
			int t_convex=1;
			if(t_fx1>t_fx2 || t_fx3>t_fx2){
				t_convex=0;
			}
			if(t_convex==1)
			{
				m_sprt[(m_sprtup+1)]=t_fx1;
				m_sprt[(m_sprtup+2)]=t_fy1;
				m_sprt[(m_sprtup+3)]=t_fx2;
				m_sprt[(m_sprtup+4)]=t_fy2;
				m_sprt[(m_sprtup+5)]=t_fx3;
				m_sprt[(m_sprtup+6)]=t_fy3;
			}
			// The vertices are stored in reverse order, 3-2-1, when vertex 1 or vertex 3 lies
			// right of vertex 2.
			if(t_convex==0)
			{
				m_sprt[(m_sprtup+5)]=t_fx1;
				m_sprt[(m_sprtup+6)]=t_fy1;
				m_sprt[(m_sprtup+3)]=t_fx2;
				m_sprt[(m_sprtup+4)]=t_fy2;
				m_sprt[(m_sprtup+1)]=t_fx3;
				m_sprt[(m_sprtup+2)]=t_fy3;
			}
			m_sprt[(m_sprtup+7)]=m_J_A;
			m_sprt[(m_sprtup+10)]=m_J_R;
			m_sprt[(m_sprtup+11)]=m_J_G;
			m_sprt[(m_sprtup+12)]=m_J_B;
			m_sprt[(m_sprtup+13)]=m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * The result is returned, and the place is also left in m_n, with 0 meaning no place. Each
	 * game type owns ten entries: type 2 reads m_High[10..19]. A score equal to a stored one takes
	 * that place.
	 */
	public final String p_MyNth()
	{
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m=m_m+1;
		}
		int nth = m_n;
		if(nth==1){
			t_fout="1st!";
		}else if(nth==2){
			t_fout="2nd";
		}else if(nth==3){
			t_fout="3rd";
		}else if(nth==4){
			t_fout="4th";
		}else if(nth==5){
			t_fout="5th";
		}else if(nth==6){
			t_fout="6th";
		}else if(nth==7){
			t_fout="7th";
		}else if(nth==8){
			t_fout="8th";
		}else if(nth==9){
			t_fout="9th";
		}else if(nth==10){
			t_fout="10th";
		}
		return t_fout;
	}
	public final int p_GameOver()
	{
		if(m_Ending>0){
			m_plr[21]=240.0f;
			m_kdis=1;
			m_mdis=1;
			// The alpha reaches its 0.7 cap at m_Ending 28; for example, 20 gives 0.5.
			float t_floaty=m_Ending/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			int fadeStyle = bb_.g_FadeOutStyle;
			if(fadeStyle==1){
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				p_Rect((float)(-(bb_.g_overscan+1.0f)),(float)(-(bb_.g_overscan+1.0f)),(float)(bb_.g_jscrw+(bb_.g_overscan+1.0f)*2.0f),(float)(bb_.g_jscrh+(bb_.g_overscan+1.0f)*2.0f));
			}else if(fadeStyle==2){
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				int t_cx=(int)(bb_.g_jscrw/2.0f);
				int t_cy=(int)(bb_.g_jscrh+bb_.g_overscan);
				m_t=-12;
				m_b=12;
				if(m_GameMode>9){
					// The fan widens as m_Ending grows: m_Ending 30 gives m_b 3, and from 48 on it
					// is capped at 12.
					m_b=m_Ending/2-12;
					if(m_b>12){
						m_b=12;
					}
				}
				if(m_GameMode<10){
					m_t=12-m_Ending/4;
					if(m_t<-12){
						m_t=-12;
					}
				}
				for(int t_cn=m_t;t_cn<=m_b;t_cn=t_cn+1){
					// m_t is reused here as the spin offset. The start of the loop was already
					// read, so the range does not change.
					m_t=bb_app.g_Millisecs()/60%20;
					int t_ca=(int)(t_cx+(float)Math.sin((t_cn*10+m_t)*bb_std_lang.D2R)*800.0f);
					int t_cb=(int)(t_cy-(float)Math.cos((t_cn*10+m_t)*bb_std_lang.D2R)*800.0f);
					int t_cc=(int)(t_cx+(float)Math.sin(((t_cn+1)*10+m_t)*bb_std_lang.D2R)*800.0f);
					int t_cd=(int)(t_cy-(float)Math.cos(((t_cn+1)*10+m_t)*bb_std_lang.D2R)*800.0f);
					m_J_A=t_floaty;
					// Abs is needed because % keeps the sign for negative t_cn, so every other
					// wedge is drawn fainter.
					if(bb_math.g_Abs(t_cn%2)==0){
						m_J_A=t_floaty*t_floaty;
					}
					p_Tri(t_cx,t_cy,t_ca,t_cb,t_cc,t_cd);
				}
			}else{
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				p_Rect(-1.0f,-1.0f,(float)(bb_.g_jscrw+2.0f),(float)(bb_.g_jscrh+2.0f));
			}
			m_y=m_Ending*12;
			if((float)m_y>(float)(bb_.g_jscrh*0.45f)){
				m_y=(int)((float)(bb_.g_jscrh*0.45f));
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,(float)(bb_.g_jscrh*0.45f-8.0f),(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((float)(bb_.g_jscrw-m_y*2),(float)(bb_.g_jscrh*0.55f-8.0f),(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			int endReason = m_EndReason;
			if(endReason==-1){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Quit",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y),"Game",1.0f,1.0f,0);
			}else if(endReason==11){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Red Player",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y),"Wins!",1.0f,1.0f,0);
			}else if(endReason==12){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Yellow Player",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y),"Wins!",1.0f,1.0f,0);
			}else if(endReason==13){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Green Player",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y),"Wins!",1.0f,1.0f,0);
			}else if(endReason==14){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Blue Player",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y),"Wins!",1.0f,1.0f,0);
			}else{
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"GAME",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y),"OVER",1.0f,1.0f,0);
			}
			// Sets m_n to the highscore position reached, or 0 if none
			p_MyNth();
			if(m_n>0 && m_GameType<4){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(0.35f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y/1.5f-16.0f),0.3f*bb_.g_jscrw,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(0.5f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y/1.5f),"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		if(m_GameMode==10){
			m_Ending=m_Ending+1;
			// m_Ending counts up to 90 in mode 10, then restarts at 75 in mode 2 and counts down
			// to 0.
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending=m_Ending-1;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				// A touch counts if it lies inside the rectangle widened by 6 on the left and top
				// and by 12 on the right and bottom.
				if(m_tx[t_fn]>t_fx-6.0f && m_ty[t_fn]>t_fy-6.0f){
					if(m_tx[t_fn]<t_fx+t_fw+12.0f && m_ty[t_fn]<t_fy+t_fh+12.0f){
						t_fo=1;
					}
				}
			}
		}
		return t_fo;
	}
}
