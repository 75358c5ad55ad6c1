/*
 * Runs an arena game: p_OnCreate loads the save and p_Reload starts the staged p_Loader, then
 * p_OnUpdate gathers pointer, touch, key and pad input each frame and dispatches on m_GameMode to
 * the menu, game, pause, options or quit screen. Screens never draw directly; they queue 15-float
 * entries in m_sprt, which p_OnRender replays scaled from virtual units to device pixels. Game
 * state sits in flat float arrays at fixed offsets: m_plr for players, m_obj for rocks,
 * collectibles, shots and pick-ups, m_Part for particles. p_Save and p_Load keep settings, badges
 * and scores in one '|'-separated string with a checksum per block.
 */
package com.RenveRex.PopcornBucket;

/**
 * Receives HTTP completions through c_IOnHttpRequestComplete; p_GetURL passes this object as the
 * listener, and p_OnHttpRequestComplete is where the reply text is stored.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_TotalWords=0;
	int m_wlb=0;
	/**
	 * Input style chosen when play starts: 2 after a touch or click, 1 for pads or keys, 0 when a
	 * keyboard button key was held. p_Text uses it to pick button glyphs and p_InGame to decide
	 * how faint the pause button is.
	 */
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	/**
	 * Selected wheel item, from -1 to 5; item -1 can only be reached when g_isOuya is 1. p_Menu
	 * sets m_GameType to this plus one, clamped to 1..6.
	 */
	int m_MenuSelect=0;
	/**
	 * Wheel rotation target in degrees, -32 per item, so selecting item 2 aims at -64; p_Menu
	 * eases m_MenuScroll toward it.
	 */
	float m_MenuScrollAim=.0f;
	String m_URLData="N/A";
	/**
	 * Kept so the completion callback can tell the request it started apart from any other.
	 */
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	/**
	 * Screen run by p_OnUpdate: 1 menu, 2 store the finished game and then show the menu, 4 quit
	 * confirmation, 5 end of loading, 10 playing, 11 set up a new game (which moves on to 10).
	 * Values above 9 count as in-game for suspend, resume and the fade timing in p_GameOver.
	 */
	int m_GameMode=0;
	/**
	 * Last seen device size; p_OnRender compares it each frame and sets m_J_Loader to 1 when it
	 * changes, so every asset is loaded again at the scale for the new size.
	 */
	int m_J_WW=0;
	int m_J_WH=0;
	/**
	 * Accelerometer readings taken as the zero point when the calibration button in p_OnUpdate is
	 * tapped.
	 */
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	/**
	 * Clear colour and alpha that p_OnRender fills the whole device with before replaying the
	 * queue; p_CLS2D sets them.
	 */
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	/**
	 * Asset scale factor 1, 2 or 4 picked from the device size. Images are loaded this many times
	 * larger and drawn with m_J_RetinaD, its reciprocal, so their size in virtual units does not
	 * change.
	 */
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	/**
	 * Loaded images by slot number. Fonts, icon sheets and game sprites share this table, so the
	 * slot numbers in draw calls must match the ones p_Loader and p_Reload load into.
	 */
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per image slot: width, height and frame count. For images these are device-pixel
	 * sizes already multiplied by m_J_Retina; for the font slot they are the glyph advance and
	 * line height in virtual units.
	 */
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	/**
	 * Loader step counter: 0 means loading is done and lets p_OnUpdate run the screens; any
	 * positive value makes p_Loader load one batch per frame instead.
	 */
	int m_J_Loader=0;
	/**
	 * Types 1 to 3 are single-player (1 is timed, 2 has three lives, 3 ends on the first hit) and
	 * keep top and last score tables; types 4 to 6 are battles for 2, 3 and 4 players and record
	 * winners instead.
	 */
	int m_GameType=0;
	/**
	 * Menu slide-in offset: p_InGame holds it at -32 and p_Menu raises it by one per frame back to
	 * 0, moving the bars and wheel into place.
	 */
	int m_MenuIn=0;
	int m_ToSprites=0;
	/**
	 * m_PausedMove is 1 while the pause overlay slides in and -1 while it slides out; m_PausedIn
	 * is the slide offset, and p_PauseMenu clears m_Paused only once that offset drops below -32.
	 */
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	/**
	 * Pop-up slots for p_ShowBadges: m_BadgeGet holds the badge number and m_BadgeTick the
	 * animation frame, where 0 means the slot is idle.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * 256 earned flags, saved as eight 32-bit words.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual buttons fed by the on-screen pad and by letter input, indexed like p_PlayKey
	 * controls (0, 3, 5, 8 directions, 10 to 15 buttons; 16, 17 and 19 feed the back controls). A
	 * value of 1 lasts one frame, 2 stays until a release letter arrives.
	 */
	int[] m_but=new int[20];
	/**
	 * 25 saved settings. Uses in this class: 5 audio mix (1 both, 2 effects only, 3 music only), 6
	 * effect volume step, 7 music volume step, 10 to 12 on-screen pad x, distance from the bottom
	 * and size times ten, 14 overscan.
	 */
	int[] m_Set=new int[25];
	/**
	 * Score tables, ten entries per game type: index (type-1)*10+k holds the top scores, or the
	 * winning player in types 4 to 6, and the same index plus 60 holds the most recent scores, or
	 * the winner's controller.
	 */
	int[] m_High=new int[300];
	/**
	 * Channel map that p_OnCreate fills with 0..32; p_PlaySFX looks up only its first 24 entries.
	 */
	int[] m_chan=new int[33];
	/**
	 * Render timing: m_lmsr is the time of the previous render, m_fpsr the instant rate and
	 * m_fpsra its running average.
	 */
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	/**
	 * Device pixels per virtual unit, recomputed by p_OnRender; p_OnUpdate divides pointer and
	 * touch positions by them to get virtual coordinates.
	 */
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	int m_Orientation=0;
	/**
	 * Draw queue: m_sprtup is the next free float index in m_sprt and stays a multiple of 15. An
	 * entry holds an image slot or shape code, x, y, rotation, scale or size, frame, alpha, RGB at
	 * 10 to 12 and blend at 13. The 37500 floats give room for 2499 entries, because the writers
	 * refuse any start index of 37485 or more.
	 */
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	int m_BankLoader=0;
	c_DataBuffer m_BankFile=null;
	int m_BankLoaded=0;
	int m_e=0;
	int[] m_WordBank=new int[5];
	int m_wlbyte=0;
	/**
	 * Toggled by key 113 in p_OnUpdate; when 1, p_ScoreDisplay draws nothing, and when nonzero
	 * p_InGame hides the pause button.
	 */
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	/**
	 * m_mx and m_my are the pointer in virtual units this frame and m_mwx and m_mwy the previous
	 * frame's, reset to the current point on the frame a press begins.
	 */
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	/**
	 * Nonzero while the mouse button or any touch is down.
	 */
	int m_mdAll=0;
	int m_mdAll2=0;
	/**
	 * Ten touch slots rebuilt each update; an idle slot has m_td 0 and both coordinates -3717.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	/**
	 * Input latches: after a tap or key acts, the screen sets these to 1 so the same press does
	 * not act again; p_OnUpdate clears m_mdis when nothing touches and m_kdis when no control is
	 * held. p_Menu also uses -1 to mark a wheel drag, which fails tests for 0 but passes tests for
	 * below 1.
	 */
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	/**
	 * Target and current background colour; p_DoBG eases the current one toward the target.
	 */
	float m_bgraim=.0f;
	float m_bggaim=.0f;
	float m_bgbaim=.0f;
	float m_bgr=.0f;
	float m_bgg=.0f;
	float m_bgb=.0f;
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	/**
	 * Draw state copied into every queued entry: scale, rotation (stored negated by p_SetRot),
	 * colour, alpha and blend; p_ResetDraw restores the defaults.
	 */
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	/**
	 * m_BadgesIn slides the side bar open while the badges panel is on; p_Menu widens the bar by
	 * it, m_BarWide being 220 plus m_BadgesIn.
	 */
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	/**
	 * Set when a tap on an unselected wheel item starts a scroll; cleared on each menu frame where
	 * m_mdis is 0, and while set the same tap cannot also start play.
	 */
	int m_MenuTap=0;
	float m_dx=.0f;
	/**
	 * Menu focus: 0 options cog, 1 game wheel, 2 side bar. Left and right move it, and it decides
	 * what a play press does.
	 */
	int m_CogOpt=1;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	/**
	 * Scratch integers shared by many methods as counters and temporaries; p_GameOver reads m_n
	 * straight after p_MyNth sets it, so such hand-offs depend on call order.
	 */
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	int m_q=0;
	int m_b=0;
	/**
	 * Wheel momentum added to the scroll target each frame, and the eased scroll angle itself.
	 */
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	/**
	 * Pointer position last used for wheel dragging; -1 means no drag has started since the press
	 * began.
	 */
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=.0f;
	float m_cy=.0f;
	float m_dy=.0f;
	/**
	 * Player data: player n (1-4) uses n*100 to n*100+99, with active flag +0, position +1/+2,
	 * facing +5, turn target +6, hit timer +7, controller +10 (-4 AI, -1 keys, 0-3 pads), home
	 * +11/+12, delivered count +15, fire cooldown +20, wander target +21/+22, locked object +23
	 * and its timer +24, carried count +25, shield or triple-shot state +41 and its timer +42.
	 * Below 100: 89 rock-hit sound flag, 95 start countdown, 98 time left, 99 lives; the menu
	 * borrows 21 and 22 for key repeat.
	 */
	float[] m_plr=new float[512];
	int m_BadgeSel=0;
	/**
	 * Credits scroll: m_credscrA is the offset within a line (0 to -16) and m_credscrB the line
	 * index it has moved on to.
	 */
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_Score=0;
	/**
	 * -1 after a quit, 10 plus the winning player for a battle win, 0 otherwise.
	 */
	int m_EndReason=0;
	int m_wr=0;
	/**
	 * Screen scroll and its target; p_Game eases the scroll toward the target and then sets both
	 * back to 0.
	 */
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_i=0;
	/**
	 * Position history per player: x at n*200+k and y at n*200+100+k, with k from 0 (newest) to
	 * 40; carried items are drawn at k of 10, 20 and 30.
	 */
	float[] m_trail=new float[1000];
	/**
	 * Frame counter 0 to 4; player n delivers only on frames where it equals n, so players 1 to 4
	 * take turns and frame 0 belongs to no one.
	 */
	int m_frm=0;
	int m_EndofGame=0;
	int m_z=0;
	int m_c=0;
	int m_h=0;
	int m_f=0;
	/**
	 * Occupancy grid of 4-unit cells with row stride 300, rebuilt every game frame with the type
	 * code of the rock, collectible or pick-up in each cell; the AI reads it to find clear
	 * headings.
	 */
	float[] m_grid=new float[5000000];
	/**
	 * Field initialisers run in order, so this must be declared before m_Part and m_obj: both get
	 * 250*20+100 = 5100 floats, room for 510 ten-float records.
	 */
	int m_MostParticles=250;
	float[] m_Part=new float[m_MostParticles*20+100];
	float[] m_obj=new float[m_MostParticles*20+100];
	/**
	 * Shuffled queue of player numbers deciding whose collectible the next rock drops; m_BagTo is
	 * the next index and m_BagUp the last filled one.
	 */
	int[] m_Bag=new int[20];
	int m_BagTo=0;
	int m_BagUp=0;
	int m_ShowScore=0;
	/**
	 * Keyed pause selection: 0 resume, -1 quit, 1 options.
	 */
	int m_PausedMenu=0;
	int m_o=0;
	/**
	 * Pause-screen animation state: three angles, m_PausePulse (turn speed of the small orbit, 0
	 * to 128), m_PauseWave (its radius) and m_PauseBit holding the 102 points of the trail line.
	 */
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	String m_LastTune="";
	/**
	 * Same declaration-order rule: m_Star gets 100*50+100 = 5100 floats, ten per star.
	 */
	int m_MostStars=100;
	float[] m_Star=new float[m_MostStars*50+100];
	/**
	 * Fade frame counter for p_GameOver: it rises during the end of a game and falls back to 0 in
	 * the menu.
	 */
	int m_Ending=0;
	/**
	 * Options slide from 0 hidden to 30 fully open; m_Okdis and m_Omdis are the panel's own key
	 * and touch latches, because p_OptionBox holds m_kdis and m_mdis at 1 to block the screen
	 * behind it.
	 */
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	/**
	 * On-screen pad centre and scale, copied from m_Set[10], m_Set[11] and m_Set[12] on every
	 * frame the pad is shown.
	 */
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	/**
	 * Calibrated tilt (m_J_AX, m_J_AY) and its smoothed copy (m_J_AXU, m_J_AYU).
	 */
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	int m_w=0;
	/**
	 * Runs the c_App set-up and returns this so creation can be chained.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Starts an asynchronous GET of t_URL with t_Data as the query string. The reply arrives later
	 * in p_OnHttpRequestComplete, delivered while p_OnUpdate calls
	 * bb_asyncevent.g_UpdateAsyncEvents; until then m_URLData reads N/A and m_GotURL 0.
	 */
	public final int p_GetURL(String t_URL,String t_Data){
		m_URLData="N/A";
		m_get_req=(new c_HttpRequest().m_HttpRequest_new2("GET",t_URL+"?"+t_Data,this));
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	/**
	 * Loads t_file plus a resolution suffix and .png into slot t_fi, frames of t_width by t_height
	 * times m_J_Retina. With m_J_Retina 2, p_LoadImg(97,"common/icons",32,32,16,1) reads
	 * common/icons-hd.png with 64x64 frames and stores 64, 64 and 16 in m_imgd[291..293].
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		// Sizes are stored in device pixels; p_Button multiplies them by m_J_RetinaD to get back
		// to virtual units.
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a 128-frame glyph sheet of 16x16 cells (times m_J_Retina) but records t_fw and t_fh,
	 * the advance and line height p_Text steps by, and makes this slot the current font. Frame k
	 * draws the character whose code is k+32.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Resets the clear colour to opaque black, picks the asset scale, loads the logo and font the
	 * loading screen needs and sets m_J_Loader to 1 so the next frames go to p_Loader. A 1280x720
	 * device has a side above 1230, giving m_J_Retina 4 and m_J_RetinaD 0.25; 800x480 gives 2 and
	 * 0.5; both fall back to 1 when g_UseHDImages is 0.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Either side above a threshold is enough, and the larger threshold is tested last so it
		// overrides the smaller.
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
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * Parses the string from bb_app.g_LoadState split on '|': 25 settings and their checksum,
	 * eight badge words and theirs, then per game type ten (top, last) pairs and a checksum. A
	 * block is read only when the field count passes its length test, so an empty save keeps the
	 * values p_OnCreate set; t_fc is the running field index that ties the blocks together.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		int t_fc=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// Each saved block is followed by a checksum; a mismatch resets that block.
		if(bb_std_lang.length(t_bits)>24){
			// The settings checksum is the sum of value times index, so index 0 never counts:
			// m_Set[5] of 1 and m_Set[6] of 2 give 5 + 12 = 17.
			for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
				m_Set[t_fn]=Integer.parseInt(t_bits[t_fn].trim());
				t_sum+=m_Set[t_fn]*t_fn;
			}
			t_fc+=25;
			int t_fv=Integer.parseInt(t_bits[t_fc].trim());
			t_fc+=1;
			if(t_sum==t_fv){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=t_fv){
				bb_std_lang.print("Settings Checksum Invalid");
				for(int t_fn2=0;t_fn2<=24;t_fn2=t_fn2+1){
					m_Set[t_fn2]=0;
				}
				// After a reset the audio mix goes back to 1, the same default p_OnCreate uses.
				m_Set[5]=1;
			}
		}
		// These clamps run whether or not the block loaded: pad position at least 64 from its
		// edges, pad size raised to 10 when below 8, overscan set to 64 when unset.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// The saved overscan takes effect only when g_isOuya is 1; otherwise it is forced to 1 in
		// the settings and 0 on screen.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(m_Set[14]);
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// Bit b of word w is badge w*32+b, and the checksum is the plain sum of the eight words.
		// With only badges 0 and 33 earned the words are 1 and 2 and the checksum is 3.
		if(bb_std_lang.length(t_bits)>t_fc+8){
			t_sum=0;
			for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
				int t_fv2=Integer.parseInt(t_bits[t_fc+t_fw].trim());
				for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
					if(((t_fv2>>t_fb&1)!=0)){
						m_Badge[t_fw*32+t_fb]=true;
					}else{
						m_Badge[t_fw*32+t_fb]=false;
					}
				}
				t_sum+=t_fv2;
			}
			t_fc+=8;
			int t_fv3=Integer.parseInt(t_bits[t_fc].trim());
			t_fc+=1;
			if(t_sum==t_fv3){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=t_fv3){
				bb_std_lang.print("Badge Checksum Invalid");
				for(int t_fb2=0;t_fb2<=255;t_fb2=t_fb2+1){
					m_Badge[t_fb2]=false;
				}
			}
		}
		// Reads six tables, one per game type. A checksum weights top entry k by k+4 and last
		// entry k by type index+k+3, so table 0 with only a top score of 100 has checksum 400; a
		// mismatch clears just that table.
		for(int t_fg=0;t_fg<=5;t_fg=t_fg+1){
			if(bb_std_lang.length(t_bits)>t_fc+20){
				t_sum=0;
				for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
					m_High[t_fg*10+t_fh]=Integer.parseInt(t_bits[t_fh*2+t_fc].trim());
					t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
					m_High[t_fg*10+t_fh+60]=Integer.parseInt(t_bits[t_fh*2+t_fc+1].trim());
					t_sum+=m_High[t_fg*10+t_fh+60]*(t_fg+t_fh+3);
				}
				t_fc+=20;
				int t_fv4=Integer.parseInt(t_bits[t_fc].trim());
				t_fc+=1;
				if(t_sum!=t_fv4){
					for(int t_fh2=0;t_fh2<=9;t_fh2=t_fh2+1){
						m_High[t_fg*10+t_fh2]=0;
						m_High[t_fg*10+t_fh2+60]=0;
					}
				}
			}
		}
		bb_std_lang.print("Highscores Loaded");
		return 0;
	}
	/**
	 * Sets up before the first frame: defaults, 60 updates per second, asset scale and loading
	 * screen through p_Reload, then cleared settings, badges, buttons and scores that p_Load
	 * overwrites from the save. p_Load has to come after the clears or it would be wiped.
	 */
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=1;
		m_MenuScrollAim=(float)(-(m_MenuSelect)*32);
		// The GET is sent only when g_J_On_Allow is 1; a non-empty reply sets g_J_On_Able.
		if(bb_.g_J_On_Allow==1){
			p_GetURL("http://studio-home.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		// Starts on game type 2 with the menu offset at -32, so the menu slides in.
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		while(m_n<=14){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=127){
			m_Badge[m_n]=false;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=18){
			m_but[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=24){
			m_Set[m_n]=0;
			m_n+=1;
		}
		m_Set[5]=1;
		m_n=0;
		while(m_n<=60){
			m_High[m_n]=0;
			m_n+=1;
		}
		p_Load();
		m_n=0;
		// Identity channel map: channel slot k plays on channel k.
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n+=1;
		}
		return 0;
	}
	/**
	 * Draws one frame: measures the frame rate, fills the device with the clear colour, works out
	 * the virtual-to-device scale, then replays every entry the last p_OnUpdate queued. Nothing
	 * else is drawn, so the queue is the whole picture.
	 */
	public final int p_OnRender(){
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=(int)((float)1000/(float)(bb_app.g_Millisecs()-m_lmsr));
		}
		// Running average weighting the old value nine to one: 60 followed by a 30 frame gives
		// (540 + 30) / 10 = 57.
		m_fpsra=(int)(((float)(m_fpsra*9)+(float)m_fpsr)/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The fill runs one pixel past every edge so no uncovered border shows.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
			
		}
		// In portrait the raw size is multiplied by 1.5 before dividing, so the virtual screen
		// spans half again as many units.
		float t_multi=1.0f;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_multi=1.5f;
		}
		m_scaleX=(float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f;
		m_scaleX=m_scaleX/(bb_.g_rawscrw*t_multi);
		m_scaleY=(float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f;
		m_scaleY=m_scaleY/(bb_.g_rawscrh*t_multi);
		float t_rscaleX=(float)(bb_app.g_DeviceWidth());
		t_rscaleX=t_rscaleX/(bb_.g_rawscrw*t_multi);
		float t_rscaleY=(float)(bb_app.g_DeviceHeight());
		t_rscaleY=t_rscaleY/(bb_.g_rawscrh*t_multi);
		m_r=1;
		// The axis with the larger scale wins (the first test only decides when both are equal)
		// and both axes then share it. With a raw size of 480x320 on a 1280x720 device and no
		// overscan, scaleX is 2.667 and scaleY 2.25, so X wins and the virtual screen g_jscrw x
		// g_jscrh is 480x270.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan margin: the horizontal margin times height over width, so 64 on a
		// 1280x720 device gives 36.
		float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		if(m_sprtup>0){
			// Each sprite entry is 15 floats; negative codes select a primitive shape, others index m_img.
			for(int t_fn=0;t_fn<=m_sprtup-15;t_fn=t_fn+15){
				bb_graphics.g_SetAlpha(m_sprt[t_fn+7]);
				bb_graphics.g_SetColor(m_sprt[t_fn+10],m_sprt[t_fn+11],m_sprt[t_fn+12]);
				if(m_sprt[t_fn]==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
				}else{
					if(m_sprt[t_fn]==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
					}else{
						if(m_sprt[t_fn]==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+5]*m_scaleY+t_o2);
						}else{
							if(m_sprt[t_fn]==-3714.0f){
								bb_graphics.g_DrawPoly(new float[]{m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+4]*m_scaleY+t_o2,m_sprt[t_fn+5]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+6]*m_scaleY+t_o2});
							}else{
								// Image entries need a slot of 0 or more that holds an image;
								// empty slots are skipped. Scales are multiplied by m_J_RetinaD
								// because images were loaded m_J_Retina times larger.
								if(m_sprt[t_fn]>-1.0f && m_img[(int)(m_sprt[t_fn])]!=null){
									bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[t_fn])],m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3],m_sprt[t_fn+4]*m_scaleX*m_J_RetinaD,m_sprt[t_fn+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[t_fn+6]));
								}
							}
						}
					}
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * 1 turns letter input on: keyboard enabled, g_iCadeControls set and characters already
	 * waiting drained so they are not read as button letters. 0 turns it off and clears virtual
	 * buttons 0 to 18 so none stays held.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			for(int t_fr=0;t_fr<=18;t_fr=t_fr+1){
				m_but[t_fr]=0;
			}
		}
		return 0;
	}
	/**
	 * Builds the layout p_Load reads and hands it to bb_app.g_SaveState. Score tables 0 to 10 are
	 * written, each as ten interleaved (top, last) pairs and a checksum; p_Load reads the first
	 * six of them.
	 */
	public final int p_Save(){
		int t_fw=0;
		int t_fb=0;
		int t_fv=0;
		int t_fg=0;
		int t_fh=0;
		String t_out="";
		int t_t=0;
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out+=String.valueOf((m_Set[t_fn]))+"|";
			t_t+=m_Set[t_fn]*t_fn;
		}
		t_out+=String.valueOf(t_t)+"|";
		t_t=0;
		for(t_fw=0;t_fw<=7;t_fw=t_fw+1){
			t_fv=0;
			for(t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Each earned badge sets bit t_fb of its word; bit 31 makes the word negative,
				// which still round-trips through String.valueOf and Integer.parseInt.
				t_fv+=(m_Badge[t_fw*32+t_fb]?1:0)<<t_fb;
			}
			t_out+=String.valueOf(t_fv)+"|";
			t_t+=t_fv;
		}
		t_out+=String.valueOf(t_t)+"|";
		t_t=0;
		// Score fields are pushed onto a string stack and joined once at the end.
		c_StringStack t_tables=new c_StringStack().m_StringStack_new2();
		for(t_fg=0;t_fg<=10;t_fg=t_fg+1){
			for(t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_tables.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_tables.p_Push7("|");
				t_t+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_tables.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+60]));
				t_tables.p_Push7("|");
				t_t+=m_High[t_fg*10+t_fh+60]*(t_fg+t_fh+3);
			}
			t_tables.p_Push7(String.valueOf(t_t));
			t_tables.p_Push7("|");
			t_t=0;
		}
		t_out+=t_tables.p_Join("");
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	/**
	 * On losing focus: letter input off, a running game parked behind the pause overlay already
	 * slid to half the screen, updates dropped to 5 per second, and everything saved.
	 */
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		// Modes 10 and 11 count as in-game; the overlay starts fully in so the game stays paused
		// on return.
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)((bb_.g_jscrh/2.0f));
		}
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		// Same pause rule as p_OnSuspend, then back to 60 updates per second and letter input off.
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
	/**
	 * Vertical axis of stick t_n on pad t_j; index -1 is the keyboard, which has no stick and
	 * reads 0.
	 */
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
	 * Reports whether logical control t_n is held on source t_j (-1 keyboard, 0-3 pads), with
	 * separate tables for normal and letter input and for g_isOuya. Controls 0 and 8 are the
	 * negative and positive vertical directions and 3 and 5 the horizontal ones (a stick past 0.4
	 * counts only when t_s is 1); 10 to 15 are buttons; 98 and 99 gather several back-style
	 * inputs. m_but is ORed in on every path, so on-screen and letter input count for any t_j.
	 */
	public final int p_PlayKey(int t_n,int t_s,int t_j){
		int t_=0;
		if(t_j>-1){
			if(bb_.g_iCadeControls==0){
								if(t_n==0){
					// && binds tighter than ||, so the stick half of each test needs t_s of 1
					// while the pad button and m_but halves do not.
					if(bb_input.g_JoyDown(9,t_j)!=0 || p_StickY(0,t_j)<-0.4f && t_s==1 || m_but[0]!=0){
						t_=1;
					}
				}else if(t_n==3){
					if(bb_input.g_JoyDown(8,t_j)!=0 || p_StickX(0,t_j)<-0.4f && t_s==1 || m_but[3]!=0){
						t_=1;
					}
				}else if(t_n==5){
					if(bb_input.g_JoyDown(10,t_j)!=0 || p_StickX(0,t_j)>0.4f && t_s==1 || m_but[5]!=0){
						t_=1;
					}
				}else if(t_n==8){
					if(bb_input.g_JoyDown(11,t_j)!=0 || p_StickY(0,t_j)>0.4f && t_s==1 || m_but[8]!=0){
						t_=1;
					}
				}else if(t_n==10){
					if(bb_input.g_JoyDown(0,t_j)!=0 || m_but[10]!=0){
						t_=1;
					}
				}else if(t_n==11){
					if(bb_input.g_JoyDown(1,t_j)!=0 || m_but[11]!=0){
						t_=1;
					}
				}else if(t_n==12){
					if(bb_input.g_JoyDown(2,t_j)!=0 || m_but[12]!=0){
						t_=1;
					}
				}else if(t_n==13){
					if(bb_input.g_JoyDown(3,t_j)!=0 || m_but[13]!=0){
						t_=1;
					}
				}else if(t_n==14){
					if(bb_input.g_JoyDown(4,t_j)!=0 || m_but[14]!=0){
						t_=1;
					}
				}else if(t_n==15){
					if(bb_input.g_JoyDown(5,t_j)!=0 || m_but[15]!=0){
						t_=1;
					}
				}else if(t_n==98){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_j)!=0 || bb_input.g_JoyDown(7,t_j)!=0 || bb_input.g_JoyDown(14,t_j)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_=1;
						}
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_j)!=0){
							t_=1;
						}
					}
				}else if(t_n==99){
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
								if(t_n==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_j)!=0 || m_but[0]!=0){
						t_=1;
					}
				}else if(t_n==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_j)!=0 || m_but[3]!=0){
						t_=1;
					}
				}else if(t_n==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_j)!=0 || m_but[5]!=0){
						t_=1;
					}
				}else if(t_n==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_j)!=0 || m_but[8]!=0){
						t_=1;
					}
				}else if(t_n==10){
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_j)!=0 || m_but[10]!=0){
						t_=1;
					}
				}else if(t_n==11){
					if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_j)!=0 || m_but[11]!=0){
						t_=1;
					}
				}else if(t_n==12){
					if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_j)!=0 || m_but[12]!=0){
						t_=1;
					}
				}else if(t_n==13){
					if(bb_input.g_JoyDown(3,t_j)!=0 || m_but[13]!=0){
						t_=1;
					}
				}else if(t_n==14){
					if(bb_input.g_JoyDown(4,t_j)!=0 || m_but[14]!=0){
						t_=1;
					}
				}else if(t_n==15){
					if(bb_input.g_JoyDown(5,t_j)!=0 || m_but[15]!=0){
						t_=1;
					}
				}else if(t_n==99){
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_j)!=0 || bb_input.g_JoyDown(6,t_j)!=0 || bb_input.g_JoyDown(14,t_j)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						t_=1;
					}
				}
			}
		}
		// Keyboard path for t_j of -1: each control accepts one or more key codes, and with letter
		// input on fewer keys count because those buttons arrive through m_but.
		if(t_j==-1){
			if(bb_.g_iCadeControls==0){
								if(t_n==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						t_=1;
					}
				}else if(t_n==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
						t_=1;
					}
				}else if(t_n==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
						t_=1;
					}
				}else if(t_n==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
						t_=1;
					}
				}else if(t_n==10){
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						t_=1;
					}
				}else if(t_n==11){
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						t_=1;
					}
				}else if(t_n==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						t_=1;
					}
				}else if(t_n==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
						t_=1;
					}
				}else if(t_n==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
						t_=1;
					}
				}else if(t_n==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
						t_=1;
					}
				}else if(t_n==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_=1;
						}
					}else if(bb_.g_isOuya==1){
						t_=m_but[19];
					}
				}
			}
			if(bb_.g_iCadeControls==1){
								if(t_n==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						t_=1;
					}
				}else if(t_n==3){
					if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
						t_=1;
					}
				}else if(t_n==5){
					if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
						t_=1;
					}
				}else if(t_n==8){
					if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
						t_=1;
					}
				}else if(t_n==10){
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						t_=1;
					}
				}else if(t_n==11){
					if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						t_=1;
					}
				}else if(t_n==12){
					if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						t_=1;
					}
				}else if(t_n==13){
					// The raw m_but value is returned here, which is 2 while a letter-input button
					// is held, so the result is not limited to 0 or 1.
					t_=m_but[13];
				}else if(t_n==14){
					t_=m_but[14];
				}else if(t_n==15){
					t_=m_but[15];
				}else if(t_n==99){
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						t_=1;
					}
				}
			}
		}
		return t_;
	}
	/**
	 * Sums p_PlayKey over the keyboard and all four pads, so callers test for nonzero. m_but
	 * counts on each of the five calls, so a held on-screen button alone gives 5.
	 */
	public final int p_PlayKeyAll(int t_n,int t_s){
		int t_=0;
		for(int t_j=-1;t_j<=3;t_j=t_j+1){
			t_+=p_PlayKey(t_n,t_s,t_j);
		}
		return t_;
	}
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
	 * Starts a new frame of drawing: clip reset to the virtual screen, clear colour updated unless
	 * t_r is -3717 or lower, draw defaults restored and the queue emptied. m_sprtup returns to 0
	 * only here, so each frame's screen code must reach this, directly or through p_DoBG, before
	 * queuing, or old entries stay and the queue fills.
	 */
	public final int p_CLS2D(float t_r,float t_g,float t_b,float t_a){
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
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
	/**
	 * Moves the background an eighth of the way to its target per call and clears with it; -123
	 * keeps a channel's target and as alpha means 1, and alpha is clamped to 0..1. From 0 toward
	 * 160 blue runs 20, 37.5, 52.8 over three frames.
	 */
	public final int p_DoBG(int t_rr,int t_gg,int t_bb,float t_aa){
		if(t_rr>-123){
			m_bgraim=(float)(t_rr);
		}
		if(t_gg>-123){
			m_bggaim=(float)(t_gg);
		}
		if(t_bb>-123){
			m_bgbaim=(float)(t_bb);
		}
		m_bgr-=(m_bgr-m_bgraim)/8.0f;
		m_bgg-=(m_bgg-m_bggaim)/8.0f;
		m_bgb-=(m_bgb-m_bgbaim)/8.0f;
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
	/**
	 * Sets both scales to t_x, then Y to t_y unless t_y is -3717 or lower; callers pass -3717 for
	 * a uniform size.
	 */
	public final int p_SetSize(float t_x,float t_y){
		m_J_Scale_X=t_x;
		m_J_Scale_Y=t_x;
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
	 * Queues image slot t_im at virtual (t_x, t_y) with frame t_f and the current draw state; when
	 * the queue is full the call is dropped without notice.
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
	/**
	 * Stores the angle negated for the renderer; p_Text negates m_J_Rot again before its
	 * trigonometry.
	 */
	public final int p_SetRot(float t_n){
		m_J_Rot=-t_n;
		return 0;
	}
	/**
	 * RGB runs 0 to 255; alpha is kept when t_a is -3717 or lower.
	 */
	public final int p_SetCol(float t_r,float t_g,float t_b,float t_a){
		m_J_R=t_r;
		m_J_G=t_g;
		m_J_B=t_b;
		if(t_a>-3717.0f){
			m_J_A=t_a;
		}
		return 0;
	}
	/**
	 * Slots 4 and 5 carry width and height in virtual units rather than scales; p_OnRender draws
	 * rectangles without the stored rotation.
	 */
	public final int p_Rect(float t_x,float t_y,float t_W,float t_H){
		if(m_sprtup<37485){
			// -3717 in the image slot marks a plain rectangle
			m_sprt[m_sprtup+0]=-3717.0f;
			m_sprt[m_sprtup+1]=t_x;
			m_sprt[m_sprtup+2]=t_y;
			m_sprt[m_sprtup+6]=0.0f;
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
	/**
	 * 1 if any held touch lies strictly inside the box from (t_x, t_y) of size t_w by t_h in
	 * virtual units; touches exactly on an edge do not count.
	 */
	public final int p_MouseIn(float t_x,float t_y,float t_w,float t_h){
		int t_h2=0;
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			if(m_td[t_i]!=0 && m_tx[t_i]>t_x && m_ty[t_i]>t_y && m_tx[t_i]<t_x+t_w && m_ty[t_i]<t_y+t_h){
				t_h2=1;
			}
		}
		return t_h2;
	}
	/**
	 * Plays sound t_n at rate t_r, volume t_leV and pan t_pa when m_Set[5] allows effects (1 or 2)
	 * and the slot is loaded. m_Set[6] scales the volume: 0 full, 1 0.75, 2 0.4, 3 silent.
	 */
	public final int p_PlaySFX(int t_n,float t_r,float t_leV,float t_pa){
		if(((m_Set[5]==1) || (m_Set[5]==2)) && m_sfx[t_n]!=null){
			float t_v=1.0f;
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
			// Rotates through channels 1 to 23 and then 0, stopping the chosen channel first, so a
			// 25th overlapping sound cuts off the first.
			m_LChan=(m_LChan+1) % 24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_n],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_r);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_leV*t_v);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_pa);
		}
		return 0;
	}
	/**
	 * Same test with (t_x, t_y) as the box centre: p_MouseIn_Centered(100,100,64,64) accepts
	 * touches strictly between 68 and 132 on both axes.
	 */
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
	 * Right-aligns t_s in a field of t_d characters padded with t_txt: t_d+1 copies of the pad go
	 * in front and the last t_d characters are kept. p_rstr(7,2,"0") builds 0007 and returns 07; a
	 * number longer than t_d loses its leading digits.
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
	/**
	 * Queues one image per glyph of font slot m_J_Font+t_f, stepping by the advance in m_imgd
	 * along m_J_Rot. t_p aligns horizontally (0 left, 1 centred, 2 right, as the start moves back
	 * by t_p/2 of the measured width) and t_h vertically (0 starts half a line lower, 1 at t_y, 2
	 * half a line higher). A backslash followed by n starts a new line, and the character U+00AC
	 * followed by a letter draws a button icon.
	 */
	public final int p_Text(float t_x,float t_y,String t_s,float t_p,float t_h,int t_f){
		// A leading space is added; it is measured and advanced over like any character but never
		// drawn, since its glyph index is 0.
		String t_linechars=" "+t_s;
		int t_l=0;
		int t_fw=0;
		int t_i=0;
		t_i=0;
		// First pass: measure the line width
		while(t_i<=(t_linechars.length())-2){
			// Glyph index is the character code minus 32; 140 is the U+00AC escape (code 172),
			// which skips the following letter and counts a wider cell. The t_ax values widen or
			// narrow particular glyphs by a few pixels.
			int t_c=(int)(t_linechars.charAt(t_i))-32;
			float t_ax=0.0f;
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
			// Width accumulates (advance + tweak) times scale, truncated to int at each step: a
			// 7-unit advance at scale 2 over five plain characters gives 70.
			t_fw=(int)(t_fw+((float)m_imgd[m_J_Font*3]+t_ax)*m_J_Scale_X);
			t_i=t_i+1;
		}
		float t_h2=t_h-1.0f;
		// Start point: back along the text direction by t_p/2 of the width, then across it by
		// (t_h-1)/2 of a line height.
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
				// After the escape the raw character code is used, without subtracting 32: K is 75
				// and becomes glyph 97. While m_KeyPadMouse is 1 some icons switch to another
				// frame for the first 200 ms of every 500 ms, so they blink.
				t_c=(int)(t_linechars.charAt(t_i));
				if(((t_c)==(74))){
					t_c=96;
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
				// With m_KeyPadMouse 0 the icon comes from the set 16 frames later, so K draws
				// glyph 113.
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
			// The two characters backslash and n, not a newline character, start a new line: the
			// pen returns to the start, moves down t_l line heights and one advance along to skip
			// the leading-space cell, and t_c of -32 stops both drawing and advancing.
			if(t_linechars.charAt(t_i)=='\\' && t_linechars.charAt(t_i+1)=='n'){
				t_i=t_i+1;
				t_c=-32;
				t_l=t_l+1;
				t_xw=t_xws+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])+t_ax)*m_J_Scale_Y*(float)(t_l)+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])+t_ax)*m_J_Scale_X;
				t_xy=t_xys-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])+t_ax)*m_J_Scale_Y*(float)(t_l);
			}
			// Only indices 1 to 127 are drawn; the font sheet has 128 frames.
			if(t_c>0 && t_c<128){
				p_DrawImg(m_J_Font+t_f,t_xw,t_xy,(float)(t_c));
			}
			// Every character except a line break advances the pen, including spaces and undrawn
			// codes.
			if(t_c>-32){
				t_xw=t_xw+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])+t_ax)*m_J_Scale_X;
				t_xy=t_xy-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3])+t_ax)*m_J_Scale_X;
			}
			t_i=t_i+1;
		}
		return 0;
	}
	/**
	 * Circle test around (t_x, t_y) whose squared radius is (t_w/2)^2 + (t_h/2)^2: for 64 by 64
	 * that is 2048, about 45 units, so it reaches the box corners.
	 */
	public final int p_MouseIn_Radius(float t_x,float t_y,float t_w,float t_h){
		int t_h2=0;
		float t_r=t_w/2.0f;
		float t_rad=(t_h/2.0f)*(t_h/2.0f)+t_r*t_r;
		for(int t_i=0;t_i<=9;t_i=t_i+1){
			if(m_td[t_i]!=0 && (m_tx[t_i]-t_x)*(m_tx[t_i]-t_x)+(m_ty[t_i]-t_y)*(m_ty[t_i]-t_y)<=t_rad){
				t_h2=1;
			}
		}
		return t_h2;
	}
	/**
	 * Sets the draw colour, not alpha, to palette entry t_c scaled by brightness t_b; entries 1 to
	 * 9 are fixed mixes and anything else is grey 0.3. p_Ink(2, 1.0) gives 255, 127.5, 25.5, and
	 * each channel is clamped to 0..255, so t_b above 1 saturates.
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
	/**
	 * Slots 4 and 5 hold the two sizes handed to DrawEllipse, scaled like a rectangle's width and
	 * height.
	 */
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
	 * Returns name and detail text joined by '|' for badge t_s; only badge 0 has its own text and
	 * every other number gets the placeholder. p_BadgeName and p_BadgeDetail split on '|', so a
	 * name must not contain that character.
	 */
	public final String p_BadgeID(int t_s){
		if(t_s == 0) {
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
	/**
	 * p_Menu runs the title menu once per frame: it reads input, advances the
	 * menu state and draws in the same pass.
	 */
    public final int p_Menu(){
        // Caps the selection at the last item in case other input pushed it past 5.
        if(m_MenuSelect>5){
            m_MenuSelect=5;
        }
        // Eases the background to a fixed blue and empties the draw queue; everything below queues
        // after this call.
        p_DoBG(20,80,160,-123.0f);
        if(m_MenuIn<0){
            m_MenuIn+=1;
        }
        // Side bar width grows with the badges panel slide.
        m_BarWide=220.0f+m_BadgesIn;
        // Back on other devices calls bb_std_lang.error with an empty message; with g_isOuya 1 it
        // opens the quit confirmation, mode 4, instead.
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
            bb_std_lang.error("");
        }
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
            m_GameMode=4;
            m_kdis=1;
            m_mdis=1;
        }
        // A tap scroll only counts while its touch keeps the latch set.
        if(m_mdis==0){
            m_MenuTap=0;
        }
        p_ResetDraw();
        p_SetSize(3.0f,-3717.0f);
        p_SetSize(1.5f,-3717.0f);
        p_Alpha(0.75f);
        p_SetSize(2.0f,-3717.0f);
        p_Alpha(0.5f);
        p_SetSize(1.0f,-3717.0f);
        p_Alpha(1.0f);
        p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,64.0f+(m_MenuIn)*12.0f,0.0f);
        p_SetRot(bb_app.g_Millisecs()/64.0f);
        p_SetSize(1.0f,-3717.0f);
        p_DrawImg(5,bb_.g_jscrw-m_BarWide-64.0f,64.0f+(m_MenuIn)*12.0f,0.0f);
        p_ResetDraw();
        // m_dx is reused here as the left edge of the dark side bar, which slides in with
        // m_MenuIn.
        m_dx=bb_.g_jscrw-m_BarWide-(m_MenuIn)*8.0f;
        p_SetCol(255.0f,255.0f,255.0f,0.2f);
        if(m_CogOpt==2){
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
        }
        p_Rect(m_dx-2.0f,-128.0f,3.0f,bb_.g_jscrh+128.0f);
        p_SetCol(0.0f,0.0f,0.0f,0.45f);
        if(m_CogOpt==2){
            p_SetCol(0.0f,0.0f,0.0f,0.75f);
        }
        p_Rect(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f);
        // The first touch on the side bar only moves focus to it (m_CogOpt 2); a later touch once
        // the latches clear opens the badges panel through the test below.
        if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){
            p_PlaySFX(99,1.0f,1.0f,0.0f);
            m_CogOpt=2;
            m_kdis=1;
            m_mdis=1;
        }
        int t_Play=0;
        p_SetCol(100.0f,255.0f,100.0f,0.5f);
        if(m_CogOpt!=1){
            p_SetCol(100.0f,255.0f,100.0f,0.0f);
        }
        p_SetSize(3.0f,3.0f);
        p_DrawImg(97,bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,3.0f);
        // The large icon near the foot of the bar starts play when no panel is open.
        if(p_MouseIn_Centered(bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,128.0f,128.0f)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            t_Play=1;
            m_CogOpt=1;
            m_mdis=1;
            p_PlaySFX(98,1.0f,1.0f,0.0f);
        }
        if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
            p_PlaySFX(99,1.0f,1.0f,0.0f);
            m_CogOpt=2;
            m_kdis=1;
            m_mdis=1;
            t_Play=1;
        }
        // Score panel for the selected type: m_g picks its table, m_t is one line's height and m_s
        // the space for rows, giving m_l rows from 1 to 10. With g_jscrh 320 and a 10-unit line at
        // scale 1.5, m_t is 15 and m_s is 70, so four rows appear under Top 4.
        if(m_GameType>0){
            p_SetCol(255.0f,200.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            m_g=(m_GameType-1)*10;
            m_t=(int)((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y);
            m_s=(int)((bb_.g_jscrh-90.0f)-bb_.g_jscrh/2.0f);
            if(m_GameType<4){
                // m_s/m_t is already integer division, so the floor does not change it.
                m_l=(int)(float)(Math.floor((float)(m_s/m_t)));
                if(m_l<1){
                    m_l=1;
                }
                if(m_l>10){
                    m_l=10;
                }
                String t_ftxto="Top "+String.valueOf(m_l);
                if(m_l==1){
                    t_ftxto="Highscore";
                }
                m_m=0;
                do{
                    if(m_m>m_l-1)
                        break;
                    t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
                    m_m+=1;
                }while(!(false));
                if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<7){
                    p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f,0);
                }
                p_SetCol(200.0f,255.0f,100.0f,1.0f);
                p_SetSize(1.5f,-3717.0f);
                // Adding 60 moves to the last-games half of the table.
                m_g+=60;
                t_ftxto="Last "+String.valueOf(m_l);
                if(m_l==1){
                    t_ftxto="Last";
                }
                m_m=0;
                do{
                    if(m_m>m_l-1)
                        break;
                    t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
                    m_m+=1;
                }while(!(false));
                if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<7){
                    p_Text(20.0f+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f,0);
                }
            }
        }
        // Battle types reuse m_s and m_t from the block above (a type above 3 is also above 0) and
        // list up to m_l winners: a stored player 1 to 4 names a colour and the stored controller
        // -4, -1 or 0 to 3 says who played it. A stored 0 leaves a blank line.
        if(m_GameType>3){
            m_l=(int)(float)(Math.floor((float)(m_s/m_t)));
            if(m_l<1){
                m_l=1;
            }
            if(m_l>10){
                m_l=10;
            }
            String t_ftxto2="Last 10 Winners\\n\\n";
            m_q=m_g+60;
            m_m=0;
            do{
                if(m_m>m_l-1)
                    break;
                m_a=m_High[m_g+m_m];
                m_b=m_High[m_q+m_m];
                if(m_a>0){
                    if(m_a==1){
                        t_ftxto2=t_ftxto2+"Red    ";
                    }
                    if(m_a==2){
                        t_ftxto2=t_ftxto2+"Yellow  ";
                    }
                    if(m_a==3){
                        t_ftxto2=t_ftxto2+"Green  ";
                    }
                    if(m_a==4){
                        t_ftxto2=t_ftxto2+"Blue   ";
                    }
                    if(m_b==-4){
                        t_ftxto2=t_ftxto2+"   AI";
                    }
                    if(m_b==-1){
                        t_ftxto2=t_ftxto2+"   Keys";
                    }
                    if(m_b==0){
                        t_ftxto2=t_ftxto2+"   Port 1";
                    }
                    if(m_b==1){
                        t_ftxto2=t_ftxto2+"   Port 2";
                    }
                    if(m_b==2){
                        t_ftxto2=t_ftxto2+"   Port 3";
                    }
                    if(m_b==3){
                        t_ftxto2=t_ftxto2+"   Port 4";
                    }
                }
                t_ftxto2=t_ftxto2+"\\n";
                m_m+=1;
            }while(!(false));
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<7){
                p_Text((bb_.g_jscrw-m_BarWide-m_MenuIn*4)+20.0f,60.0f,t_ftxto2,0.0f,0.0f,0);
            }
        }
        p_ResetDraw();
        // Drag momentum: each frame adds m_MenuAccel to the aim and keeps 75 percent of it,
        // stopping once below 1. A fling of 40 adds 40, 30, 22.5 and so on, about 156 degrees in
        // all.
        if(m_MenuAccel!=0.0f){
            m_MenuScrollAim+=m_MenuAccel;
            m_MenuAccel*=0.75f;
            if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
                m_MenuAccel=0.0f;
            }
        }
        // The wheel then eases an eighth of the remaining gap per frame and snaps once within 0.5.
        if(m_MenuScrollAim!=m_MenuScroll){
            m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
            if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){
                m_MenuScroll=m_MenuScrollAim;
            }
        }
        // Wheel hub near the bottom left, sliding in with m_MenuIn.
        m_y=(int)(bb_.g_jscrh-64.0f-(float)(m_MenuIn*8));
        m_x=38+m_MenuIn*12;
        if(m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
            p_SetCol(255.0f,255.0f,255.0f,0.25f);
            if(m_CogOpt==0){
                p_SetCol(255.0f,255.0f,255.0f,0.8f);
            }
            p_SetRot(0.0f);
            p_SetSize(0.5f,-3717.0f);
            p_DrawImg(85,(float)(m_x),(float)(m_y),1.0f);
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            if(m_CogOpt==0){
                m_CogSpin=(m_CogSpin+0.3f)%360.0f;
            }
            p_SetRot(m_CogSpin);
            p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
            p_SetRot(-m_CogSpin*2.0f);
            p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
            p_SetRot(m_CogSpin*4.0f);
            p_DrawImg(95,(float)(m_x),(float)(m_y),10.0f);
            // A tap on the hub opens options directly.
            if(p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)!=0 && m_mdis==0 && m_kdis==0 && m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
                m_OptionsOn=1;
                m_mdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
                m_CogOpt=0;
            }
            p_SetCol(255.0f,255.0f,255.0f,0.25f);
            if(m_CogOpt==1){
                p_SetCol(255.0f,255.0f,255.0f,0.8f);
            }
            p_SetSize(1.5625f,-3717.0f);
            p_SetRot(m_MenuScroll);
            p_DrawImg(85,(float)(m_x),(float)(m_y),3.0f);
            // A new press starts with no drag anchor.
            if(m_mdAll==0){
                m_mcx=-1;
            }
            // Dragging anywhere in the 500-unit box around the hub, except the hub itself, spins
            // the wheel. The drag sums x and y motion and quarters it: moving 20 left and 20 up
            // gives m_dx of 10, taken off the momentum, which is clamped to plus or minus 40.
            // Moves over one unit set the latches to -1 so the release does not count as a tap.
            if(p_MouseIn_Centered((float)(m_x),(float)(m_y),500.0f,500.0f)!=0  && p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)==0 && m_mdis<1){
                if(m_mcx==-1){
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
                if(m_mcx>-1){
                    m_dx=((float)(m_mcx-m_mx+(m_mcy-m_my)))*0.25f;
                    m_MenuAccel-=m_dx;
                    if(m_MenuAccel<-40.0f){
                        m_MenuAccel=-40.0f;
                    }
                    if(m_MenuAccel>40.0f){
                        m_MenuAccel=40.0f;
                    }
                    if(bb_math.g_Abs2(m_dx)>1.0f){
                        m_mdis=-1;
                        m_kdis=-1;
                    }
                    m_CogOpt=1;
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
            }
            // g_MenuSet holds two strings per item; the second string of the selected item is
            // shown as its caption.
            int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
            int t_MenuExit=-1;
            // With g_isOuya 1 the loop may also place item -1, the exit item.
            if(bb_.g_isOuya==1){
                t_MenuExit=-2;
            }
            m_e=m_MenuSelect;
            p_ResetDraw();
            // Only items within three of the selection are placed. Each angle m_cx is 32 per item
            // plus 48 plus the scroll, so at rest the selected item sits at 48. The bulge pushes
            // items near 45 outward: the selected one gets (45-3)*1.5 = 63 and its neighbour at 80
            // gets (45-35)*1.5 = 15.
            m_d=m_MenuSelect-3;
            do{
                if(m_d>m_MenuSelect+3)
                    break;
                if(m_d>t_MenuExit && m_d<6){
                    m_u=m_d%t_topmen;
                    m_cx=(float)(m_d*32)+48.0f+m_MenuScroll;
                    m_cy=bb_math.g_Abs2(m_cx-45.0f);
                    if(m_cy>45.0f){
                        m_cy=45.0f;
                    }
                    m_cy=45.0f-m_cy;
                    m_cy*=1.5f;
                    // While the wheel still moves, items past the ends push it back (item 5 below
                    // 30 or above 200, item 0 between 60 and 200), and whichever item passes
                    // through 30 to 60 becomes selected, except that during a tap scroll only
                    // items more than one away can take over.
                    if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
                        if((m_cx<30.0f || m_cx>200.0f) && m_d==5){
                            m_MenuAccel=4.0f;
                        }
                        if(m_cx>60.0f && m_cx<200.0f && m_d==0){
                            m_MenuAccel=-4.0f;
                        }
                        if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e && (m_MenuTap==0 || (float)(bb_math.g_Abs(m_MenuSelect-m_d))>1)){
                            m_MenuSelect=m_d;
                            p_PlaySFX(99,1.0f,1.0f,0.0f);
                        }
                    }
                    // Items sit on a circle of radius 116 plus their bulge around the hub.
                    m_dx=(float)(m_x)+(float)(Math.sin(m_cx*bb_std_lang.D2R))*(116.0f+m_cy);
                    m_dy=(float)(m_y)-(float)(Math.cos(m_cx*bb_std_lang.D2R))*(116.0f+m_cy);
                    p_SetSize(0.75f,-3717.0f);
                    p_Alpha(1.0f);
                    if(m_MenuSelect==m_d){
                        p_SetSize(1.0f+(m_cy/60.0f),-3717.0f);
                        p_Alpha(1.0f);
                        p_SetSize(1.75f,-3717.0f);
                    }
                    if(m_CogOpt!=1){
                        p_Alpha(0.3f);
                    }
                    p_SetRot((m_cx-55.0f)/2.0f);
                    // Frame choice skips frame 3: items 0 to 2 use frames 0 to 2 and items 3 to 5
                    // use frames 4 to 6.
                    m_s=m_d%6;
                    if(m_d>-1){
                        m_s=m_d;
                        if(m_s>2){
                            m_s+=1;
                        }
                        p_DrawImg(95,m_dx,m_dy,(float)(m_s));
                        p_SetSize(m_J_Scale_X*1.5f,-3717.0f);
                    }
                    if(m_d==-1){
                        p_SetSize(m_J_Scale_X*2.0f,-3717.0f);
                        p_SetCol(255.0f,180.0f,180.0f,-3717.0f);
                        p_DrawImg(97,m_dx,m_dy,1.0f);
                        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
                    }
                    // m_q keeps the caption index for the selected item.
                    if(m_d==m_MenuSelect){
                        m_q=m_u*2+1;
                    }
                    if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0  && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_MenuSelect=m_d;
                        m_MenuScrollAim=-(float)(m_MenuSelect)*32.0f;
                        m_CogOpt=1;
                        m_mdis=1;
                        p_PlaySFX(98,1.0f,1.0f,0.0f);
                        t_Play=1;
                    }
                    // A tap on an item that is not selected only scrolls to it. A tap on the
                    // already selected item (the branch above) starts play. Both taps wait until the
                    // scroll is within 2 of its aim.
                    if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_MenuSelect=m_d;
                        m_MenuScrollAim=-(float)(m_MenuSelect)*32.0f;
                        m_CogOpt=1;
                        m_mdis=-1;
                        m_MenuTap=1;
                        p_PlaySFX(99,1.0f,1.0f,0.0f);
                    }
                }
                m_d+=1;
            }while(!(false));
            p_ResetDraw();
            // Key repeat for up and down borrows m_plr[21] as the countdown and m_plr[22] as the
            // next delay, reset to 0 and 30 while neither is held.
            if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(8,1)==0){
                m_plr[21]=0.0f;
                m_plr[22]=30.0f;
            }
            // While held, the countdown runs and clears the key latch once it passes below 0,
            // letting the next step fire. Holding gives gaps of about 31, 19, 7 and then 4 frames,
            // as each step cuts the delay by 12 down to 3.
            if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(8,1)!=0){
                m_plr[21]=m_plr[21]-1.0f;
                if(m_plr[21]<0.0f){
                    m_kdis=0;
                }
            }
            if(m_CogOpt==1){
                // The caption appears only on screens wider than 600 units.
                if(bb_.g_jscrw>600.0f && m_MenuSelect>-1){
                    p_SetSize(1.5f,-3717.0f);
                    p_Text(240.0f,bb_.g_jscrh-52.0f-(float)(m_MenuIn*3),bb_.g_MenuSet[m_q],0.0f,0.0f,0);
                }
                // Up moves to a lower item; the lowest reachable is t_MenuExit+1, which is 0, or
                // -1 when g_isOuya is 1.
                if(p_PlayKeyAll(0,1)!=0 && m_kdis==0 && m_mdis==0  && m_MenuSelect>t_MenuExit+1 && m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                    m_plr[21]=m_plr[22];
                    m_plr[22]=m_plr[22]-12.0f;
                    if(m_plr[22]<3.0f){
                        m_plr[22]=3.0f;
                    }
                    m_kdis=1;
                    m_mdis=1;
                    m_MenuSelect-=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_MenuScrollAim=-(float)(m_MenuSelect)*32.0f;
                }
                if(p_PlayKeyAll(8,1)!=0 && m_kdis==0 && m_mdis==0  && m_MenuSelect<5 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                    m_plr[21]=m_plr[22];
                    m_plr[22]=m_plr[22]-12.0f;
                    if(m_plr[22]<3.0f){
                        m_plr[22]=3.0f;
                    }
                    m_kdis=1;
                    m_mdis=1;
                    m_MenuSelect+=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_MenuScrollAim=-(float)(m_MenuSelect)*32.0f;
                }
            }
            // Left and right move focus between cog, wheel and side bar.
            if(p_PlayKeyAll(3,1)!=0 && m_CogOpt>0 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                m_CogOpt-=1;
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            if(p_PlayKeyAll(5,1)!=0 && m_CogOpt<2 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                m_CogOpt+=1;
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
            }
            // Buttons 10 to 12 act as play for whatever has focus; this needs only the key latch,
            // not the touch latch.
            if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                t_Play=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                m_kdis=1;
            }
            // Derived each frame from the selection, clamped to 1..6.
            m_GameType=m_MenuSelect+1;
            if(m_GameType<1){
                m_GameType=1;
            }
            if(m_GameType>6){
                m_GameType=6;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                // Play with focus on the cog opens options.
                if(t_Play==1 && m_CogOpt==0){
                    m_OptionsOn=1;
                    m_mdis=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_CogOpt=0;
                    m_kdis=1;
                }
                if(t_Play==1 && m_CogOpt==1){
                    if(m_MenuSelect==-1){
                        bb_std_lang.error("");
                    }
                    // Records how play was started: touch gives 2; otherwise 1, or 0 if a keyboard
                    // button key is held at that moment.
                    if(m_mdAll>0){
                        m_KeyPadMouse=2;
                    }
                    if(m_mdAll==0){
                        m_KeyPadMouse=1;
                        if(p_PlayKey(10,0,-1)!=0  || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
                            m_KeyPadMouse=0;
                        }
                    }
                    m_MenuScrollAim=-(float)(m_MenuSelect)*32.0f;
                    m_mdis=1;
                    m_kdis=1;
                    // Mode 11 makes the next update run p_LoadGame.
                    m_GameMode=11;
                }
                // Play with focus on the side bar opens the badges panel.
                if(t_Play==1 && m_CogOpt==2){
                    m_mdis=1;
                    m_kdis=1;
                    m_BadgesOn=1;
                    m_mdis=1;
                    p_PlaySFX(99,1.0f,1.0f,0.0f);
                    m_kdis=1;
                }
            }
        }
        p_ResetDraw();
        p_SetSize(0.25f,-3717.0f);
        if(m_CogOpt==2){
            p_SetSize(0.35f,-3717.0f);
        }
        p_DrawImg(93,bb_.g_jscrw-m_BarWide/2.0f,32.0f,0.0f);
        p_ResetDraw();
        if(m_BadgesOn==0){
            m_BadgeSel=0;
        }
        if(m_BadgesOn==1){
            // Credits roll upward 0.3 per frame, 1.8 with up or down held; every 16 units the
            // offset wraps and m_credscrB moves to the next line, keeping m_credscrA between -16
            // and 0.
            m_credscrA-=0.3f;
            if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
                m_credscrA-=1.5f;
            }
            if(m_credscrA<-16.0f){
                m_credscrA+=16.0f;
                m_credscrB+=1;
            }
            m_t=bb_std_lang.length(bb_.g_CreditText)-1;
            m_n=-3;
            do{
                if(m_n>4)
                    break;
                float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
                if(t_fp<0.0f){
                    t_fp=0.0f;
                }
                if(t_fp>1.0f){
                    t_fp=1.0f;
                }
                p_Alpha(1.0f-t_fp);
                // Line index wraps modulo m_t, the text length minus one, with a negative
                // remainder moved up by m_t.
                m_m=(m_n+m_credscrB)%m_t;
                if(m_m<0){
                    m_m=m_t+m_m;
                }
                p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-160),(float)(24)+bb_.g_jscrh/2.0f-24.0f*t_fp+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
                m_n+=1;
            }while(!(false));
            p_ResetDraw();
            p_SetSize(1.0f,-3717.0f);
            m_y=16;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20),(float)(m_y),"Debug Stats",2.0f,1.0f,0);
            m_y+=16;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20),(float)(m_y),"Engine",2.0f,1.0f,0);
            m_y+=12;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20),(float)(m_y),String.valueOf((int)(float)(Math.floor(bb_.g_jscrw)))+"x"+String.valueOf((int)(float)(Math.floor(bb_.g_jscrh))),2.0f,1.0f,0);
            m_y+=16;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20),(float)(m_y),"Screen",2.0f,1.0f,0);
            m_y+=12;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20),(float)(m_y),String.valueOf((int)(float)(Math.floor((float)(bb_app.g_DeviceWidth()))))+"x"+String.valueOf((int)(float)(Math.floor((float)(bb_app.g_DeviceHeight())))),2.0f,1.0f,0);
            m_y+=16;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20),(float)(m_y),"FPS",2.0f,1.0f,0);
            m_y+=12;
            p_Text((bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-20),(float)(m_y),String.valueOf((int)(float)(Math.floor((float)(m_fpsua))))+" : "+String.valueOf((int)(float)(Math.floor((float)(m_fpsra)))),2.0f,1.0f,0);
            m_y+=12;
            // A ring of eleven faint palette-coloured circles turning with the credits scroll.
            m_n=0;
            do{
                if(m_n>10)
                    break;
                p_Ink(m_n,1.0f);
                p_Alpha(0.3f);
                float t_dx=(bb_.g_jscrw-m_BarWide)+(bb_.g_jscrw-150)+(float)(Math.sin(4.0f*(m_credscrB+-m_credscrA/16.0f+m_n*6)*bb_std_lang.D2R))*100.0f;
                float t_dy=bb_.g_jscrh/2.0f+-(float)(Math.cos(4.0f*(m_credscrB+-m_credscrA/16.0f+m_n*6)*bb_std_lang.D2R))*100.0f;
                p_Oval(t_dx,t_dy,32.0f,32.0f);
                m_n+=1;
            }while(!(false));
            // Any of buttons 10 to 13, or a touch once the latches clear, closes the panel.
            if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
                m_BadgesOn=0;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
                m_kdis=1;
                m_mdis=1;
            }
            float t_dx2=(bb_.g_jscrw-m_BarWide)+bb_.g_jscrw*0.3f;
            float t_dy2=bb_.g_jscrh-64.0f;
            p_ResetDraw();
            p_DrawImg(95,t_dx2,t_dy2,12.0f);
            p_Text(t_dx2+32.0f,t_dy2+16.0f,"Coded in",0.0f,0.0f,0);
            p_Text(t_dx2+32.0f,t_dy2+28.0f,"Monkey-X.com",0.0f,0.0f,0);
        }
        return 0;
    }
	/**
	 * Stores the finished game and saves; p_OnUpdate runs it once in mode 2. For types 1 to 3 the
	 * score is inserted into the top ten if it reaches an entry, the rest moving down and the
	 * tenth dropping off, and is always pushed onto the front of the last-games list. A score of
	 * 500 into 900, 500, 300 lands at index 1 and the old 500 moves to index 2.
	 */
	public final int p_LoadMenu(){
		m_g=m_GameType-1;
		m_g=m_g*10;
		m_u=-1;
		if(m_GameType<4){
			for(m_n=0;m_n<=9;m_n=m_n+1){
				// Takes the first slot with a lower or equal score, so a tie goes above the older
				// equal entry, at the place that p_MyNth shows.
				if(m_Score>=m_High[m_g+m_n] && m_u==-1){
					m_u=m_n;
				}
			}
			if(m_u>-1){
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
		// Battle types record only wins (m_EndReason above 10): the winning player number goes to
		// the front of the first list and that player's controller, m_plr[n*100+10], to the front
		// of the +60 list; quits record nothing.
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
	/**
	 * Confirmation screen for mode 4: button 10 returns to the menu, while 11, 12 or the back
	 * control call bb_std_lang.error. Input acts only once both latches are clear, so the press
	 * that opened the screen does not answer it.
	 */
	public final int p_OuyaQuit(){
		p_CLS2D(220.0f,220.0f,200.0f,-1.0f);
		p_SetCol(0.0f,0.0f,128.0f,-3717.0f);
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
	/**
	 * Loading screen: black background, the logo and Loading. With t_fn 1 it adds three trails of
	 * eleven fading dots orbiting 120 degrees apart at 45, 40 and 35 percent of the shorter side,
	 * turning 3 degrees per call. With t_fn 0 (mode 5) it returns to the menu and calls p_Reload,
	 * which starts the asset loader again.
	 */
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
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
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	/**
	 * Signed shortest step from t_ImAt to t_WantToGo on a range that wraps from t_TopLimit to
	 * t_BotLimit. Java's % keeps the dividend's sign, hence the corrections that add the range
	 * size. With 0..359, from 350 to 10 the gap is 20 and +20 is returned; from 10 to 350 it is
	 * 340, past the halfway 179, so -(360-340) = -20.
	 */
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		float t_dip=(float)(t_TopLimit-t_BotLimit+1);
		float t_ImAtMod=t_ImAt%t_dip;
		float t_WantMod=t_WantToGo%t_dip;
		if(t_WantMod<0.0f){
			t_WantMod=t_WantMod+t_dip;
		}
		if(t_ImAtMod<0.0f){
			t_ImAtMod=t_ImAtMod+t_dip;
		}
		float t_Difference=t_WantMod-t_ImAtMod;
		t_Difference=t_Difference%t_dip;
		if(t_Difference<0.0f){
			t_Difference=t_Difference+t_dip;
		}
		t_Difference=t_Difference+(float)t_BotLimit;
		float t_out=t_Difference;
		if(t_Difference>(float)(t_BotLimit+(t_TopLimit-t_BotLimit)/2)){
			t_out=-(t_dip-t_Difference);
		}
		return (int)t_out;
	}
	/**
	 * Returns the record index (slot times 10) of the highest-numbered free particle slot,
	 * scanning 0 to m_MostParticles without stopping early, or -1 when every slot is busy; a slot
	 * is free when its type is 0.
	 */
	public final int p_FreeParticle(){
		int t_fc=-1;
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	/**
	 * Whole number from t_fa to t_fb: it floors a random value from t_fa up to t_fb+0.99, so
	 * p_Rand(1,3) gives 1, 2 or 3.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)(float)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb));
	}
	/**
	 * Starts a particle at (t_fx, t_fy); -3717 for direction or power picks a random 0 to 360
	 * degrees or 3 to 8. Angle 0 points up and 90 right. The record holds type, x, y, vx, vy,
	 * rotation, spin, life 0.7 to 1.3 (also its alpha), ink and a random frame 0 to 255; nothing
	 * starts when no slot is free.
	 */
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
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
			// Type 3 bounces, so slot 5 becomes a floor height near its start instead of a
			// rotation.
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
	/**
	 * First free object record among slots 0 to t_MaxObj, returned as slot times 10, or -1;
	 * setting t_fn to 500 ends the loop at the first hit.
	 */
	public final int p_FreeObj(int t_MaxObj){
		int t_ff=-1;
		for(int t_fn=0;t_fn<=t_MaxObj;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
				t_fn=500;
			}
		}
		return t_ff;
	}
	/**
	 * Spawns a rock or collectible at (t_fx, t_fy) heading t_fang plus or minus 16 degrees, with
	 * type t_power+1: 0 gives type 1, 1 gives type 2, and 2 to 5 give collectible types 3 to 6,
	 * owned by player type minus 2. Collectibles move at 0.2 to 0.5, rocks at 0.5 to 1.25. Slot 9
	 * counts wraps left: 2 in types 1 to 3, 1 in battles, 0 for negative power. Nothing spawns
	 * when objects 0 to 300 are all busy.
	 */
	public final int p_ARock(float t_fx,float t_fy,float t_fang,int t_power){
		// A frame draw landing on 0-2, 5-7, 10-12 or 15-17 is redrawn from 18 to 24, so those
		// frames never come from this call. m_r also outlives the call: p_APower stores it.
		m_r=p_Rand(0.0f,24.0f);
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
	/**
	 * Refills the bag with the numbers of active players, one of each per pass, until more than
	 * eight entries are in, then shuffles. Two players take five passes for ten entries, four
	 * players three passes for twelve, so each active player appears equally often. At least one
	 * player must be active, which p_LoadGame sees to before calling it.
	 */
	public final int p_NewBag(){
		m_BagTo=-1;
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
		// Each entry swaps with a random one from anywhere in the bag.
		for(m_n=0;m_n<=m_BagUp;m_n=m_n+1){
			m_t=m_Bag[m_n];
			m_r=p_Rand(0.0f,(float)m_BagUp);
			m_Bag[m_n]=m_Bag[m_r];
			m_Bag[m_r]=m_t;
		}
		m_BagTo=0;
		return 0;
	}
	/**
	 * Takes the next player number from the bag, refilling once the last has been used, and plays
	 * that player's sound, 4 to 7; the result decides whose collectible a rock drops.
	 */
	public final int p_GetGem(){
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
	/**
	 * Spawns a pick-up of type 50 plus power, 51 to 53, drifting at 0.2 to 0.5. A power above 1
	 * becomes 1 three times in four (a draw below 15 out of 20), so 52 and 53 are rarer. Slot 7
	 * takes the current m_r and slot 9 is 0.
	 */
	public final int p_APower(float t_fx,float t_fy,float t_fang,int t_fpower){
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
	/**
	 * Moves, draws and ages every live particle once; t_fz is the draw scale. Type 2 falls with
	 * drag on x, type 3 falls and is kicked up 1 to 3 on passing its floor, type 4 slows on both
	 * axes. Life, used as alpha capped at 1, drops 0.01 per frame (0.02 for type 4, 0.013 for 16)
	 * and the slot frees below 0, so a type-4 particle starting at 1.3 lasts 65 frames.
	 */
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
				// Types 1 to 9 draw a frame of sheet 96, type 16 a cell snapped to a 16-unit grid,
				// type 99 its slot 9 value as text.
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
	/**
	 * Moves the shown score toward m_Score by a sixth of the gap with integer division, snapping
	 * within 6: from 0 to 100 it shows 16, 30, 41 and so on. Unless screenshot mode is 1 it then
	 * draws one life icon per point of m_plr[99] and, in type 1, the clock.
	 */
	public final int p_ScoreDisplay(){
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
				// m_plr[98] counts frames at 60 per second: the starting 7259 reads 2:00 (120.98
				// seconds), clamped to 0:00..2:59. It counts down only inside this branch, so it
				// stands still in screenshot mode, and below 0 it ends the game.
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
				m_plr[98]=m_plr[98]-1.0f;
				if(m_plr[98]<0.0f){
					m_EndofGame=1;
				}
			}
			p_ResetDraw();
		}
		return 0;
	}
    /**
     * One frame of play: controllers join, homes and counts are drawn, each player is updated
     * (input or AI, movement, delivery, respawn, shooting), the grid is rebuilt while every object
     * moves, then the start countdown, particles and score display run. The AI steering runs
     * before this frame's grid rebuild, so it reads last frame's grid.
     */
    public final int p_Game(){
        p_DoBG(0,0,0,-123.0f);
        // The scroll eases toward its aim and then both are set to 0, so the arena view never
        // moves.
        m_dx=(m_scrx-m_aimx)/8.0f;
        m_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=m_dx;
        m_scry-=m_dy;
        m_aimx=0.0f;
        m_aimy=0.0f;
        m_scrx=0.0f;
        m_scry=0.0f;
        // Let controllers join by taking over an AI-controlled slot
        for(m_e=-1;m_e<=3;m_e=m_e+1){
            // m_t ends as the lowest-numbered player still run by AI, since the checks go from
            // player 4 down to 1; if controller m_e already owns a player, m_a is 1 and m_t is 0.
            m_t=0;
            if(m_plr[410]==-4.0f){
                m_t=410;
            }
            if(m_plr[310]==-4.0f){
                m_t=310;
            }
            if(m_plr[210]==-4.0f){
                m_t=210;
            }
            if(m_plr[110]==-4.0f){
                m_t=110;
            }
            m_a=0;
            if(m_plr[110]==(float)m_e || m_plr[210]==(float)m_e || m_plr[310]==(float)m_e || m_plr[410]==(float)m_e){
                m_a=1;
                m_t=0;
            }
            if(p_PlayKey(10,1,m_e)!=0 || p_PlayKey(11,1,m_e)!=0 || (p_PlayKey(12,1,m_e)!=0 && m_a==0 && m_t>0)){
                m_plr[m_t]=(float)m_e;
            }
        }
        // Each active player's home: three layered copies of frame (n-1)*5+1 whose alpha jumps by
        // 0.6 on alternate ten-frame spans while the respawn timer is between 0 and 60, with the
        // delivered count below and AI above when the computer plays it.
        for(m_n=1;m_n<=4;m_n=m_n+1){
            m_i=m_n*100;
            if(m_plr[m_i]>0.0f){
                m_dx=m_plr[m_i+11];
                m_dy=m_plr[m_i+12];
                float t_ff=0.0f;
                if(m_plr[m_i+7]<60.0f && m_plr[m_i+7]>0.0f && m_plr[m_i+7]%20.0f<10.0f){
                    t_ff=0.6f;
                }
                p_SetSize(3.0f,-3717.0f);
                p_Alpha(0.2f+t_ff);
                p_DrawImg(1,m_dx,m_dy,(float)((m_n-1)*5+1));
                p_SetSize(2.6f,-3717.0f);
                p_Alpha(0.3f+t_ff);
                p_DrawImg(1,m_dx,m_dy,(float)((m_n-1)*5+1));
                p_SetSize(2.2f,-3717.0f);
                p_Alpha(0.4f+t_ff);
                p_DrawImg(1,m_dx,m_dy,(float)((m_n-1)*5+1));
                p_SetSize(2.0f,-3717.0f);
                p_Alpha(0.5f);
                m_s=(int)(m_plr[m_i+15]);
                p_Text(m_dx,m_dy+16.0f,String.valueOf(m_s),1.0f,1.0f,0);
                if(m_plr[m_i+10]==-4.0f){
                    m_J_Scale_X=1.0f;
                    m_J_Scale_Y=1.0f;
                    p_Text(m_dx,m_dy-16.0f,"AI",1.0f,1.0f,0);
                }
            }
        }
        p_ResetDraw();
        // Each player's last 40 positions move down one slot and the current one goes into slot 0;
        // carried items are drawn 10, 20 and 30 frames back, one per item carried.
        for(m_n=1;m_n<=4;m_n=m_n+1){
            m_i=m_n*100;
            for(m_m=40;m_m>=1;m_m=m_m+-1){
                m_trail[m_n*200+m_m]=m_trail[m_n*200+(m_m-1)];
                m_trail[m_n*200+100+m_m]=m_trail[m_n*200+100+(m_m-1)];
                m_J_Rot=0.0f;
                if(m_m==10 && m_plr[m_i+25]>0.0f){
                    p_DrawImg(1,m_trail[m_n*200+m_m],m_trail[m_n*200+100+m_m],(float)((m_n-1)*5+1));
                }
                if(m_m==20 && m_plr[m_i+25]>1.0f){
                    p_DrawImg(1,m_trail[m_n*200+m_m],m_trail[m_n*200+100+m_m],(float)((m_n-1)*5+1));
                }
                if(m_m==30 && m_plr[m_i+25]>2.0f){
                    p_DrawImg(1,m_trail[m_n*200+m_m],m_trail[m_n*200+100+m_m],(float)((m_n-1)*5+1));
                }
            }
            m_trail[m_n*200]=m_plr[m_i+1];
            m_trail[m_n*200+100]=m_plr[m_i+2];
            if(m_plr[m_i]>0.0f){
                // Digital input gives -1, 0 or 1 per axis, positive meaning right and down.
                m_dx=(float)(p_PlayKey(5,1,(int)(m_plr[m_i+10]))-p_PlayKey(3,1,(int)(m_plr[m_i+10])));
                m_dy=(float)(p_PlayKey(8,1,(int)(m_plr[m_i+10]))-p_PlayKey(0,1,(int)(m_plr[m_i+10])));
                // The lock timer at +24 counts down, and once below 1 the locked index at +23
                // becomes -100, meaning none.
                if(m_plr[m_i+24]>0.0f){
                    m_plr[m_i+24]=m_plr[m_i+24]-1.0f;
                }
                if(m_plr[m_i+24]<1.0f){
                    m_plr[m_i+24]=0.0f;
                    m_plr[m_i+23]=-100.0f;
                }
                float t_dx2=p_StickX(0,(int)(m_plr[m_i+10]));
                float t_dy2=p_StickY(0,(int)(m_plr[m_i+10]));
                // The stick adds its analogue value only once a direction already reads as
                // pressed, which p_PlayKey reports for a stick past 0.4, so full tilt moves close
                // to 2 units a frame.
                if(bb_math.g_Abs2(m_dx)>0.3f || bb_math.g_Abs2(m_dy)>0.3f){
                    m_dx=m_dx+t_dx2;
                    m_dy=m_dy+t_dy2;
                }
                // A player being respawned cannot move and loses what it carried.
                if(m_plr[m_i+7]>0.0f){
                    m_dx=0.0f;
                    m_dy=0.0f;
                    m_plr[m_i+25]=0.0f;
                }
                // Within 14 units of home on both axes, one carried item becomes a point on this
                // player's m_frm turn. In battles the tenth point ends the game with m_EndReason
                // 10 plus n, and sounds 11 to 20 count the points; sound 9 plays otherwise.
                if(bb_math.g_Abs2(m_plr[m_i+1]-m_plr[m_i+11])<14.0f && bb_math.g_Abs2(m_plr[m_i+2]-m_plr[m_i+12])<14.0f && m_plr[m_i+25]>0.0f && m_frm%5==m_n){
                    m_plr[m_i+25]=m_plr[m_i+25]-1.0f;
                    m_plr[m_i+15]=m_plr[m_i+15]+1.0f;
                    if(m_plr[m_i+15]>9.0f && m_GameType>3){
                        m_EndofGame=1;
                        m_EndReason=m_n+10;
                    }
                    m_s=(int)(m_plr[m_i+15]);
                    if(m_GameType>3 && m_s>0 && m_s<11){
                        p_PlaySFX(m_s+10,1.0f,1.0f,0.0f);
                    }
                    if(m_GameType<4 || m_s<1 || m_s>10){
                        p_PlaySFX(9,1.0f,1.0f,0.0f);
                    }
                }
                if(m_plr[m_i+10]==-4.0f){
                    // AI steering: probe angles around the target heading for a clear path on the grid
                    m_dx=0.0f;
                    m_dy=0.0f;
                    // Heading to the target point in degrees, 0 pointing up, from atan2 of the x
                    // gap over the upward y gap.
                    float t_fang=((float)(Math.atan2((m_plr[m_i+21]-m_plr[m_i+1]),(m_plr[m_i+2]-m_plr[m_i+22]))*bb_std_lang.R2D));
                    m_b=-100;
                    m_z=-100;
                    // Tries offsets of -80 to 0 degrees in 20-degree steps on one side, then
                    // mirrored. Each probe samples six points along the ray (32 apart on the first
                    // side, 12 on the second) with a 7x7 patch of cells around each; a cell
                    // holding anything but this player's own collectible type n+2 blocks the ray
                    // from there on. m_b keeps the last clear offset, m_z the last one blocked
                    // within the first two samples.
                    for(m_a=-4;m_a<=0;m_a=m_a+1){
                        m_c=1;
                        for(m_d=-1;m_d<=4;m_d=m_d+1){
                            m_g=(int)(m_plr[m_i+1]+(float)Math.sin(((float)((m_a*20))+t_fang)*bb_std_lang.D2R)*(float)((m_d*32)));
                            m_h=(int)(m_plr[m_i+2]-(float)Math.cos(((float)((m_a*20))+t_fang)*bb_std_lang.D2R)*(float)((m_d*32)));
                            for(m_e=-3;m_e<=3;m_e=m_e+1){
                                for(m_f=-3;m_f<=3;m_f=m_f+1){
                                    m_x=(m_g+m_e*4)/4+1;
                                    m_y=(m_h+m_f*4)/4+1;
                                    if(m_x>0 && m_y>0 && (float)(m_x)<bb_.g_jscrw/4.0f && (float)(m_y)<bb_.g_jscrh/4.0f){
                                        if(m_grid[m_x+m_y*300]>0.0f && m_grid[m_x+m_y*300]!=(float)(m_n+2)){
                                            m_c=0;
                                        }
                                    }
                                }
                            }
                            if(m_d<2 && m_c==0){
                                m_z=m_a;
                            }
                        }
                        if(m_c==1){
                            m_b=m_a;
                        }
                        m_c=1;
                        for(m_d=-1;m_d<=4;m_d=m_d+1){
                            m_g=(int)(m_plr[m_i+1]+(float)Math.sin((t_fang-(float)((m_a*20)))*bb_std_lang.D2R)*(float)((m_d*12)));
                            m_h=(int)(m_plr[m_i+2]-(float)Math.cos((t_fang-(float)((m_a*20)))*bb_std_lang.D2R)*(float)((m_d*12)));
                            for(m_e=-3;m_e<=3;m_e=m_e+1){
                                for(m_f=-3;m_f<=3;m_f=m_f+1){
                                    m_x=(m_g+m_e*4)/4+1;
                                    m_y=(m_h+m_f*4)/4+1;
                                    if(m_x>0 && m_y>0 && (float)(m_x)<bb_.g_jscrw/4.0f && (float)(m_y)<bb_.g_jscrh/4.0f){
                                        if(m_grid[m_x+m_y*300]>0.0f && m_grid[m_x+m_y*300]!=(float)(m_n+2)){
                                            m_c=0;
                                        }
                                    }
                                }
                            }
                            if(m_d<2 && m_c==0){
                                m_z=m_a;
                            }
                        }
                        if(m_c==1){
                            m_b=-m_a;
                        }
                    }
                    // The heading turns toward the clear offset and away from the nearby blocked
                    // one, then becomes a unit step.
                    if(m_b>-100){
                        t_fang=t_fang+(float)((m_b*20));
                    }
                    if(m_z>-100){
                        t_fang=t_fang-(float)((m_z*20));
                    }
                    m_dx=((float)Math.sin((bb_std_lang.D2R*t_fang)));
                    m_dy=-((float)Math.cos((bb_std_lang.D2R*t_fang)));
                }
                // No movement after the game ends or during the start countdown.
                if(m_EndofGame!=0 || m_plr[95]>0.0f){
                    m_dx=0.0f;
                    m_dy=0.0f;
                }
                // Only real input turns the ship: facing comes from the move direction (moving
                // right, dx 1, gives atan2(-1, -0) = -90) and turns at most 9 degrees a frame the
                // short way, snapping within 3.
                if(bb_math.g_Abs2(m_dx)>0.25f || bb_math.g_Abs2(m_dy)>0.25f){
                    m_plr[m_i+6]=((float)(Math.atan2(-m_dx,-m_dy)*bb_std_lang.R2D));
                    m_d=m_WhichWayDoIGo(m_plr[m_i+5],m_plr[m_i+6],0,359);
                    if(m_d<-9){
                        m_d=-9;
                    }
                    if(m_d>9){
                        m_d=9;
                    }
                    m_plr[m_i+5]=m_plr[m_i+5]+(float)(m_d);
                    if(bb_math.g_Abs2(m_plr[m_i+5]-m_plr[m_i+6])<3.0f){
                        m_plr[m_i+5]=m_plr[m_i+6];
                    }
                }
                m_plr[m_i+1]=m_plr[m_i+1]+m_dx;
                m_plr[m_i+2]=m_plr[m_i+2]+m_dy;
                // Players stay at least 8 units inside the screen.
                if(m_plr[m_i+1]<8.0f){
                    m_plr[m_i+1]=8.0f;
                }
                if(m_plr[m_i+2]<8.0f){
                    m_plr[m_i+2]=8.0f;
                }
                if(m_plr[m_i+1]>bb_.g_jscrw-8.0f){
                    m_plr[m_i+1]=bb_.g_jscrw-8.0f;
                }
                if(m_plr[m_i+2]>bb_.g_jscrh-8.0f){
                    m_plr[m_i+2]=bb_.g_jscrh-8.0f;
                }
                // While the hit timer runs, the player is held at home with shield state 1 for 180
                // frames; on its last frame a ring of ten particles marks the return.
                m_plr[m_i+7]=m_plr[m_i+7]-1.0f;
                if(m_plr[m_i+7]>0.0f){
                    m_plr[m_i+1]=m_plr[m_i+11];
                    m_plr[m_i+2]=m_plr[m_i+12];
                    m_plr[m_i+8]=0.0f;
                    m_plr[m_i+41]=1.0f;
                    m_plr[m_i+42]=180.0f;
                }
                if(m_plr[m_i+7]<2.0f){
                    if(m_plr[m_i+7]>0.0f){
                        for(m_f=0;m_f<=9;m_f=m_f+1){
                            p_ThrowParticle(m_plr[m_i+1],m_plr[m_i+2],4,m_c,m_f*36,bb_random.g_Rnd2(1.0f,2.0f));
                        }
                    }
                    m_plr[m_i+7]=0.0f;
                }
                // The fire cooldown counts down every frame and releasing the button zeroes it, so
                // each new press fires at once and holding fires every 7 frames.
                m_plr[m_i+20]=m_plr[m_i+20]-1.0f;
                if(m_plr[11]>-2.0f){
                    m_d=p_PlayKey(10,1,(int)(m_plr[m_i+10]));
                }
                // The AI fires on about one frame in ten.
                if(m_plr[m_i+10]==-4.0f){
                    m_d=((bb_random.g_Rnd2(0.0f,10.0f)<1.0f) ? 1 : 0);
                }
                if(m_d==0){
                    m_plr[m_i+20]=0.0f;
                }
                // Shots need the cooldown spent, no respawn, the game running and the countdown
                // over. A shot is type 30 plus n, speed 5 along the facing, life 45; with triple
                // shot (state 2) two more leave at plus and minus 10 degrees.
                if(m_d!=0 && m_plr[m_i+20]<0.0f && m_plr[m_i+7]<1.0f && m_EndofGame==0 && m_plr[95]<1.0f){
                    if(m_plr[m_i+41]!=2.0f){
                        m_f=p_FreeObj(400);
                        if(m_f>-1){
                            m_plr[m_i+20]=6.0f;
                            m_obj[m_f]=(float)(m_n+30);
                            m_obj[m_f+1]=m_plr[m_i+1];
                            m_obj[m_f+2]=m_plr[m_i+2];
                            m_obj[m_f+3]=-((float)Math.sin((m_plr[m_i+5]*bb_std_lang.D2R)))*5.0f;
                            m_obj[m_f+4]=-((float)Math.cos((m_plr[m_i+5]*bb_std_lang.D2R)))*5.0f;
                            m_obj[m_f+5]=m_plr[m_i+5];
                            m_obj[m_f+6]=0.0f;
                            m_obj[m_f+7]=45.0f;
                        }
                    }
                    if(m_plr[m_i+41]==2.0f){
                        m_f=p_FreeObj(400);
                        if(m_f>-1){
                            m_plr[m_i+20]=6.0f;
                            m_obj[m_f]=(float)(m_n+30);
                            m_obj[m_f+1]=m_plr[m_i+1];
                            m_obj[m_f+2]=m_plr[m_i+2];
                            m_obj[m_f+3]=-((float)Math.sin((m_plr[m_i+5]*bb_std_lang.D2R)))*5.0f;
                            m_obj[m_f+4]=-((float)Math.cos((m_plr[m_i+5]*bb_std_lang.D2R)))*5.0f;
                            m_obj[m_f+5]=m_plr[m_i+5];
                            m_obj[m_f+6]=0.0f;
                            m_obj[m_f+7]=45.0f;
                        }
                        m_f=p_FreeObj(400);
                        if(m_f>-1){
                            m_plr[m_i+20]=6.0f;
                            m_obj[m_f]=(float)(m_n+30);
                            m_obj[m_f+1]=m_plr[m_i+1];
                            m_obj[m_f+2]=m_plr[m_i+2];
                            m_obj[m_f+3]=-((float)Math.sin(((m_plr[m_i+5]-10.0f)*bb_std_lang.D2R)))*5.0f;
                            m_obj[m_f+4]=-((float)Math.cos(((m_plr[m_i+5]-10.0f)*bb_std_lang.D2R)))*5.0f;
                            m_obj[m_f+5]=m_plr[m_i+5];
                            m_obj[m_f+6]=0.0f;
                            m_obj[m_f+7]=45.0f;
                        }
                        m_f=p_FreeObj(400);
                        if(m_f>-1){
                            m_plr[m_i+20]=6.0f;
                            m_obj[m_f]=(float)(m_n+30);
                            m_obj[m_f+1]=m_plr[m_i+1];
                            m_obj[m_f+2]=m_plr[m_i+2];
                            m_obj[m_f+3]=-((float)Math.sin(((m_plr[m_i+5]+10.0f)*bb_std_lang.D2R)))*5.0f;
                            m_obj[m_f+4]=-((float)Math.cos(((m_plr[m_i+5]+10.0f)*bb_std_lang.D2R)))*5.0f;
                            m_obj[m_f+5]=m_plr[m_i+5];
                            m_obj[m_f+6]=0.0f;
                            m_obj[m_f+7]=45.0f;
                        }
                    }
                }
                // A new random wander target is picked when within 4 units of the old one, or at
                // random about once in 300 frames; a carrying player heads home instead.
                if((bb_math.g_Abs2(m_plr[m_i+1]-m_plr[m_i+21])<4.0f && bb_math.g_Abs2(m_plr[m_i+2]-m_plr[m_i+22])<4.0f) || bb_random.g_Rnd2(0.0f,600.0f)<2.0f){
                    m_plr[m_i+21]=p_Rand(16.0f,bb_.g_jscrw-16.0f);
                    m_plr[m_i+22]=p_Rand(16.0f,bb_.g_jscrh-16.0f);
                }
                if(m_plr[m_i+25]>0.0f){
                    m_plr[m_i+21]=m_plr[m_i+11];
                    m_plr[m_i+22]=m_plr[m_i+12];
                }
                m_J_Rot=m_plr[m_i+5];
                // Shield or triple-shot state ends when its timer passes 0; the ship uses frame
                // (n-1)*5 and a faint circle shows shield state 1.
                if(m_plr[m_i+7]<1.0f){
                    m_plr[m_i+42]=m_plr[m_i+42]-1.0f;
                    if(m_plr[m_i+42]<0.0f){
                        m_plr[m_i+41]=0.0f;
                    }
                    p_DrawImg(1,m_plr[m_i+1],m_plr[m_i+2],(float)((m_n-1)*5));
                    if(m_plr[m_i+41]==1.0f){
                        m_J_A=0.3f;
                        p_Oval(m_plr[m_i+1],m_plr[m_i+2],9.0f,9.0f);
                    }
                    m_J_A=1.0f;
                    m_J_Scale_X=1.0f;
                    m_J_Scale_Y=1.0f;
                }
            }
        }
        // Clears the grid over the visible area plus two cells before objects write into it this
        // frame.
        for(m_x=0;(float)(m_x)<=bb_.g_jscrw/4.0f+2.0f;m_x=m_x+1){
            for(m_y=0;(float)(m_y)<=bb_.g_jscrh/4.0f+2.0f;m_y=m_y+1){
                m_grid[m_x+m_y*300]=0.0f;
            }
        }
        // One pass over object records 0 to 400: move, then handle by type, where 31 to 39 are
        // shots, 1 to 9 rocks and collectibles, 51 to 59 pick-ups.
        for(m_n=0;m_n<=400;m_n=m_n+1){
            m_i=m_n*10;
            if(m_obj[m_i]>0.0f){
                m_obj[m_i+1]=m_obj[m_i+1]+m_obj[m_i+3];
                m_obj[m_i+2]=m_obj[m_i+2]+m_obj[m_i+4];
                m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6])%360.0f;
            }
            // Shots fade over their last ten frames and are removed when life runs out.
            if(m_obj[m_i]>30.0f && m_obj[m_i]<40.0f){
                m_J_Rot=m_obj[m_i+5];
                m_J_A=1.0f;
                m_obj[m_i+7]=m_obj[m_i+7]-1.0f;
                if(m_obj[m_i+7]<10.0f){
                    m_J_A=m_obj[m_i+7]/10.0f;
                }
                p_DrawImg(1,m_obj[m_i+1],m_obj[m_i+2],(m_obj[m_i]-31.0f)*5.0f+2.0f);
                if(m_obj[m_i+7]<1.0f){
                    m_obj[m_i]=0.0f;
                }
                // A shot within 5 units of a rock or collectible on both axes is spent unless its
                // life is still 45 or more (pick-up bursts start at 75 or 95 and pass through
                // until then). Type 1 rocks break; anything else is knocked along the shot's
                // angle, rocks at about 0.5 to 1.5 and collectibles at a quarter of that.
                for(m_e=0;m_e<=400;m_e=m_e+1){
                    if(m_obj[m_e*10]>0.0f && m_obj[m_e*10]<10.0f && m_obj[m_i]>30.0f && m_obj[m_i]<40.0f){
                        m_u=m_e*10;
                        if(bb_math.g_Abs2(m_obj[m_u+1]-m_obj[m_i+1])<5.0f && bb_math.g_Abs2(m_obj[m_u+2]-m_obj[m_i+2])<5.0f){
                            if(m_obj[m_i+7]<45.0f){
                                m_obj[m_i]=0.0f;
                            }
                            if(m_obj[m_u]<2.0f){
                                m_obj[m_u]=0.0f;
                            }
                            m_x=(int)(m_obj[m_u+1]);
                            m_y=(int)(m_obj[m_u+2]);
                            m_d=(int)(m_obj[m_i+5]);
                            m_plr[89]=1.0f;
                            m_obj[m_u+5]=(float)(m_d)+bb_random.g_Rnd2(-8.0f,8.0f);
                            m_s=(int)(bb_random.g_Rnd2(5.0f,15.0f));
                            if(m_obj[m_u]<3.0f){
                                m_obj[m_u+3]=-((float)Math.sin((m_obj[m_u+5]*bb_std_lang.D2R)))*((float)(m_s)*0.1f);
                                m_obj[m_u+4]=-((float)Math.cos((m_obj[m_u+5]*bb_std_lang.D2R)))*((float)(m_s)*0.1f);
                            }
                            if(m_obj[m_u]>2.0f){
                                m_obj[m_u+3]=-((float)Math.sin((m_obj[m_u+5]*bb_std_lang.D2R)))*((float)(m_s)*0.025f);
                                m_obj[m_u+4]=-((float)Math.cos((m_obj[m_u+5]*bb_std_lang.D2R)))*((float)(m_s)*0.025f);
                            }
                            // A hit rock of type 1 or 2 throws a new type-1 rock and rolls m_c
                            // from 1 to 30: above 10 (20 in 30) another rock, below 5 (4 in 30) a
                            // collectible for the next player in the bag, 6 to 8 (3 in 30) a
                            // pick-up of power 1 to 3. A shot with life over 45 rolls 10 to 30 and
                            // so only adds rocks.
                            if(m_obj[m_u]<3.0f){
                                p_ARock(m_x,m_y,m_d,0);
                                m_c=p_Rand(1.0f,30.0f);
                                m_q=0;
                                if(m_obj[m_i+7]>45.0f){
                                    m_c=p_Rand(10.0f,30.0f);
                                    m_q=0;
                                }
                                if(m_c>10){
                                    p_ARock(m_x,m_y,m_d,m_q);
                                }
                                if(m_c<5){
                                    // p_GetGem returns 1 to 4, so the collectible gets power 2 to
                                    // 5 and type 3 to 6.
                                    m_c=p_GetGem();
                                    p_ARock(m_x,m_y,m_d,m_c+1);
                                }
                                if(m_c>5 && m_c<9){
                                    p_APower(m_x,m_y,m_d,m_c-5);
                                }
                            }
                        }
                    }
                }
            }
            m_i=m_n*10;
            // Rocks and collectibles mark their cell with their type for the AI probes.
            if(m_obj[m_i]>0.0f && m_obj[m_i]<10.0f){
                m_x=(int)(m_obj[m_i+1]/4.0f+1.0f);
                m_y=(int)(m_obj[m_i+2]/4.0f+1.0f);
                if(m_y>0 && m_x>0 && m_x<300 && m_y<300){
                    m_grid[m_x+m_y*300]=m_obj[m_i];
                }
                // Collectible type t belongs to player t-2, whose base index m_e becomes. If that
                // player carries fewer than 3 it targets this item, unless it already carries
                // something and home is nearer than the item on either axis.
                if(m_obj[m_i]>2.0f){
                    m_e=(int)((m_obj[m_i]-2.0f)*100.0f);
                    if(m_plr[m_e+25]<3.0f){
                        m_d=1;
                        if(m_plr[m_e+25]>0.0f && (bb_math.g_Abs2(m_plr[m_e+1]-m_plr[m_e+11])<bb_math.g_Abs2(m_plr[m_e+1]-m_obj[m_i+1]) || bb_math.g_Abs2(m_plr[m_e+2]-m_plr[m_e+12])<bb_math.g_Abs2(m_plr[m_e+2]-m_obj[m_i+2]))){
                            m_d=0;
                        }
                        if(m_d==1){
                            m_plr[m_e+21]=m_obj[m_i+1];
                            m_plr[m_e+22]=m_obj[m_i+2];
                            m_plr[m_e+23]=(float)(m_n);
                            m_plr[m_e+24]=10.0f;
                        }
                    }
                }
                // Empty-handed players may switch to this object at random (2 in 360 when no lock)
                // or keep following their locked one. Contact range is 4 for rocks and 7 for
                // collectibles.
                for(m_e=1;m_e<=4;m_e=m_e+1){
                    if(m_plr[m_e*100]==1.0f){
                        if((m_plr[m_e*100+24]<1.0f && bb_random.g_Rnd2(0.0f,360.0f)<2.0f) || m_plr[m_e*100+23]==(float)(m_n)){
                            if(m_plr[m_e*100+25]==0.0f){
                                m_plr[m_e*100+21]=m_obj[m_i+1];
                                m_plr[m_e*100+22]=m_obj[m_i+2];
                                m_plr[m_e*100+23]=(float)(m_n);
                                m_plr[m_e*100+24]=10.0f;
                            }
                        }
                        m_s=4;
                        if(m_obj[m_i]>2.0f){
                            m_s=7;
                        }
                        if(m_plr[m_e*100+7]<1.0f && bb_math.g_Abs2(m_plr[m_e*100+1]-m_obj[m_i+1])<(float)(m_s) && bb_math.g_Abs2(m_plr[m_e*100+2]-m_obj[m_i+2])<(float)(m_s)){
                            // Touching a rock or another player's collectible without shield state
                            // 1 starts a 180-frame respawn: type 3 ends at once, type 2 loses a
                            // life and ends below zero.
                            if(m_obj[m_i]-2.0f!=(float)(m_e) && m_plr[m_e*100+41]!=1.0f){
                                m_plr[m_e*100+7]=180.0f;
                                if(m_GameType==3){
                                    m_EndofGame=1;
                                }
                                if(m_GameType==2){
                                    m_plr[99]=m_plr[99]-1.0f;
                                    if(m_plr[99]<0.0f){
                                        m_EndofGame=1;
                                    }
                                }
                                m_c=1;
                                for(m_f=0;m_f<=19;m_f=m_f+1){
                                    p_ThrowParticle(m_plr[m_e*100+1],m_plr[m_e*100+2],4,m_c,m_f*18,bb_random.g_Rnd2(3.0f,5.0f));
                                }
                                p_PlaySFX(8,1.0f,1.0f,0.0f);
                                m_plr[m_e*100+9]=m_plr[m_e*100+9]-2.0f;
                                if(m_plr[m_e*100+9]<0.0f){
                                    m_plr[m_e*100+9]=0.0f;
                                }
                            }
                            // Touching one's own collectible picks it up, up to 3 carried.
                            if(m_obj[m_i]-2.0f==(float)(m_e) && m_plr[m_e*100+25]<3.0f){
                                m_plr[m_e*100+25]=m_plr[m_e*100+25]+1.0f;
                                m_obj[m_i]=0.0f;
                                p_PlaySFX(9,1.0f,1.0f,0.0f);
                            }
                        }
                    }
                }
                m_J_Rot=m_obj[m_i+5];
                m_J_A=1.0f;
                if(m_obj[m_i]==1.0f){
                    m_J_A=0.8f;
                }
                m_s=(int)(m_obj[m_i+7]);
                // Collectibles use frame (type-3)*5+1 and are drawn upright.
                if(m_obj[m_i]>2.0f && m_obj[m_i]<7.0f){
                    m_s=(int)((m_obj[m_i]-3.0f)*5.0f+1.0f);
                    m_J_Rot=0.0f;
                }
                if(m_obj[m_i]>0.0f){
                    p_DrawImg(1,m_obj[m_i+1],m_obj[m_i+2],(float)(m_s));
                }
                // Objects more than 16 units off an edge wrap to the other side and use up a wrap;
                // type 1 rocks vanish once wraps go below 0, collectibles on their first wrap, and
                // type 2 rocks keep wrapping.
                if(m_obj[m_i+1]<-16.0f){
                    m_obj[m_i+1]=m_obj[m_i+1]+(bb_.g_jscrw+32.0f);
                    m_obj[m_i+9]=m_obj[m_i+9]-1.0f;
                    if((m_obj[m_i]==1.0f && m_obj[m_i+9]<0.0f) || m_obj[m_i]>2.0f){
                        m_obj[m_i]=0.0f;
                    }
                }
                if(m_obj[m_i+2]<-16.0f){
                    m_obj[m_i+2]=m_obj[m_i+2]+(bb_.g_jscrh+32.0f);
                    m_obj[m_i+9]=m_obj[m_i+9]-1.0f;
                    if((m_obj[m_i]==1.0f && m_obj[m_i+9]<0.0f) || m_obj[m_i]>2.0f){
                        m_obj[m_i]=0.0f;
                    }
                }
                if(m_obj[m_i+1]>bb_.g_jscrw+16.0f){
                    m_obj[m_i+1]=m_obj[m_i+1]-(bb_.g_jscrw+32.0f);
                    m_obj[m_i+9]=m_obj[m_i+9]-1.0f;
                    if((m_obj[m_i]==1.0f && m_obj[m_i+9]<0.0f) || m_obj[m_i]>2.0f){
                        m_obj[m_i]=0.0f;
                    }
                }
                if(m_obj[m_i+2]>bb_.g_jscrh+16.0f){
                    m_obj[m_i+2]=m_obj[m_i+2]-(bb_.g_jscrh+32.0f);
                    m_obj[m_i+9]=m_obj[m_i+9]-1.0f;
                    if((m_obj[m_i]==1.0f && m_obj[m_i+9]<0.0f) || m_obj[m_i]>2.0f){
                        m_obj[m_i]=0.0f;
                    }
                }
            }
            // Any active player not respawning within 7 units collects the pick-up. 53 fires 36
            // shots all round at speed 7 with life 95; 52 fires 12, three speeds in each of four
            // directions with life 75; 51 gives triple shot for 180 frames. Pick-ups leaving the
            // screen are removed rather than wrapped.
            if(m_obj[m_i]>50.0f && m_obj[m_i]<60.0f){
                m_x=(int)(m_obj[m_i+1]/4.0f+1.0f);
                m_y=(int)(m_obj[m_i+2]/4.0f+1.0f);
                if(m_x>0 && m_y>0 && m_x<300 && m_y<300){
                    m_grid[m_x+m_y*300]=m_obj[m_i];
                }
                for(m_e=1;m_e<=4;m_e=m_e+1){
                    if(m_plr[m_e*100]==1.0f){
                        if(m_plr[m_e*100+7]<1.0f && bb_math.g_Abs2(m_plr[m_e*100+1]-m_obj[m_i+1])<7.0f && bb_math.g_Abs2(m_plr[m_e*100+2]-m_obj[m_i+2])<7.0f){
                            p_PlaySFX(9,1.0f,1.0f,0.0f);
                            if(m_obj[m_i]==53.0f){
                                for(m_m=0;m_m<=35;m_m=m_m+1){
                                    m_f=p_FreeObj(400);
                                    if(m_f>-1){
                                        m_obj[m_f]=(float)(m_e+30);
                                        m_obj[m_f+1]=m_obj[m_i+1];
                                        m_obj[m_f+2]=m_obj[m_i+2];
                                        m_obj[m_f+3]=-((float)Math.sin((m_m*10*bb_std_lang.D2R)))*7.0f;
                                        m_obj[m_f+4]=-((float)Math.cos((m_m*10*bb_std_lang.D2R)))*7.0f;
                                        m_obj[m_f+5]=(float)((m_m*10));
                                        m_obj[m_f+6]=0.0f;
                                        m_obj[m_f+7]=95.0f;
                                    }
                                }
                            }
                            if(m_obj[m_i]==52.0f){
                                for(m_m=0;m_m<=3;m_m=m_m+1){
                                    m_f=p_FreeObj(400);
                                    if(m_f>-1){
                                        m_obj[m_f]=(float)(m_e+30);
                                        m_obj[m_f+1]=m_obj[m_i+1];
                                        m_obj[m_f+2]=m_obj[m_i+2];
                                        m_obj[m_f+3]=-((float)Math.sin((m_m*90*bb_std_lang.D2R)))*2.0f;
                                        m_obj[m_f+4]=-((float)Math.cos((m_m*90*bb_std_lang.D2R)))*2.0f;
                                        m_obj[m_f+5]=(float)((m_m*90));
                                        m_obj[m_f+6]=0.0f;
                                        m_obj[m_f+7]=75.0f;
                                    }
                                    m_f=p_FreeObj(400);
                                    if(m_f>-1){
                                        m_obj[m_f]=(float)(m_e+30);
                                        m_obj[m_f+1]=m_obj[m_i+1];
                                        m_obj[m_f+2]=m_obj[m_i+2];
                                        m_obj[m_f+3]=-((float)Math.sin((m_m*90*bb_std_lang.D2R)))*3.5f;
                                        m_obj[m_f+4]=-((float)Math.cos((m_m*90*bb_std_lang.D2R)))*3.5f;
                                        m_obj[m_f+5]=(float)((m_m*90));
                                        m_obj[m_f+6]=0.0f;
                                        m_obj[m_f+7]=75.0f;
                                    }
                                    m_f=p_FreeObj(400);
                                    if(m_f>-1){
                                        m_obj[m_f]=(float)(m_e+30);
                                        m_obj[m_f+1]=m_obj[m_i+1];
                                        m_obj[m_f+2]=m_obj[m_i+2];
                                        m_obj[m_f+3]=-((float)Math.sin((m_m*90*bb_std_lang.D2R)))*5.0f;
                                        m_obj[m_f+4]=-((float)Math.cos((m_m*90*bb_std_lang.D2R)))*5.0f;
                                        m_obj[m_f+5]=(float)((m_m*90));
                                        m_obj[m_f+6]=0.0f;
                                        m_obj[m_f+7]=75.0f;
                                    }
                                }
                            }
                            if(m_obj[m_i]==51.0f){
                                m_plr[m_e*100+41]=2.0f;
                                m_plr[m_e*100+42]=180.0f;
                            }
                            m_obj[m_i]=0.0f;
                        }
                    }
                }
                m_J_Rot=0.0f;
                m_J_A=1.0f;
                m_s=(int)(m_obj[m_i]-51.0f);
                if(m_s>-1 && m_s<60){
                    p_DrawImg(2,m_obj[m_i+1],m_obj[m_i+2],(float)(m_s));
                }
                if(m_obj[m_i+1]<-16.0f){
                    m_obj[m_i]=0.0f;
                }
                if(m_obj[m_i+2]<-16.0f){
                    m_obj[m_i]=0.0f;
                }
                if(m_obj[m_i+1]>bb_.g_jscrw+16.0f){
                    m_obj[m_i]=0.0f;
                }
                if(m_obj[m_i+2]>bb_.g_jscrh+16.0f){
                    m_obj[m_i]=0.0f;
                }
            }
        }
        p_ResetDraw();
        p_SetSize(2.0f,-3717.0f);
        // Pre-round countdown: everyone is shielded until it runs out
        if(m_plr[95]>0.0f){
            // The countdown gives everyone shield state 1 each frame; from 300 it shows Prepare
            // for Battle above 240, then 3, 2, 1 and FIGHT for 60 frames each.
            m_plr[95]=m_plr[95]-1.0f;
            for(m_n=1;m_n<=4;m_n=m_n+1){
                m_plr[m_n*100+41]=1.0f;
                m_plr[m_n*100+42]=60.0f;
            }
            if(m_plr[95]>0.0f && m_plr[95]<360.0f){
                p_Text(bb_.g_jscrw/2.0f,32.0f+bb_.g_jscrh/2.0f,"Tap to Join",1.0f,1.0f,0);
            }
            if(m_plr[95]>240.0f && m_plr[95]<360.0f){
                p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"Prepare for Battle",1.0f,1.0f,0);
            }
            p_SetSize(4.0f,-3717.0f);
            if(m_plr[95]>180.0f && m_plr[95]<240.0f){
                p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"3",1.0f,1.0f,0);
            }
            if(m_plr[95]>120.0f && m_plr[95]<180.0f){
                p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"2",1.0f,1.0f,0);
            }
            if(m_plr[95]>60.0f && m_plr[95]<120.0f){
                p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"1",1.0f,1.0f,0);
            }
            if(m_plr[95]>0.0f && m_plr[95]<60.0f){
                p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"FIGHT",1.0f,1.0f,0);
            }
            if(m_plr[95]<1.0f){
                m_plr[95]=0.0f;
            }
        }
        // Cycles 0 to 4 for delivery turns.
        m_frm=(m_frm+1)%5;
        p_DoParticles(1.0f);
        // In single-player types the score is player 1's delivered count.
        if(m_GameType<4){
            m_Score=(int)(m_plr[115]);
        }
        // At most one rock-hit sound per frame, a random one of 1 to 3 at a random pitch.
        if(m_plr[89]>0.0f){
            m_plr[89]=0.0f;
            p_PlaySFX(p_Rand(1.0f,3.0f),bb_random.g_Rnd2(0.6f,1.5f),1.0f,0.0f);
        }
        if(m_EndofGame!=0){
            p_StopTune();
        }
        p_ScoreDisplay();
        return 0;
    }
	/**
	 * Draws image t_fi frame t_ff at (t_fx, t_fy) and returns 1 when a touch lies within half its
	 * width and height of that point while the pointer is down. The box undoes retina scaling: a
	 * 32-unit icon loaded at m_J_Retina 2 is stored as 64 and multiplied by 0.5. The result is
	 * also left in m_o.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx){
				if(m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy){
					if(m_mdAll>0){
						m_o=1;
					}
				}
			}
		}
		return m_o;
	}
	/**
	 * Queues a line; unlike p_Rect, slots 4 and 5 are the end point, because p_OnRender draws from
	 * (slot 1, slot 2) to (slot 4, slot 5).
	 */
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3715.0f;//image
			m_sprt[m_sprtup+1]=t_fx;//x
			m_sprt[m_sprtup+2]=t_fy;//y
			m_sprt[m_sprtup+6]=0.0f;//u
			m_sprt[m_sprtup+4]=t_fw;//w
			m_sprt[m_sprtup+5]=t_fh;//h
			m_sprt[m_sprtup+3]=m_J_Rot;//Rotation
			m_sprt[m_sprtup+7]=m_J_A;//Alpha
			m_sprt[m_sprtup+10]=m_J_R;//R
			m_sprt[m_sprtup+11]=m_J_G;//G
			m_sprt[m_sprtup+12]=m_J_B;//B
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);//Blend
			m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Pause overlay: dims the game by the slide distance, slides the panel, animates a coloured
	 * trail that up, down, left and right reshape, and offers resume, quit and options both as
	 * buttons and as a keyed list. It runs while m_Paused is 1, after p_Game has been skipped for
	 * the frame.
	 */
	public final int p_PauseMenu(){
		// -123 keeps the background target, so the game's colour carries on behind the overlay.
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		// Darkness grows with the slide: with m_PausedIn at 0.4 of g_jscrh the alpha is 0.5.
		p_SetCol(0.0f,0.0f,0.0f,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		// Slides in 24 a frame up to half the screen height and out 24 a frame down to -64;
		// m_Paused clears once below -32, so resuming waits for the slide.
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float t_fx=bb_.g_jscrw/2.0f+96.0f;
		float t_fy=bb_.g_jscrh/2.0f;
		float t_fd=bb_.g_jscrh*0.45f;
		// Orbit radius is 45 percent of the height or of the width minus 96, whichever is smaller.
		if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96.0f)*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f)%360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
		// The head circles at radius t_fd minus m_PauseWave, plus a small circle of radius
		// m_PauseWave turning m_PausePulse degrees a frame.
		t_fx+=(float)Math.sin(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fy-=(float)Math.cos(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fx+=(float)Math.sin(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		t_fy-=(float)Math.cos(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave=m_PauseWave-1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave=m_PauseWave+1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
		if(m_PauseWave>t_fd){
			m_PauseWave=t_fd;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse=m_PausePulse-0.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse=m_PausePulse+0.25f;
		}
		if(m_PausePulse<0.0f){
			m_PausePulse=0.0f;
		}
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)m_PauseWave)+":"+String.valueOf((int)m_PausePulse),2.0f,2.0f,0);
		// The head goes into entries 202 and 203; each of the 101 segments is drawn twice, the
		// copy offset by half a unit, and every point then takes its successor's place, so the
		// line trails the head by up to 101 frames.
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		for(m_n=0;m_n<=100;m_n=m_n+1){
			// Colours come from the segment number rotated by m_PauseRotC, so low, older segments
			// stay dark and newer ones brighten, each channel clamped to 0..255.
			m_r=(int)(((float)(m_n)+(float)(Math.sin((m_PauseRotC+m_n*2)*bb_std_lang.D2R))*(float)(m_n)));
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)(((float)(m_n)+(float)(Math.cos((m_PauseRotC+m_n*2)*bb_std_lang.D2R))*(float)(m_n)));
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)(((float)(m_n)-(float)(Math.cos((m_PauseRotC+m_n*2)*bb_std_lang.D2R))*(float)(m_n)));
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol((float)m_r,(float)m_g,(float)m_b,1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(96.0f+bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f,0);
		p_ResetDraw();
		// Overscan control when g_isOuya is 1: buttons 14 and 15 step m_Set[14] by 16 within
		// 1..96, and a tap toggles it. Both tap tests use the old overscan, so 64 becomes 1, 1
		// becomes 96, and anything above 1 and under 32 ends at 96. The marker sits at -132 plus
		// value times 2.67 from the centre, spanning about the 256-wide bar.
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			// Applied at once, so the next render uses the new margin.
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// Buttons slide in with the panel: x is 64 minus (half the height minus m_PausedIn),
		// reaching 64 when fully in.
		float t_py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		// Resume button: starts the slide-out, which clears m_Paused when it finishes.
		if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		// Keyed list: button 10 activates the highlighted item, up and down move between quit
		// (-1), resume (0) and options (1).
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(99,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=96;
		// Quit closes the pause at once and ends the game with m_EndReason -1, which p_GameOver
		// shows as Quit Game.
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_EndReason=-1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_EndReason=-1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=296;
		// The cog only turns while options are closed.
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		// Back resumes, starting the slide-out.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		if((p_PlayKeyAll(99,1)!=0 || (p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1)) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}	
	public final int p_PlayTune(String t_fname,int t_floop){
		if(bb_.g_HasMusicStream!=0){
			if(t_fname.compareTo("-1")==0 && m_LastTune.compareTo("")!=0){
				t_fname=m_LastTune;
			}
			if(t_fname.compareTo("")!=0){
				m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
				t_fname=t_fname+".ogg";
				if(m_J_MusicPlaying!=0){
					bb_audio.g_StopMusic();
					m_J_MusicPlaying=0;
				}
				if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
					bb_audio.g_PlayMusic(t_fname,t_floop);
					m_J_MusicPlaying=1;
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
		}
		return 0;
	}
	public final int p_ResetObj(){
		for(int t_fn=0;t_fn<=5099;t_fn=t_fn+1){
			m_obj[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetGrid(){
		for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
			m_grid[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_SeedRnd(int t_fseed){
		bb_random.g_Seed=t_fseed;
		if(t_fseed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		for(int t_fn=0;t_fn<=20;t_fn=t_fn+1){
			bb_random.g_Rnd2(0.0f,10.0f);
		}
		return 0;
	}
	public final int p_ResetStars(int t_newfigure){
		p_SeedRnd(bb_app.g_Millisecs());
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		for(int t_fn=0;t_fn<=499;t_fn=t_fn+1){
			m_plr[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_FlushGame(){
		p_ResetObj();
		p_ResetGrid();
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_EndReason=0;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		return 0;
	}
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
		m_plr[201]=bb_.g_jscrw-96.0f;
		m_plr[202]=bb_.g_jscrh-64.0f;
		m_plr[206]=45.0f;
		m_plr[301]=96.0f;
		m_plr[302]=bb_.g_jscrh-64.0f;
		m_plr[306]=-45.0f;
		m_plr[401]=bb_.g_jscrw-96.0f;
		m_plr[402]=64.0f;
		m_plr[406]=135.0f;
		m_n=1;
		while(m_n<=4){
			m_plr[(m_n*100+11)]=m_plr[(m_n*100+1)];
			m_plr[(m_n*100+12)]=m_plr[(m_n*100+2)];
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=6){
			p_ARock(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,bb_random.g_Rnd2(0.0f,360.0f),1);
			m_n=m_n+1;
		}
		if(m_GameType==2){
			m_plr[99]=3.0f;
		}
		if(m_GameType==1){
			m_plr[98]=7259.0f;
		}
		m_plr[95]=300.0f;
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
		if(m_n==1){
			t_fout="1st!";
		}else if(m_n==2){
			t_fout="2nd";
		}else if(m_n==3){
			t_fout="3rd";
		}else if(m_n==4){
			t_fout="4th";
		}else if(m_n==5){
			t_fout="5th";
		}else if(m_n==6){
			t_fout="6th";
		}else if(m_n==7){
			t_fout="7th";
		}else if(m_n==8){
			t_fout="8th";
		}else if(m_n==9){
			t_fout="9th";
		}else if(m_n==10){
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
			float t_fade=m_Ending/40.0f;
			if(t_fade>0.7f){
				t_fade=0.7f;
			}
			if(bb_.g_FadeOutStyle==1){
				p_SetCol(0.0f,0.0f,0.0f,t_fade);
				p_Rect(-(bb_.g_overscan+1.0f),-(bb_.g_overscan+1.0f),bb_.g_jscrw+(bb_.g_overscan+1.0f)*2.0f,bb_.g_jscrh+(bb_.g_overscan+1.0f)*2.0f);
			}else if(bb_.g_FadeOutStyle==2){
				p_SetCol(0.0f,0.0f,0.0f,t_fade);
				int t_cx=(int)(bb_.g_jscrw/2.0f);
				int t_cy=(int)(bb_.g_jscrh+bb_.g_overscan);
				m_t=-12;
				m_b=12;
				if(m_GameMode>9){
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
					m_t=bb_app.g_Millisecs()/60%20;
					int t_ca=(int)(t_cx+(float)Math.sin((t_cn*10+m_t)*bb_std_lang.D2R)*800.0f);
					int t_cb=(int)(t_cy-(float)Math.cos((t_cn*10+m_t)*bb_std_lang.D2R)*800.0f);
					int t_cc=(int)(t_cx+(float)Math.sin(((t_cn+1)*10+m_t)*bb_std_lang.D2R)*800.0f);
					int t_cd=(int)(t_cy-(float)Math.cos(((t_cn+1)*10+m_t)*bb_std_lang.D2R)*800.0f);
					m_J_A=t_fade;
					if(bb_math.g_Abs(t_cn%2)==0){
						m_J_A=t_fade*t_fade;
					}
					p_Tri(t_cx,t_cy,t_ca,t_cb,t_cc,t_cd);
				}
			}else{
				p_SetCol(0.0f,0.0f,0.0f,t_fade);
				p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			}
			m_y=m_Ending*12;
			if((float)m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-m_y*2,bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(m_EndReason==-1){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Quit",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-m_y,"Game",1.0f,1.0f,0);
			}else if(m_EndReason==11){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Red Player",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-m_y,"Wins!",1.0f,1.0f,0);
			}else if(m_EndReason==12){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Yellow Player",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-m_y,"Wins!",1.0f,1.0f,0);
			}else if(m_EndReason==13){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Green Player",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-m_y,"Wins!",1.0f,1.0f,0);
			}else if(m_EndReason==14){
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"Blue Player",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-m_y,"Wins!",1.0f,1.0f,0);
			}else{
				p_Text(0.35f*bb_.g_jscrw,(float)m_y,"GAME",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-m_y,"OVER",1.0f,1.0f,0);
			}
			// Sets m_n to the highscore position reached, or 0 if none
			p_MyNth();
			if(m_n>0 && m_GameType<4){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(0.35f*bb_.g_jscrw,bb_.g_jscrh-m_y/1.5f-16.0f,0.3f*bb_.g_jscrw,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(0.5f*bb_.g_jscrw,bb_.g_jscrh-m_y/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		if(m_GameMode==10){
			m_Ending=m_Ending+1;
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
				if(m_tx[t_fn]>t_fx-6.0f && m_ty[t_fn]>t_fy-6.0f){
					if(m_tx[t_fn]<t_fx+t_fw+12.0f && m_ty[t_fn]<t_fy+t_fh+12.0f){
						t_fo=1;
					}
				}
			}
		}
		return t_fo;
	}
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
		m_kdis=1;
		m_mdis=1;
		if(m_OptionsIn!=30){
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		p_Rect(50.0f,(30-m_OptionsIn)*24+0.0f,bb_.g_jscrw-100.0f,bb_.g_jscrh);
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
			p_Rect(bb_.g_jscrw*0.6f-132.0f+m_Set[14]*2.67f,(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw*0.6f,(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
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
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_LoadSFX(int t_fs){
		m_sfx[t_fs]=null;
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
		m_imgd[t_fi*3]=t_width;
		m_imgd[t_fi*3+1]=t_height;
		m_imgd[t_fi*3+2]=1;
		m_ToTileNum=t_fi;
		return 0;
	}
	public final int p_Loader(){
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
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
		if (m_J_Loader == 1) {
			p_LoadImg(97, "common/icons", 32, 32, 16, 1);
			p_LoadSFX(96);
			p_ReserveImg(81, 2048, 2048);
		} else if (m_J_Loader == 2) {
			p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
			p_LoadSFX(1);
		} else if (m_J_Loader == 3) {
			p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
			p_LoadSFX(98);
		} else if (m_J_Loader == 4) {
			p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);

			if (m_FirstLoad_Jingle == 0) {
				p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
				m_FirstLoad_Jingle = 1;
			}
		} else if (m_J_Loader == 5) {
			p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
			p_LoadSFX(99);
		} else if (m_J_Loader == 6) {
			p_LoadImg(99, "menu", 256, 256, 4, 1);
			p_LoadImg(98, "logo", 256, 128, 1, 1);
			p_LoadSFX(95);
		} else if (m_J_Loader == 7) {
			p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
			p_LoadImg(96, "parts", 4, 4, 256, 1);
		} else if (m_J_Loader == 8) {
			p_LoadImg(85, "common/circle", 256, 256, 4, 1);
			p_LoadImg(86, "common/light", 32, 32, 4, 1);
		} else if (m_J_Loader == 9) {
			p_LoadImg(1, "gfx", 12, 12, 25, 1);
		} else if (m_J_Loader == 10) {
			p_LoadSFX(11);
			p_LoadSFX(12);
		} else if (m_J_Loader == 11) {
			p_LoadSFX(13);
			p_LoadSFX(14);
		} else if (m_J_Loader == 12) {
			p_LoadSFX(15);
			p_LoadSFX(16);
		} else if (m_J_Loader == 13) {
			p_LoadSFX(17);
			p_LoadSFX(18);
		} else if (m_J_Loader == 14) {
			p_LoadSFX(19);
			p_LoadSFX(20);
		} else if (m_J_Loader == 15) {
			p_LoadSFX(4);
			p_LoadSFX(5);
		} else if (m_J_Loader == 16) {
			p_LoadSFX(6);
			p_LoadSFX(7);
		} else if (m_J_Loader == 17) {
			p_LoadSFX(1);
			p_LoadSFX(2);
		} else if (m_J_Loader == 18) {
			p_LoadSFX(3);
		} else if (m_J_Loader == 19) {
			p_LoadSFX(8);
			p_LoadSFX(9);
		} else if (m_J_Loader == 20) {
			p_LoadImg(2, "power", 12, 12, 25, 1);
		} else if (m_J_Loader == 21) {
			p_LoadImg(5, "Icon", 128, 128, 1, 1);
		} else {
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
		return (m_tx[t_fn]>t_fx-(float)m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<(float)m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-(float)m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<(float)m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0)?1:0;
	}
	public final int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;
		for(m_b=0;m_b<=12;m_b=m_b+1){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16){
					m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				}
				if(m_x>0){
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240){
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				p_Rect((float)m_x,bb_.g_jscrh-(m_b+1)*34,160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),4+(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(float)(m_x+(m_w-16)),16+(bb_.g_jscrh-(m_b+1)*34),(float)m_BadgeGet[m_b]);
					p_SetSize(1.0f,-3717.0f);
				}
			}
		}
		return 0;
	}
    @Override public final int p_OnUpdate(){
        if ((m_BankLoader) == 1) {
            p_BankLoad();
        }
        if ((bb_.g_isOuya) == 0) {
            m_but[19] = bb_input.g_KeyHit(416);
        }
        if ((bb_.g_isOuya) == 1) {
            m_but[19] = (bb_input.g_JoyHit(14, 0) > 0)?1:0;
        }
        if ((bb_input.g_KeyHit(112)) != 0) {
            bb_.g_DebugMode = 1 - bb_.g_DebugMode;
        }
        if ((bb_input.g_KeyHit(113)) != 0) {
            m_ScreenshotMode = 1 - m_ScreenshotMode;
        }
        if ((bb_input.g_KeyHit(122)) != 0) {
            p_FullscreenFlip();
        }
        if ((bb_input.g_KeyHit(432)) != 0) {
            bb_std_lang.error("");
        }
        bb_asyncevent.g_UpdateAsyncEvents();
        if ((bb_.g_HasMusicStream) == 1) {
            if (((m_Paused) != 0) && ((m_J_MusicPlaying) == 1)) {
                bb_audio.g_PauseMusic();
            }
            if ((((m_Paused) == 0) && ((m_J_MusicPlaying) == 1)) != false) {
                bb_audio.g_ResumeMusic();
            }
        }
        if ((bb_app.g_Millisecs() - m_lmsu) > (0)) {
            m_fpsu = (int)((1000.0f / (float)(bb_app.g_Millisecs() - m_lmsu)));
        }
        m_fpsua = (int)(((float)(m_fpsua * 9 + m_fpsu) / 10.0f));
        m_lmsu = bb_app.g_Millisecs();
        m_mwx = m_mx;
        m_mwy = m_my;
        float t_o2 = bb_.g_overscan * ((float)(bb_app.g_DeviceHeight()) / (float)(bb_app.g_DeviceWidth()));
        m_mx = (int)(((bb_input.g_MouseX() - bb_.g_overscan) / m_scaleX));
        m_my = (int)(((bb_input.g_MouseY() - t_o2) / m_scaleY));
        if (((m_md) == 0) && ((bb_input.g_MouseDown(0)) != 0)) {
            m_mwx = m_mx;
            m_mwy = m_my;
        }
        m_mdAll = bb_input.g_MouseDown(0);
        m_mdAll2 = bb_input.g_MouseHit(0);
        for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
            m_td[t_fn] = 0;
            m_tx[t_fn] = -3717;
            m_ty[t_fn] = -3717;
            if (((bb_input.g_TouchDown(t_fn)) != 0) && ((bb_.g_isOuya) == 0)) {
                m_td[t_fn] = 1;
                m_tx[t_fn] = (int)(((bb_input.g_TouchX(t_fn) - bb_.g_overscan) / m_scaleX));
                m_ty[t_fn] = (int)(((bb_input.g_TouchY(t_fn) - t_o2) / m_scaleY));
                m_mdAll = 1;
            }
        }
        m_md = bb_input.g_MouseDown(0);
        if ((m_mdAll) == 0) {
            m_mdis = 0;
        }
        if ((m_mdel) > 0) {
            m_mdel -= 1;
        }
        if ((bb_.g_isOuya) == 1) {
            m_md = 0;
            m_mdAll = 0;
            m_mdis = 0;
            m_mdel = 0;
            m_KeyPadMouse = 1;
        }
        if (((p_PlayKeyAll(0, 1)) == 0) && ((p_PlayKeyAll(3, 1)) == 0) && ((p_PlayKeyAll(5, 1)) == 0) && ((p_PlayKeyAll(8, 1)) == 0)
                && ((p_PlayKeyAll(10, 1)) == 0) && ((p_PlayKeyAll(11, 1)) == 0) && ((p_PlayKeyAll(12, 1)) == 0)
                && ((p_PlayKeyAll(13, 1)) == 0) && ((p_PlayKeyAll(14, 1)) == 0) && ((p_PlayKeyAll(15, 1)) == 0)
                && ((p_PlayKeyAll(16, 1)) == 0) && ((p_PlayKeyAll(17, 1)) == 0) && ((p_PlayKeyAll(99, 1)) == 0)) {
            m_kdis = 0;
        }
        if (((((m_kdis) == 0) && ((m_mdis) == 0)) && ((p_PlayKeyAll(99, 1)) != 0)) && ((m_GameMode) == 1) && ((((m_CreditsOn) == 1) || ((m_OptionsOn) == 1)) || ((m_BadgesOn) == 1))) {
            m_CreditsOn = 0;
            m_BadgesOn = 0;
            m_kdis = 1;
            m_mdis = 1;
        }
        if ((m_OptionsOn) == 1) {
            m_kdis = 1;
            m_mdis = 1;
        }
        if ((m_J_Loader) == 0) {
            if (m_GameMode == 1) {
                p_Menu();
            } else if (m_GameMode == 2) {
                p_LoadMenu();
                p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
                m_GameMode = 1;
                p_Menu();
            } else if (m_GameMode == 4) {
                p_OuyaQuit();
            } else if (m_GameMode == 5) {
                p_WaitStart(0);
            } else if (m_GameMode == 10) {
                if ((m_Paused) == 0) {
                    p_Game();
                }
                p_InGame();
            } else if (m_GameMode == 11) {
                p_LoadGame();
            }
            if ((((m_GameMode) == 1) || ((m_GameMode) == 2)) || (((m_GameMode) == 10) && ((m_EndofGame) > 0))) {
                p_GameOver();
            }
            if (((m_OptionsOn) == 1) || ((m_OptionsIn) > 0)) {
                p_OptionBox();
            }
            if (((m_OptionsOn) == 0) && ((m_OptionsIn) > 0)) {
                m_OptionsIn -= 1;
            }
            if (((m_OptionsOn) == 1) && ((m_OptionsIn) < (30))) {
                m_OptionsIn += 1;
            }
            if (((m_BadgesOn) == 0) && ((m_BadgesIn) > (0.0f))) {
                m_BadgesIn -= (m_BadgesIn - 0.0f) / 8.0f;
                if ((m_BadgesIn) < (8.0f)) {
                    m_BadgesIn = 0.0f;
                }
            }
            float t_fw = bb_.g_jscrw - 140.0f;
            if (((m_BadgesOn) == 1) && ((m_BadgesIn) < (t_fw))) {
                m_BadgesIn -= (m_BadgesIn - t_fw) / 8.0f;
                if ((bb_math.g_Abs2(m_BadgesIn - t_fw)) < (8.0f)) {
                    m_BadgesIn = t_fw;
                }
            }
        }
        if ((m_J_Loader) > (0)) {
            p_Loader();
        }
        if ((bb_.g_iCadeControls) == 1) {
            // iCade sends one letter when a button goes down and another when it comes up
            do {
                m_a = bb_input.g_GetChar();
                if ((m_a) > (0)) {
                    String t_letter = String.valueOf((char)(m_a));
                    if (((t_letter.compareTo("W") == 0) || (t_letter.compareTo("w") == 0))) {
                        m_but[0] = 2;
                    } else if (((t_letter.compareTo("E") == 0) || (t_letter.compareTo("e") == 0))) {
                        m_but[0] = 0;
                    } else if (((t_letter.compareTo("X") == 0) || (t_letter.compareTo("x") == 0))) {
                        m_but[8] = 2;
                    } else if (((t_letter.compareTo("Z") == 0) || (t_letter.compareTo("z") == 0))) {
                        m_but[8] = 0;
                    } else if (((t_letter.compareTo("A") == 0) || (t_letter.compareTo("a") == 0))) {
                        m_but[3] = 2;
                    } else if (((t_letter.compareTo("Q") == 0) || (t_letter.compareTo("q") == 0))) {
                        m_but[3] = 0;
                    } else if (((t_letter.compareTo("D") == 0) || (t_letter.compareTo("d") == 0))) {
                        m_but[5] = 2;
                    } else if (((t_letter.compareTo("C") == 0) || (t_letter.compareTo("c") == 0))) {
                        m_but[5] = 0;
                    } else if (((t_letter.compareTo("Y") == 0) || (t_letter.compareTo("y") == 0))) {
                        m_but[13] = 2;
                    } else if (((t_letter.compareTo("T") == 0) || (t_letter.compareTo("t") == 0))) {
                        m_but[13] = 0;
                    } else if (((t_letter.compareTo("U") == 0) || (t_letter.compareTo("u") == 0))) {
                        m_but[14] = 2;
                    } else if (((t_letter.compareTo("F") == 0) || (t_letter.compareTo("f") == 0))) {
                        m_but[14] = 0;
                    } else if (((t_letter.compareTo("I") == 0) || (t_letter.compareTo("i") == 0))) {
                        m_but[15] = 2;
                    } else if (((t_letter.compareTo("M") == 0) || (t_letter.compareTo("m") == 0))) {
                        m_but[15] = 0;
                    } else if (((t_letter.compareTo("O") == 0) || (t_letter.compareTo("o") == 0))) {
                        m_but[16] = 2;
                    } else if (((t_letter.compareTo("G") == 0) || (t_letter.compareTo("g") == 0))) {
                        m_but[16] = 0;
                    } else if (((t_letter.compareTo("H") == 0) || (t_letter.compareTo("h") == 0))) {
                        m_but[10] = 2;
                    } else if (((t_letter.compareTo("R") == 0) || (t_letter.compareTo("r") == 0))) {
                        m_but[10] = 0;
                    } else if (((t_letter.compareTo("J") == 0) || (t_letter.compareTo("j") == 0))) {
                        m_but[11] = 2;
                    } else if (((t_letter.compareTo("N") == 0) || (t_letter.compareTo("n") == 0))) {
                        m_but[11] = 0;
                    } else if (((t_letter.compareTo("K") == 0) || (t_letter.compareTo("k") == 0))) {
                        m_but[12] = 2;
                    } else if (((t_letter.compareTo("P") == 0) || (t_letter.compareTo("p") == 0))) {
                        m_but[12] = 0;
                    } else if (((t_letter.compareTo("L") == 0) || (t_letter.compareTo("l") == 0))) {
                        m_but[17] = 2;
                    } else if (((t_letter.compareTo("V") == 0) || (t_letter.compareTo("v") == 0))) {
                        m_but[17] = 0;
                    }
                }
            }
            while (!((m_a) == (0)));
        }
        for (int t_fn = 0; t_fn <= 18; t_fn = t_fn + 1) {
            if ((m_but[t_fn]) == 1) {
                m_but[t_fn] = 0;
            }
        }
        if ((((bb_.g_OnScreenControls) == 1) && ((m_GameMode) > (5))) && ((bb_.g_iCadeControls) == 0)) {
            if ((m_Set[10]) < (32)) {
                m_Set[10] = 32;
            }
            if ((m_Set[10]) > (bb_.g_jscrw - 32.0f)) {
                m_Set[10] = (int)((bb_.g_jscrw - 32.0f));
            }
            if ((m_Set[11]) < (32)) {
                m_Set[11] = 32;
            }
            if ((m_Set[11]) > (bb_.g_jscrh - 32.0f)) {
                m_Set[11] = (int)((bb_.g_jscrh - 32.0f));
            }
            if ((m_Set[12]) < (8)) {
                m_Set[12] = 8;
            }
            if ((m_Set[12]) > (25)) {
                m_Set[12] = 25;
            }
            m_DPadX = m_Set[10];
            m_DPadY = (int)((bb_.g_jscrh - m_Set[11]));
            m_DPadZ = (float)(m_Set[12]) / 10.0f;
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 255.0f, 0.6f);
            p_SetSize(m_DPadZ, -3717.0f);
            if (((p_Button(94, m_DPadX - 32.0f * m_DPadZ, m_DPadY, 4)) != 0) && ((m_Paused) == 0)) {
                m_but[3] = 1;
            }
            if (((p_Button(94, m_DPadX, m_DPadY - 32.0f * m_DPadZ, 1)) != 0) && ((m_Paused) == 0)) {
                m_but[0] = 1;
            }
            if (((p_Button(94, m_DPadX, m_DPadY + 32.0f * m_DPadZ, 9)) != 0) && ((m_Paused) == 0)) {
                m_but[8] = 1;
            }
            if (((p_Button(94, m_DPadX + 32.0f * m_DPadZ, m_DPadY, 6)) != 0) && ((m_Paused) == 0)) {
                m_but[5] = 1;
            }
            p_DrawImg(94, m_DPadX, m_DPadY, 5.0f);
            if ((m_Paused) > (0)) {
                p_SetSize(3.0f, -3717.0f);
                if (((p_Button0(94, m_DPadX, m_DPadY, 0)) != 0) && ((m_td[1]) == 0)) {
                    m_Set[10] = m_tx[0];
                    m_Set[11] = (int)((bb_.g_jscrh - m_ty[0]));
                }
                if ((m_td[1]) == 0) {
                    m_e = 0;
                    m_f = 0;
                }
                if (((m_td[0]) != 0) && ((m_td[1]) != 0)) {
                    m_d = m_tx[0] - m_tx[1];
                    if ((m_tx[1]) < (m_tx[0])) {
                        m_d = m_tx[1] - m_tx[0];
                    }
                    m_d /= 16;
                    if ((m_e) == 1) {
                        m_Set[12] = m_Set[12] - (m_d - m_f);
                    }
                    m_f = m_d;
                    m_e = 1;
                }
            }
            p_SetSize(1.5f * m_DPadZ, -3717.0f);
            if ((p_Button(94, bb_.g_jscrw - (m_DPadX - 24.0f * m_DPadZ), m_DPadY - 24.0f * m_DPadZ, 0)) != 0) {
                m_but[10] = 1;
            }
            if ((p_Button(94, bb_.g_jscrw - (m_DPadX + 24.0f * m_DPadZ), m_DPadY + 24.0f * m_DPadZ, 0)) != 0) {
                m_but[11] = 1;
            }
        }
        if ((((bb_.g_AccelerometerControls) == 1) && ((bb_.g_iCadeControls) == 0))) {
            p_ResetDraw();
            p_SetSize(1.5f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 255.0f, 0.8f);
            m_J_AX = -(m_J_AX_Level - bb_input.g_AccelX());
            m_J_AY = -(m_J_AY_Level - bb_input.g_AccelY());
            m_J_AXU -= (m_J_AXU - m_J_AX) / 4.0f;
            m_J_AYU -= (m_J_AYU - m_J_AY) / 4.0f;
            if ((bb_math.g_Abs2(m_J_AXU - m_J_AX)) < (0.005f)) {
                m_J_AXU = m_J_AX;
            }
            if ((bb_math.g_Abs2(m_J_AYU - m_J_AY)) < (0.005f)) {
                m_J_AYU = m_J_AY;
            }
            if ((p_Button(97, 24.0f, bb_.g_jscrh - 24.0f, 7)) != 0) {
                m_J_AX_Level = bb_input.g_AccelX();
                m_J_AY_Level = bb_input.g_AccelY();
            }
            p_SetCol(100.0f, 255.0f, 100.0f, 0.6f);
            p_SetSize(1.0f, -3717.0f);
            p_Oval(24.0f + m_J_AXU * 20.0f, bb_.g_jscrh - 24.0f + m_J_AYU * 20.0f, 4.0f, 4.0f);
        }
        if ((bb_.g_iCadeControls) == 1) {
            m_J_AX = 0.0f;
            m_J_AXU = 0.0f;
            m_J_AY = 0.0f;
            m_J_AYU = 0.0f;
        }
        if ((((bb_.g_DebugMode) == 1) && ((m_GameMode) != 5))) {
            p_ResetDraw();
            if ((((bb_.g_AccelerometerControls) == 1) && ((bb_.g_iCadeControls) == 0))) {
                p_Text(16.0f, 0.5f * bb_.g_jscrh, String.valueOf(m_fpsra) + ":" + String.valueOf(m_scaleX) + "," + String.valueOf(m_scaleY) + " - " + String.valueOf(m_sprtup / 15), 0.0f, 0.0f, 0);
            }
            if ((((bb_.g_AccelerometerControls) == 0) || ((bb_.g_iCadeControls) == 1))) {
                p_Text(16.0f, bb_.g_jscrh - 16.0f, String.valueOf(m_fpsra) + ":" + String.valueOf(m_scaleX) + "," + String.valueOf(m_scaleY) + " - " + String.valueOf(m_sprtup / 15), 0.0f, 0.0f, 0);
            }
        }
        p_ShowBadges();
        return 0;
    }

    @Override public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
        if ((t_req) == (m_get_req)) {
            bb_std_lang.print("Http GET complete! " + String.valueOf(t_req.p_Status()));
            m_GotURL = 1;
            m_URLData = t_req.p_ResponseText();
            if ((m_URLData.compareTo("") != 0)) {
                bb_.g_J_On_Able = 1;
            }
        }
    }
}
