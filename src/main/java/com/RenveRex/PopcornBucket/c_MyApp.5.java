package com.RenveRex.PopcornBucket;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_GameType=0;
	int m_n=0;
	int m_High[]=new int[300];
	int m_r=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_mdis=0;
	int m_kdis=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_m=0;
	int m_y=0;
	int m_x=0;
	int m_u=0;
	float m_plr[]=new float[512];
	int m_Score=0;
	int m_EndReason=0;
	int m_wr=0;
	float m_scrx=.0f;
	float m_scry=.0f;
	int m_EndofGame=0;
	int m_f=0;
	int m_MostParticles=250;
	float m_Part[]=new float[5100];
	float m_obj[]=new float[5100];
	int m_Bag[]=new int[20];
	int m_BagTo=0;
	int m_BagUp=0;
	int m_ShowScore=0;
	public final int p_LoadMenu(){
		// Each game type owns 10 slots from (type-1)*10 and a newest-first history 60 slots
		// further on. For type 2 that is m_High[10..19] and m_High[70..79].
		m_g=m_GameType-1;
		m_g=m_g*10;
		m_u=-1;
		if(m_GameType<4){
			for(m_n=0;m_n<=9;m_n=m_n+1){
				// Takes the first slot with a strictly lower score, so a tie goes below the older
				// equal entry.
				if(m_Score>m_High[m_g+m_n] && m_u==-1){
					m_u=m_n;
				}
			}
			if(m_u>-1){
				// Shifting from the bottom up drops the old tenth entry without overwriting
				// anything still needed.
				for(m_n=9;m_n>=m_u+1;m_n=m_n+-1){
					m_High[m_g+m_n]=m_High[m_g+m_n-1];
				}
				m_High[m_g+m_u]=m_Score;
			}
			m_g=m_g+60;
			for(m_n=9;m_n>=1;m_n=m_n+-1){
				m_High[m_g+m_n]=m_High[m_g+m_n-1];
			}
			m_High[m_g]=m_Score;
		}
		if(m_GameType>3 && m_EndReason>10){
			for(m_n=9;m_n>=1;m_n=m_n+-1){
				m_High[m_g+m_n]=m_High[m_g+m_n-1];
			}
			m_High[m_g]=m_EndReason-10;
			m_g=m_g+60;
			for(m_n=9;m_n>=1;m_n=m_n+-1){
				m_High[m_g+m_n]=m_High[m_g+m_n-1];
			}
			m_High[m_g]=(int)m_plr[(m_EndReason-10)*100+10];
		}
		p_Save();
		return 0;
	}
	public final int p_OuyaQuit(){
		p_CLS2D(220.0f,220.0f,200.0f,-1.0f);
		p_SetCol(0.0f,0.0f,128.0f,-3717.0f);
		// The -3717 passed here and in other draw calls is the same "not given" marker that
		// p_ThrowParticle tests for.
		p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
		p_SetCol(255.0f,0.0f,0.0f,0.4f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,3.0f,3.0f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,2.0f,2.0f);
		p_Oval(bb_.g_jscrw-49.0f,bb_.g_jscrh-17.0f,1.0f,1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=64;
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text((float)m_x,(float)m_y,"Unexpected Quit",0.0f,1.0f,0);
		m_y=m_y+36;
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)m_x,(float)m_y,"The player is trying to quit",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text((float)m_x,(float)m_y,"without using the lovely",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text((float)m_x,(float)m_y,"quit button on the Menu.",0.0f,1.0f,0);
		m_y=m_y+28;
		m_y=m_y+18;
		p_Text((float)m_x,(float)m_y,"What should I do?",0.0f,1.0f,0);
		m_y=m_y+20;
		m_y=m_y+18;
		p_Text((float)m_x,(float)m_y,"Hit \u00acK to Quit",0.0f,1.0f,0);
		m_y=m_y+20;
		p_Text((float)m_x,(float)m_y,"or \u00acJ to Ignore",0.0f,1.0f,0);
		m_y=m_y+20;
		if(m_mdis==0 && m_kdis==0){
			// Setting both flags keeps the same press from being handled again.
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}	
		}
		return 0;
	}
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		// Uses the shorter screen side so the orbits stay on screen.
		if(bb_.g_jscrw>=bb_.g_jscrh){
			m_u=(int)bb_.g_jscrh;
		}else{
			m_u=(int)bb_.g_jscrw;
		}
		m_wr=m_wr+3;
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(0.0f,125.0f,255.0f,(float)m_n/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+m_n*4)*bb_std_lang.D2R)*(float)m_u*0.45f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+m_n*4)*bb_std_lang.D2R)*(float)m_u*0.45f,16.0f,16.0f);
			}
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		p_ResetDraw();
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(255.0f,125.0f,0.0f,(float)m_n/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+120+m_n*4)*bb_std_lang.D2R)*(float)m_u*0.4f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+120+m_n*4)*bb_std_lang.D2R)*(float)m_u*0.4f,12.0f,12.0f);
			}
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(255.0f,125.0f,0.0f,(float)m_n/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((m_wr+240+m_n*4)*bb_std_lang.D2R)*(float)m_u*0.35f,bb_.g_jscrh*0.5f-(float)Math.cos((m_wr+240+m_n*4)*bb_std_lang.D2R)*(float)m_u*0.35f,8.0f,8.0f);
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-32.0f,"Loading...",1.0f,1.0f,0);
		// Mode 0 reloads and leaves, so only mode 1 animates.
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		float t_dip=(float)(t_TopLimit-t_BotLimit+1);
		float imAtMod=t_ImAt%t_dip;
		float wantMod=t_WantToGo%t_dip;
		float tmpOut=wantMod;
		if(wantMod<0.0f){
			tmpOut=wantMod+t_dip;
		}
		float out1=tmpOut;
		tmpOut=imAtMod;
		if(imAtMod<0.0f){
			tmpOut=imAtMod+t_dip;
		}
		float out2=tmpOut;
		float t_Difference=out1-out2;
		t_Difference=t_Difference%t_dip;
		if(t_Difference<0.0f){
			t_Difference=t_Difference+t_dip;
		}
		t_Difference=t_Difference+(float)t_BotLimit;
		float t_out=t_Difference;
		// Turns the forward distance into a signed one. With limits 0..359, from 350 to 10 gives
		// +20. Floats keep the dividend's sign under %, hence the corrections above.
		if(t_Difference>(float)(t_BotLimit+(t_TopLimit-t_BotLimit)/2)){
			t_out=-((float)(t_TopLimit-t_BotLimit)-t_Difference);
		}
		return (int)t_out;
	}
	public final int p_FreeParticle(){
		int t_fc=-1;
		// No early exit, so the highest free slot wins. Returns -1 when all 251 slots are busy,
		// and callers then drop the particle.
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	public final int p_Rand(float t_fa,float t_fb){
		// The 0.99 lets the upper bound itself come up after flooring.
		return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb));
	}
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		// -3717 means "not given" and picks a random value.
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)t_ftype;
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			if(t_ftype==3){
				m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)t_fink;
			m_Part[t_ff+9]=(float)p_Rand(0.0f,255.0f);
		}
		return 0;
	}
	public final int p_FreeObj(int t_MaxObj){
		int t_ff=-1;
		for(int t_fn=0;t_fn<=t_MaxObj;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
				// Setting the counter to 500 ends the loop at the first free slot, as long as
				// t_MaxObj is below 500.
				t_fn=500;
			}
		}
		return t_ff;
	}
	public final int p_ARock(float t_fx,float t_fy,float t_fang,int t_power){
		m_r=p_Rand(0.0f,24.0f);
		// Values 0-2, 5-7, 10-12 and 15-17 are rerolled into 18-24. A rerolled value never falls
		// into a later checked range.
		if(m_r==0 || m_r==1 || m_r==2){
			m_r=p_Rand(18.0f,24.0f);
		}
		if(m_r==5 || m_r==6 || m_r==7){
			m_r=p_Rand(18.0f,24.0f);
		}
		if(m_r==10 || m_r==11 || m_r==12){
			m_r=p_Rand(18.0f,24.0f);
		}
		if(m_r==15 || m_r==16 || m_r==17){
			m_r=p_Rand(18.0f,24.0f);
		}
		t_fang=t_fang+bb_random.g_Rnd2(-16.0f,16.0f);
		float t_fspd=bb_random.g_Rnd2(0.5f,1.25f);
		if(t_power>1){
			t_fspd=bb_random.g_Rnd2(0.2f,0.5f);
		}
		m_f=p_FreeObj(300);
		if(m_f>-1){
			m_obj[m_f]=(float)(t_power+1);
			m_obj[m_f+1]=t_fx;
			m_obj[m_f+2]=t_fy;
			m_obj[m_f+3]=-(float)Math.sin(bb_std_lang.D2R*t_fang)*t_fspd;
			m_obj[m_f+4]=-(float)Math.cos(bb_std_lang.D2R*t_fang)*t_fspd;
			m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_obj[m_f+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			m_obj[m_f+7]=(float)m_r;
			m_obj[m_f+9]=1.0f;
			if(m_GameType<4){
				m_obj[m_f+9]=2.0f;
			}
			if(t_power<0){
				m_obj[m_f+9]=0.0f;
			}
		}
		return 0;
	}
	public final int p_NewBag(){
		m_BagTo=-1;
		// Deals every player whose m_plr[k*100] equals 1 in turns of 1 to 4 until more than 8
		// entries are in. If no player has that flag the loop never ends. With 4 players the last
		// index is at most 11, inside the 20-slot bag.
		do{
			if(m_plr[100]==1.0f){
				m_BagTo=m_BagTo+1;
				m_Bag[m_BagTo]=1;
			}
			if(m_plr[200]==1.0f){
				m_BagTo=m_BagTo+1;
				m_Bag[m_BagTo]=2;
			}
			if(m_plr[300]==1.0f){
				m_BagTo=m_BagTo+1;
				m_Bag[m_BagTo]=3;
			}
			if(m_plr[400]==1.0f){
				m_BagTo=m_BagTo+1;
				m_Bag[m_BagTo]=4;
			}
		}while(!(m_BagTo>7));
		m_BagUp=m_BagTo;
		// Swaps each entry with a random slot from 0 to m_BagUp, both ends included.
		for(m_n=0;m_n<=m_BagUp;m_n=m_n+1){
			m_t=m_Bag[m_n];
			m_r=p_Rand(0.0f,(float)m_BagUp);
			m_Bag[m_n]=m_Bag[m_r];
			m_Bag[m_r]=m_t;
		}
		m_BagTo=0;
		return 0;
	}
	public final int p_GetGem(){
		// The gem is read before a refill can overwrite the bag.
		int t_fout=m_Bag[m_BagTo];
		m_BagTo=m_BagTo+1;
		if(m_BagTo>m_BagUp){
			p_NewBag();
		}
		if(t_fout==1){
			p_PlaySFX(4,1.0f,1.0f,0.0f);
		}
		if(t_fout==2){
			p_PlaySFX(5,1.0f,1.0f,0.0f);
		}
		if(t_fout==3){
			p_PlaySFX(6,1.0f,1.0f,0.0f);
		}
		if(t_fout==4){
			p_PlaySFX(7,1.0f,1.0f,0.0f);
		}
		return t_fout;
	}
	public final int p_APower(float t_fx,float t_fy,float t_fang,int t_fpower){
		// A power above 1 drops to 1 three times in four.
		if(t_fpower>1 && bb_random.g_Rnd2(0.0f,20.0f)<15.0f){
			t_fpower=1;
		}
		t_fang=t_fang+bb_random.g_Rnd2(-16.0f,16.0f);
		float t_fspd=bb_random.g_Rnd2(0.2f,0.5f);
		m_f=p_FreeObj(300);
		if(m_f>-1){
			m_obj[m_f]=(float)(t_fpower+50);
			m_obj[m_f+1]=t_fx;
			m_obj[m_f+2]=t_fy;
			m_obj[m_f+3]=-(float)Math.sin(bb_std_lang.D2R*t_fang)*t_fspd;
			m_obj[m_f+4]=-(float)Math.cos(bb_std_lang.D2R*t_fang)*t_fspd;
			m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_obj[m_f+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			m_obj[m_f+7]=(float)m_r;
			m_obj[m_f+9]=0.0f;
		}
		return 0;
	}
	public final int p_DoParticles(float t_fz){
		p_ResetDraw();
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			int t_ID2=t_apart*10;
			if(m_Part[t_ID2]>0.0f){
				m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3];
				m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4];
				m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6];
				p_SetRot(m_Part[t_ID2+5]);
				if(m_Part[t_ID2]==99.0f){
					p_SetRot(0.0f);
				}
				if(m_Part[t_ID2]==2.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*0.95f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+0.2f;
				}
				if(m_Part[t_ID2]==3.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*0.98f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+0.2f;
					if(m_Part[t_ID2+2]>m_Part[t_ID2+5]){
						m_Part[t_ID2+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
					}
				}
				if(m_Part[t_ID2]==4.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*0.96f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]*0.96f;
				}
				m_J_A=m_Part[t_ID2+7];
				if(m_Part[t_ID2+7]>1.0f){
					m_J_A=1.0f;
				}
				m_J_Scale_X=t_fz;
				m_J_Scale_Y=t_fz;
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)m_Part[t_ID2+8],1.0f);
				if(m_Part[t_ID2]>0.0f && m_Part[t_ID2]<10.0f){
					p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
				}
				if(m_Part[t_ID2]==16.0f){
					p_Ink((int)m_Part[t_ID2+8],1.0f);
					p_Rect((float)Math.floor((m_Part[t_ID2+1]-m_scrx)/16.0f)*16.0f,(float)Math.floor((m_Part[t_ID2+2]-m_scry)/16.0f)*16.0f,16.0f,16.0f);
				}
				if(m_Part[t_ID2]==99.0f){
					p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)m_Part[t_ID2+9]),1.0f,1.0f,0);
				}
				// Slot 7 is both life and alpha. A start of 0.7-1.3 lasts about 70-130 frames, and
				// type 4 fades twice as fast.
				m_Part[t_ID2+7]=m_Part[t_ID2+7]-0.01f;
				if(m_Part[t_ID2]==4.0f){
					m_Part[t_ID2+7]=m_Part[t_ID2+7]-0.01f;
				}
				if(m_Part[t_ID2]==16.0f){
					m_Part[t_ID2+7]=m_Part[t_ID2+7]-0.003f;
				}
				if(m_Part[t_ID2+7]<0.0f){
					m_Part[t_ID2]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	public final int p_ScoreDisplay(){
		// Moves a sixth of the gap each frame, for example from 0 toward 600 it goes to 100.
		// Integer division stops at gaps under 6, so it snaps there.
		m_ShowScore=m_ShowScore-(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode!=1){
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			m_x=(int)(bb_.g_jscrw/2.0f-32.0f);
			p_SetSize(0.75f,-3717.0f);
			for(m_n=1;m_n<=m_plr[99];m_n=m_n+1){
				m_x=m_x+16;
				p_DrawImg(97,(float)m_x,24.0f,11.0f);
			}
			if(m_GameType==1){
				m_m=(int)(m_plr[98]/60.0f/60.0f);
				m_s=(int)(m_plr[98]/60.0f%60.0f);
				if(m_m<0){
					m_m=0;
				}
				if(m_m>2){
					m_m=2;
				}
				if(m_s<0){
					m_s=0;
				}
				if(m_s>59){
					m_s=59;
				}
				p_SetSize(2.0f,-3717.0f);
				p_Text(bb_.g_jscrw/2.0f,24.0f,String.valueOf(m_m)+":"+p_rstr(m_s,2,"0"),1.0f,1.0f,0);
				// The timer counts frames at 60 per second and only runs when not in screenshot
				// mode.
				m_plr[98]=m_plr[98]-1.0f;
				if(m_plr[98]<0.0f){
					m_EndofGame=1;
				}
			}
			p_ResetDraw();
		}
		return 0;
	}
}
