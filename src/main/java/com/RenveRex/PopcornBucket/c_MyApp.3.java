package com.RenveRex.PopcornBucket;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int[] m_Set=new int[25];
	int[] m_chan=new int[33];
	int m_sprtup=0;
	/**
	 * Sprite command buffer of 15-float records, so it holds 2500 entries.
	 */
	float[] m_sprt=new float[37500];
	/**
	 * Ten touch points: m_td marks one as down, and m_tx/m_ty hold its position.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;

	public final int p_MouseIn(float t_x,float t_y,float t_w,float t_h){
		int t_h2=0;
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			if(m_td[t_i]!=0 && m_tx[t_i]>t_x && m_ty[t_i]>t_y && m_tx[t_i]<t_x+t_w && m_ty[t_i]<t_y+t_h){
				t_h2=1;
			}
		}
		return t_h2;
	}
	public final int p_PlaySFX(int t_n,float t_r,float t_leV,float t_pa){
		if(((m_Set[5]==1) || (m_Set[5]==2)) && m_sfx[t_n]!=null){
			float t_v=1.0f;
			// Set[6] picks a volume tier: 1 is 0.75, 2 is 0.4, 3 mutes, and any other value plays
			// at full volume.
			if(m_Set[6]==1){
				t_v=0.75f;
			}else{
				if(m_Set[6]==2){
					t_v=0.4f;
				}else{
					if(m_Set[6]==3){
						return 0;
					}
				}
			}
			// Channels are reused round-robin over 0..23, so the 25th sound cuts off the first.
			m_LChan=(m_LChan+1) % 24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			// Stopping first makes the reused channel restart with this sound rather than keep its
			// old one.
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_n],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_r);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_leV*t_v);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_pa);
		}
		return 0;
	}
	public final int p_MouseIn_Centered(float t_x,float t_y,float t_w,float t_h){
		int t_h2=0;
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			if(m_td[t_i]!=0 && m_tx[t_i]>t_x-t_w*0.5f && m_ty[t_i]>t_y-t_h*0.5f && m_tx[t_i]<t_w*0.5f+t_x && m_ty[t_i]<t_h*0.5f+t_y){
				t_h2=1;
			}
		}
		return t_h2;
	}
	/**
	 * Left-pads t_s with t_txt to t_d characters, e.g. (42,5,"0") gives "00042". Longer numbers
	 * lose their leading digits.
	 */
	public final String p_rstr(int t_s,int t_d,String t_txt){
		String t_ss=t_txt;
		int t_i=0;
		t_i=1;
		while(t_i<=t_d){
			t_ss=t_ss+t_txt;
			t_i=t_i+1;
		}
		t_ss=t_ss+String.valueOf(t_s);
		return bb_std_lang.slice(t_ss,-t_d);
	}
	public final int p_Text(float t_x,float t_y,String t_s,float t_p,float t_h,int t_f){
		// The leading space shifts indices so the measure loop below covers exactly one glyph
		// width per character.
		String t_linechars=" "+t_s;
		int t_l=0;
		int t_fw=0;
		int t_i=0;
		t_i=0;
		// First pass: measure the line width
		while(t_i<=(t_linechars.length())-2){
			int t_c=(int)(t_linechars.charAt(t_i))-32;
			float t_ax=0.0f;
			// Character 172 (140 after the offset) escapes the next character as a button icon and
			// is skipped.
			if(t_c==140){
				t_i=t_i+1;
				t_ax=2.0f;
			}
			if(t_c==77 || t_c==87){
				t_ax=2.0f;
			}
			if(t_c==45 || t_c==55){
				t_ax=1.0f;
			}
			if(t_c==70 || t_c==73 || t_c==76){
				t_ax=-3.0f;
			}
			if(t_c==83 || t_c==74 || t_c==75 || t_c==82 || t_c==84 || t_c==78 || t_c==90){
				t_ax=-1.0f;
			}
			t_fw=(int)(t_fw+((float)m_imgd[m_J_Font*3]+t_ax)*m_J_Scale_X);
			t_i=t_i+1;
		}
		float t_h2=t_h-1.0f;
		// Shifts the start back along the text direction by t_p/2 of the measured width. A t_p of
		// 0 starts at x.
		float t_xs=t_x+((float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_fw))*(t_p/2.0f);
		float t_ys=t_y-((float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)(t_fw))*(t_p/2.0f);
		t_xs=t_xs+((float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_h2/2.0f);
		t_ys=t_ys-((float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(t_h2/2.0f);
		float t_xws=t_xs;
		float t_xys=t_ys;
		float t_xw=t_xs;
		float t_xy=t_ys;
		t_i=0;
		// Second pass: draw each glyph, mapping escaped button codes to their icons
		while(t_i<=(t_linechars.length())-1){
			int t_c=(int)(t_linechars.charAt(t_i))-32;
			float t_ax=0.0f;
			if(t_c==140){
				t_i=t_i+1;
				t_ax=4.0f;
				// Here t_c is the raw code of the escaped character, without the -32 offset.
				t_c=(int)(t_linechars.charAt(t_i));
				if(((t_c)==(74))){
					t_c=96;
					// With KeyPadMouse==1, the icon swaps frames for 200ms of every 500ms to
					// blink.
					if(bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1){
						t_c=109;
					}
				}else{
					if(((t_c)==(75))){
						t_c=97;
						if(bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1){
							t_c=109;
						}
					}else{
						if(((t_c)==(76))){
							t_c=98;
							if(bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1){
								t_c=109;
							}
						}else{
							if(((t_c)==(73))){
								t_c=99;
								if(bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1){
									t_c=109;
								}
							}else{
								if(((t_c)==(85))){
									t_c=100;
									t_ax=6.0f;
									if(bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1){
										t_c=110;
									}
								}else{
									if(((t_c)==(79))){
										t_c=101;
										t_ax=6.0f;
										if(bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1){
											t_c=110;
										}
									}else{
										if(((t_c)==(81))){
											t_c=102;
										}else{
											if(((t_c)==(69))){
												t_c=103;
											}else{
												if(((t_c)==(70))){
													t_c=104;
												}else{
													if(((t_c)==(87))){
														t_c=105;
														if(bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1){
															t_c=104;
														}
													}else{
														if(((t_c)==(83))){
															t_c=106;
															if(bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1){
																t_c=104;
															}
														}else{
															if(((t_c)==(65))){
																t_c=107;
																if(bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1){
																	t_c=104;
																}
															}else{
																if(((t_c)==(68))){
																	t_c=108;
																	if(bb_app.g_Millisecs() % 500<200 && m_KeyPadMouse==1){
																		t_c=104;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// KeyPadMouse==0 selects the alternate icon set 16 frames further on.
				if(m_KeyPadMouse==0){
					t_c=t_c+16;
				}
			}
			if(t_c==77 || t_c==87){
				t_ax=2.0f;
			}
			if(t_c==45 || t_c==55){
				t_ax=1.0f;
			}
			if(t_c==70 || t_c==73 || t_c==76){
				t_ax=-3.0f;
			}
			if(t_c==83 || t_c==74 || t_c==75 || t_c==82 || t_c==84 || t_c==78 || t_c==90){
				t_ax=-1.0f;
			}
			// A literal backslash-n starts a new line. The -32 then suppresses both drawing and
			// advancing for it.
			if(t_linechars.charAt(t_i)=='\\' && t_linechars.charAt(t_i+1)=='n'){
				t_i=t_i+1;
				t_c=-32;
				t_l=t_l+1;
				t_xw=t_xws+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])+t_ax)*m_J_Scale_Y*(float)(t_l)+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])+t_ax)*m_J_Scale_X;
				t_xy=t_xys-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])+t_ax)*m_J_Scale_Y*(float)(t_l);
			}
			// Space (0) advances but is never drawn.
			if(t_c>0 && t_c<128){
				p_DrawImg(m_J_Font+t_f,t_xw,t_xy,(float)(t_c));
			}
			if(t_c>-32){
				t_xw=t_xw+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])+t_ax)*m_J_Scale_X;
				t_xy=t_xy-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])+t_ax)*m_J_Scale_X;
			}
			t_i=t_i+1;
		}
		return 0;
	}
	public final int p_MouseIn_Radius(float t_x,float t_y,float t_w,float t_h){
		int t_h2=0;
		float t_r=t_w/2.0f;
		// Squared distance from the centre to a corner of the w by h box, so hits fall in the
		// circle through the corners. For example, w=6 and h=8 give 9+16=25, a radius of 5.
		float t_rad=(t_h/2.0f)*(t_h/2.0f)+t_r*t_r;
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			if(m_td[t_i]!=0 && (m_tx[t_i]-t_x)*(m_tx[t_i]-t_x)+(m_ty[t_i]-t_y)*(m_ty[t_i]-t_y)<=t_rad){
				t_h2=1;
			}
		}
		return t_h2;
	}
	/**
	 * Palette entries 1 to 9, with grey for any other value. Brightness t_b scales the channels,
	 * which are then clamped to 0..255. For example, c=2 and b=0.5 give 127.5, 63.75 and 12.75.
	 */
	public final int p_Ink(int t_c,float t_b){
		float t_r=0;
		float t_g=0;
		float t_bl=0;
		if(t_c==1){
			t_r=1.0f;
			t_g=0.1f;
			t_bl=0.1f;
		}else{
			if(t_c==2){
				t_r=1.0f;
				t_g=0.5f;
				t_bl=0.1f;
			}else{
				if(t_c==3){
					t_r=1.0f;
					t_g=1.0f;
					t_bl=0.1f;
				}else{
					if(t_c==4){
						t_r=0.1f;
						t_g=1.0f;
						t_bl=0.1f;
					}else{
						if(t_c==5){
							t_r=0.1f;
							t_g=1.0f;
							t_bl=1.0f;
						}else{
							if(t_c==6){
								t_r=0.1f;
								t_g=0.1f;
								t_bl=1.0f;
							}else{
								if(t_c==7){
									t_r=0.5f;
									t_g=0.1f;
									t_bl=1.0f;
								}else{
									if(t_c==8){
										t_r=1.0f;
										t_g=0.1f;
										t_bl=0.5f;
									}else{
										if(t_c==9){
											t_r=1.0f;
											t_g=1.0f;
											t_bl=1.0f;
										}else{
											t_r=0.3f;
											t_g=0.3f;
											t_bl=0.3f;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		t_r=t_r*t_b*255.0f;
		t_g=t_g*t_b*255.0f;
		t_bl=t_bl*t_b*255.0f;
		if(t_r<0.0f){
			t_r=0.0f;
		}
		if(t_r>255.0f){
			t_r=255.0f;
		}
		if(t_g<0.0f){
			t_g=0.0f;
		}
		if(t_g>255.0f){
			t_g=255.0f;
		}
		if(t_bl<0.0f){
			t_bl=0.0f;
		}
		if(t_bl>255.0f){
			t_bl=255.0f;
		}
		m_J_R=t_r;
		m_J_G=t_g;
		m_J_B=t_bl;
		return 0;
	}
	public final int p_Oval(float t_x,float t_y,float t_xr,float t_yr){
		// Queue an oval entry (marked by -3716) in the sprite buffer
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_x;
			m_sprt[m_sprtup+2]=t_y;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_xr;
			m_sprt[m_sprtup+5]=t_yr;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Entries are "name|detail", and each needs the '|' for p_BadgeDetail's [1] to exist.
	 */
	public final String p_BadgeID(int t_s){
		int t_9 = t_s;
		if(t_9 == 0) {
			return "Test Badge|This is a Test Badge which has no purpose.";
		}else{
			return "Odd Badge|This badge hasn't been defined!";
		}
	}
	public final String p_BadgeName(int t_s){
		return bb_std_lang.split(p_BadgeID(t_s),"|")[0];
	}
	public final String p_BadgeDetail(int t_s){
		return bb_std_lang.split(p_BadgeID(t_s),"|")[1];
	}
}
