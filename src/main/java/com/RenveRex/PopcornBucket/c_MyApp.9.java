package com.RenveRex.PopcornBucket;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_FirstLoad_Jingle = 0;
	int m_J_Retina = 0;
	float m_J_RetinaD = .0f;
	c_Image[] m_img = new c_Image[100];
	int[] m_imgd = new int[300];
	int m_J_Loader = 0;
	int m_Paused = 0;
	int[] m_BadgeGet = new int[15];
	int[] m_BadgeTick = new int[15];
	int[] m_Set = new int[25];
	int m_Orientation = 0;
	int m_a = 0;
	int m_mdAll = 0;
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis = 0;
	int m_kdis = 0;
	int m_OptionsOn = 0;
	float m_J_Scale_X = .0f;
	float m_J_Scale_Y = .0f;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_s = 0;
	int m_b = 0;
	int m_y = 0;
	int m_x = 0;
	float m_CogSpin = .0f;
	int m_o = 0;
	int m_OptionsIn = 0;
	int m_Okdis = 0;
	int m_Omdis = 0;
	int m_OptionsSelect = 0;
	int m_ToTileNum = 0;
	int m_w = 0;
	public final int p_OptionBox(){
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(0.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,0.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,0.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
		}
		// This blocks game input under the panel for as long as it is drawn.
		m_kdis=1;
		m_mdis=1;
		// Until the panel is fully in (OptionsIn reaches 30), all option input is held off.
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// The panel starts 24 px lower for each step still left to slide; at OptionsIn 20 it is
		// 240 px down.
		p_Rect(50.0f,(30-m_OptionsIn)*24+0.0f,bb_.g_jscrw-100.0f,(float)bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0){
			p_SetSize(2.0f,-3717.0f);
		}
		m_x=100-(30-m_OptionsIn)*12;
		m_y=60;
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)m_x,(float)m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)m_x,(float)m_y,9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,(float)m_x,(float)m_y,m_s);
		if(p_PlayKeyAll(99,1)!=0){
			m_a=1;
		}
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
			m_kdis=1;
			m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x+76),(float)m_y,"<[BACK]",0.0f,1.0f,0);
		if(bb_.g_isOuya==1){
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw*0.6f,(float)m_y,"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw*0.6f-128.0f,(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// At 2.67 px per unit, the range 1 to 96 spans the 256 px bar.
			p_Rect(bb_.g_jscrw*0.6f-132.0f+m_Set[14]*2.67f,(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw*0.6f,(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				// A click jumps to 1 when overscan is 32 or more, and to 96 otherwise.
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]-16;
				m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0){
				m_Set[14]=m_Set[14]+16;
				m_Okdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)m_Set[14];
		}
		m_o=1;
		m_Set[5]=1;
		m_x=100;
		m_y=((30-m_OptionsIn)*24)+130;
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o){
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		m_a=p_Touch(m_x-16,m_y-2,bb_.g_jscrw-(m_x-16)*2,24.0f);
		if(m_a==1){
			m_OptionsSelect=m_o;
		}
		if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		if(m_Set[6]==3){
			p_Text((float)m_x,(float)m_y,"Sound : [OFF  -  -  -]",0.0f,0.0f,0);
		}
		if(m_Set[6]==2){
			p_Text((float)m_x,(float)m_y,"Sound : [- Quiet -  -]",0.0f,0.0f,0);
		}
		if(m_Set[6]==1){
			p_Text((float)m_x,(float)m_y,"Sound : [-  - Normal-]",0.0f,0.0f,0);
		}
		if(m_Set[6]==0){
			p_Text((float)m_x,(float)m_y,"Sound : [-  -  - Loud]",0.0f,0.0f,0);
		}
		if(m_Set[6]<0 || m_Set[6]>3){
			m_Set[6]=0;
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
			// Cycles Loud, Normal, Quiet, Off, then back to Loud.
			m_Set[6]=(m_Set[6]+1)%4;
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(bb_.g_HasMusicStream==1){
			m_o=2;
			m_Set[5]=1;
			m_x=100;
			m_y=m_y+40;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch(m_x-16,m_y-2,bb_.g_jscrw-(m_x-16)*2,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(m_Set[7]==3){
				p_Text((float)m_x,(float)m_y,"Music : [OFF  -  -  -]",0.0f,0.0f,0);
			}
			if(m_Set[7]==2){
				p_Text((float)m_x,(float)m_y,"Music : [- Quiet -  -]",0.0f,0.0f,0);
			}
			if(m_Set[7]==1){
				p_Text((float)m_x,(float)m_y,"Music : [-  - Normal-]",0.0f,0.0f,0);
			}
			if(m_Set[7]==0){
				p_Text((float)m_x,(float)m_y,"Music : [-  -  - Loud]",0.0f,0.0f,0);
			}
			if(m_Set[7]<0 || m_Set[7]>3){
				m_Set[7]=0;
			}
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				m_Set[7]=(m_Set[7]+1)%4;
				m_Okdis=1;
				m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				if(m_Set[7]==0){
					bb_audio.g_SetMusicVolume(1.0f);
				}
				if(m_Set[7]==1){
					bb_audio.g_SetMusicVolume(0.7f);
				}
				if(m_Set[7]==2){
					bb_audio.g_SetMusicVolume(0.4f);
				}
				if(m_Set[7]==3){
					bb_audio.g_SetMusicVolume(0.0f);
				}
			}
		}
		if(m_Paused==0 && bb_.g_isOuya==1){
			// m_o ends as the index of the last row, which bounds downward navigation below.
			m_o=m_o+1;
			m_x=(int)(bb_.g_jscrw-264.0f);
			m_y=m_y+40;
			if(m_Orientation==0){
				m_y=m_y+40;
			}
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o){
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch(m_x-16,m_y-2,180.0f,24.0f);
			if(m_a==1){
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)){
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)m_x,(float)m_y,"Quit",0.0f,0.0f,0);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
				bb_std_lang.error("");
			}
		}
		if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_OptionsSelect==0){
			m_Okdis=1;
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		if(m_Okdis==0 && (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_OptionsSelect>0){
			m_OptionsSelect=m_OptionsSelect-1;
			m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_Okdis==0 && (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_OptionsSelect<m_o){
			m_OptionsSelect=m_OptionsSelect+1;
			m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_mdAll==0){
			m_Omdis=0;
		}
		// One action per press: key input re-arms only once every listed key is released.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_LoadSFX(int t_fs){
		m_sfx[t_fs]=null;
		// Names are padded to three digits: 7 loads sfx/007.wav and 42 loads sfx/042.wav.
		if(t_fs<10){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>9 && t_fs<100){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>99){
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
		}
		return 0;
	}
	public final int p_ReserveImg(int t_fi,int t_width,int t_height){
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_CreateImage(t_width,t_height,1,1);
		// m_imgd holds three ints per image slot (width, height, then a flag), which is why it is
		// 3 times the size of m_img.
		m_imgd[t_fi*3]=t_width;
		m_imgd[t_fi*3+1]=t_height;
		m_imgd[t_fi*3+2]=1;
		m_ToTileNum=t_fi;
		return 0;
	}
	public final int p_Loader(){
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Device size picks the asset density: above 630 px uses half-scale HD art, above 1230 px
		// uses quarter-scale art. Turning HD images off forces 1:1.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		// Each call loads one batch of assets; past the last step the loader stops and the bank is loaded.
		int loaderStep = m_J_Loader;
		if (loaderStep == 1) {
			p_LoadImg(97, "common/icons", 32, 32, 16, 1);
			p_LoadSFX(96);
			p_ReserveImg(81, 2048, 2048);
		} else if (loaderStep == 2) {
			p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
			p_LoadSFX(1);
		} else if (loaderStep == 3) {
			p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
			p_LoadSFX(98);
		} else if (loaderStep == 4) {
			p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);

			// The jingle plays only on the first pass, even if loading runs again later.
			if (m_FirstLoad_Jingle == 0) {
				p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
				m_FirstLoad_Jingle = 1;
			}
		} else if (loaderStep == 5) {
			p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
			p_LoadSFX(99);
		} else if (loaderStep == 6) {
			p_LoadImg(99, "menu", 256, 256, 4, 1);
			p_LoadImg(98, "logo", 256, 128, 1, 1);
			p_LoadSFX(95);
		} else if (loaderStep == 7) {
			p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
			p_LoadImg(96, "parts", 4, 4, 256, 1);
		} else if (loaderStep == 8) {
			p_LoadImg(85, "common/circle", 256, 256, 4, 1);
			p_LoadImg(86, "common/light", 32, 32, 4, 1);
		} else if (loaderStep == 9) {
			p_LoadImg(1, "gfx", 12, 12, 25, 1);
		} else if (loaderStep == 10) {
			p_LoadSFX(11);
			p_LoadSFX(12);
		} else if (loaderStep == 11) {
			p_LoadSFX(13);
			p_LoadSFX(14);
		} else if (loaderStep == 12) {
			p_LoadSFX(15);
			p_LoadSFX(16);
		} else if (loaderStep == 13) {
			p_LoadSFX(17);
			p_LoadSFX(18);
		} else if (loaderStep == 14) {
			p_LoadSFX(19);
			p_LoadSFX(20);
		} else if (loaderStep == 15) {
			p_LoadSFX(4);
			p_LoadSFX(5);
		} else if (loaderStep == 16) {
			p_LoadSFX(6);
			p_LoadSFX(7);
		} else if (loaderStep == 17) {
			p_LoadSFX(1);
			p_LoadSFX(2);
		} else if (loaderStep == 18) {
			p_LoadSFX(3);
		} else if (loaderStep == 19) {
			p_LoadSFX(8);
			p_LoadSFX(9);
		} else if (loaderStep == 20) {
			p_LoadImg(2, "power", 12, 12, 25, 1);
		} else if (loaderStep == 21) {
			p_LoadImg(5, "Icon", 128, 128, 1, 1);
		} else {
			// Step 0, or any step past 21, loads the bank and leaves the counter at 0, so the
			// steps run only after m_J_Loader is set to 1 or more.
			m_J_Loader = 0;
			p_BankLoad();
		}
		if(m_J_Loader>0){
			m_J_Loader=m_J_Loader+1;
		}
		p_WaitStart(1);
		return 0;
	}
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,(float)t_ff);
		// Hit test on touch point 0 against the image's scaled half-size: a 64 px image with
		// RetinaD 0.5 and scale 1 spans fx ± 16. It only counts while a touch is down.
		return (m_tx[t_fn]>t_fx-(float)m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<(float)m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-(float)m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<(float)m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0)?1:0;
	}
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		// Only slots 0 to 12 are animated here, though the arrays hold 15.
		for(m_b=0;m_b<=12;m_b=m_b+1){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
				// A badge banner slides in 16 px per tick from x = -160 and the clamp below holds
				// it at 0 from tick 10 on.
				m_x=-m_w+m_BadgeTick[m_b]*16;
				// Slide-out starts 10 ticks before the end, mirroring the slide-in: at tick 235, x
				// = -160 + 5*16 = -80, and at tick 240 it is back at -160.
				if(m_BadgeTick[m_b]>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				// Past tick 240 the slot is freed; a tick of 0 means the slot is idle and is
				// skipped.
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				// Each slot has its own 34 px row counted up from the bottom edge, so slot 0 sits
				// at jscrh-34 and slot 1 at jscrh-68.
				p_Rect((float)m_x,(float)(bb_.g_jscrh-(m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),(float)(4+(bb_.g_jscrh-(m_b+1)*34)),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
				// Icons come from image 80, which is loaded with 64 frames, so badge ids of 64 or
				// more show their name only.
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(float)(m_x+(m_w-16)),(float)(16+(bb_.g_jscrh-(m_b+1)*34)),(float)m_BadgeGet[m_b]);
					p_SetSize(1.0f,-3717.0f);
				}
			}
		}
		return 0;
	}
}
