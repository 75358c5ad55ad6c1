package com.RenveRex.PopcornBucket;

/**
 * Game app whose state lives in flat float arrays indexed by fixed offsets rather than objects.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameType;
    float m_aimy;
    int m_EndofGame;
    int m_EndReason;
    float m_scry;
    int m_Score;
    float m_J_Scale_X;
    float m_J_Rot;
    float m_J_A;
    float m_J_Scale_Y;
    int m_s=0;
    /**
     * Per player n, x history sits at n*200+0..40 and y history at n*200+100+0..40. Player 4
     * reaches index 940.
     */
    float[] m_trail=new float[1000];
    /**
     * Occupancy map of 4-pixel cells, 300 columns wide, indexed by x/4+1 and y/4+1. Each cell
     * holds the type of the last object marked there.
     */
    float[] m_grid=new float[5000000];
    /**
     * 401 object slots of 10 floats use indices 0..4009. Fields: 0 type (0 free, 1-2 rocks, 3-6
     * gems of player type-2, 31-34 bullets of player type-30, 51-59 power-ups), 1-2 position, 3-4
     * velocity, 5 angle, 6 spin, 7 life or image frame, 9 wraps left.
     */
    float[] m_obj=new float[5100];
    /**
     * Per-player record at n*100 for n=1..4. +0 active, +1/+2 position, +5 heading and +6 wanted
     * heading in degrees, +7 respawn timer. +10 controller index (-4 marks AI), +11/+12 home, +15
     * score, +20 fire cooldown, +21/+22 AI target. +23/+24 locked gem slot and lock timer, +25
     * carried gems (0-3), +41 power state (1 shield, 2 triple shot) with +42 as its timer. Shared
     * cells: 89 hit-sound flag, 95 countdown, 99 lives.
     */
    float[] m_plr=new float[512];
    int m_g=0;
    int m_x=0;
    int m_y=0;
    int m_h=0;
    int m_c=0;
    int m_q=0;
    int m_u=0;
    int m_i=0;
    float m_scrx=0.0f;
    float m_aimx=0.0f;
    float m_dy=0.0f;
    float m_dx=0.0f;
    int m_e=0;
    int m_d=0;
    int m_a=0;
    int m_t=0;
    int m_n=0;
    int m_f=0;
    int m_b=0;
    int m_z=0;
    int m_m=0;
    int m_frm=0;

    /**
     * Runs one frame of battle: joining, player movement and firing, object updates and
     * collisions, then the countdown. Always returns 0.
     */
    public final int p_Game(){
        p_DoBG(0,0,0,-123.0f);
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
            m_t=0;
            // Checks run from 410 down to 110, so the lowest-numbered AI slot wins. Controller
            // indices -1..3 are tried.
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
            // A controller that already owns a slot cannot take a second one with key 12.
            if(m_plr[110]==(float)m_e || m_plr[210]==(float)m_e || m_plr[310]==(float)m_e || m_plr[410]==(float)m_e){
                m_a=1;
                m_t=0;
            }
            if(p_PlayKey(10,1,m_e)!=0 || p_PlayKey(11,1,m_e)!=0 || (p_PlayKey(12,1,m_e)!=0 && m_a==0 && m_t>0)){
                m_plr[m_t]=(float)m_e;
            }
        }
        for(m_n=1;m_n<=4;m_n=m_n+1){
            m_i=m_n*100;
            if(m_plr[m_i]>0.0f){
                m_dx=m_plr[m_i+11];
                m_dy=m_plr[m_i+12];
                float t_ff=0.0f;
                // Home flashes while the owner's respawn timer is between 0 and 60: bright for 10
                // frames, dim for 10. For example, 45 % 20 = 5 is bright and 55 % 20 = 15 is dim.
                if(m_plr[m_i+7]<60.0f && m_plr[m_i+7]>0.0f && m_plr[m_i+7]%20.0f<10.0f){
                    t_ff=0.6f;
                }
                p_SetSize(3.0f,-3717.0f);
                p_Alpha(0.2f+t_ff);
                // Each player owns five image frames starting at (n-1)*5: +0 ship, +1 home and
                // gems, +2 bullet.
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
        for(m_n=1;m_n<=4;m_n=m_n+1){
            m_i=m_n*100;
            // Shift the 41-entry position history back one step. Carried gems are drawn 10, 20 and
            // 30 frames behind the ship, one per gem carried.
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
                m_dx=(float)(p_PlayKey(5,1,(int)(m_plr[m_i+10]))-p_PlayKey(3,1,(int)(m_plr[m_i+10])));
                m_dy=(float)(p_PlayKey(8,1,(int)(m_plr[m_i+10]))-p_PlayKey(0,1,(int)(m_plr[m_i+10])));
                // Gem lock timer; when it runs out, the locked slot is cleared to -100.
                if(m_plr[m_i+24]>0.0f){
                    m_plr[m_i+24]=m_plr[m_i+24]-1.0f;
                }
                if(m_plr[m_i+24]<1.0f){
                    m_plr[m_i+24]=0.0f;
                    m_plr[m_i+23]=-100.0f;
                }
                float t_dx2=p_StickX(0,(int)(m_plr[m_i+10]));
                float t_dy2=p_StickY(0,(int)(m_plr[m_i+10]));
                if(bb_math.g_Abs2(m_dx)>0.3f || bb_math.g_Abs2(m_dy)>0.3f){
                    m_dx=m_dx+t_dx2;
                    m_dy=m_dy+t_dy2;
                }
                // A respawning player cannot move and loses every carried gem.
                if(m_plr[m_i+7]>0.0f){
                    m_dx=0.0f;
                    m_dy=0.0f;
                    m_plr[m_i+25]=0.0f;
                }
                // Deposit one gem per 5 frames while within 14 px of home. m_frm cycles 0..4, so
                // player n only deposits on frames where m_frm equals n.
                if(bb_math.g_Abs2(m_plr[m_i+1]-m_plr[m_i+11])<14.0f && bb_math.g_Abs2(m_plr[m_i+2]-m_plr[m_i+12])<14.0f && m_plr[m_i+25]>0.0f && m_frm%5==m_n){
                    m_plr[m_i+25]=m_plr[m_i+25]-1.0f;
                    m_plr[m_i+15]=m_plr[m_i+15]+1.0f;
                    // In game types above 3 the tenth deposit ends the round, and counts 1-10 pick
                    // rising sounds 11-20. Otherwise sound 9 plays.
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
                    // Bearing to the target in degrees, with 0 pointing up the screen (negative
                    // y). This matches the sin/-cos movement below.
                    float t_fang=((float)(Math.atan2((m_plr[m_i+21]-m_plr[m_i+1]),(m_plr[m_i+2]-m_plr[m_i+22]))*bb_std_lang.R2D));
                    m_b=-100;
                    m_z=-100;
                    // For offsets of 0 to 80 degrees either side of the bearing, cast a ray and
                    // test a 7x7 block of grid cells around each point on it. Any cell holding an
                    // object other than this player's own gems (type n+2) blocks the ray. The
                    // first pass samples -32..128 px and the mirrored pass samples -12..48 px.
                    for(m_a=-4;m_a<=0;m_a=m_a+1){
                        // m_c is not reset per distance, so one blocked point marks the rest of
                        // the ray blocked. A block at d<2 (within 32 px, or 12 px on the second
                        // pass) records the offset as an obstacle to veer from.
                        m_c=1;
                        for(m_d=-1;m_d<=4;m_d=m_d+1){
                            m_g=(int)(m_plr[m_i+1]+(float)Math.sin(((float)((m_a*20))+t_fang)*bb_std_lang.D2R)*(float)((m_d*32)));
                            m_h=(int)(m_plr[m_i+2]-(float)Math.cos(((float)((m_a*20))+t_fang)*bb_std_lang.D2R)*(float)((m_d*32)));
                            for(m_e=-3;m_e<=3;m_e=m_e+1){
                                for(m_f=-3;m_f<=3;m_f=m_f+1){
                                    m_x=(m_g+m_e*4)/4+1;
                                    m_y=(m_h+m_f*4)/4+1;
                                    if(m_x>0 && m_y>0 && (float)(m_x)<bb_.g_jscrw/4.0f && (float)(m_y)<bb_.g_jscrh/4.0f){
                                        if(m_grid[(int)(m_x+m_y*300)]>0.0f && m_grid[(int)(m_x+m_y*300)]!=(float)(m_n+2)){
                                            m_c=0;
                                        }
                                    }
                                }
                            }
                            if(m_d<2 && m_c==0){
                                m_z=m_a;
                            }
                        }
                        // A fully clear ray records its offset. Because a runs from -4 up to 0,
                        // later and smaller offsets overwrite earlier ones, which favours the
                        // straightest clear heading.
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
                                        if(m_grid[(int)(m_x+m_y*300)]>0.0f && m_grid[(int)(m_x+m_y*300)]!=(float)(m_n+2)){
                                            m_c=0;
                                        }
                                    }
                                }
                            }
                            if(m_d<2 && m_c==0){
                                m_z=m_a;
                            }
                        }
                        // This ray ran at -a*20 degrees, so its clear offset is stored negated.
                        if(m_c==1){
                            m_b=-m_a;
                        }
                    }
                    // -100 means no clear ray or no near obstacle was found. Otherwise steer
                    // toward the clear offset and away from the near obstacle in 20-degree steps.
                    if(m_b>-100){
                        t_fang=t_fang+(float)((m_b*20));
                    }
                    if(m_z>-100){
                        t_fang=t_fang-(float)((m_z*20));
                    }
                    m_dx=((float)Math.sin((bb_std_lang.D2R*t_fang)));
                    m_dy=-((float)Math.cos((bb_std_lang.D2R*t_fang)));
                }
                // Nobody moves during the countdown at m_plr[95] or after the round has ended.
                if(m_EndofGame!=0 || m_plr[95]>0.0f){
                    m_dx=0.0f;
                    m_dy=0.0f;
                }
                // Turn at most 9 degrees per frame toward the wanted heading and snap to it once
                // within 3 degrees. The 0.25 dead zone keeps the last heading when idle.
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
                // While the respawn timer is still positive, the ship is held at home with a
                // shield (state 1, 180 frames).
                m_plr[m_i+7]=m_plr[m_i+7]-1.0f;
                if(m_plr[m_i+7]>0.0f){
                    m_plr[m_i+1]=m_plr[m_i+11];
                    m_plr[m_i+2]=m_plr[m_i+12];
                    m_plr[m_i+8]=0.0f;
                    m_plr[m_i+41]=1.0f;
                    m_plr[m_i+42]=180.0f;
                }
                // On the frame the timer reaches 1, throw a ring of 10 particles 36 degrees apart;
                // the timer then rests at 0.
                if(m_plr[m_i+7]<2.0f){
                    if(m_plr[m_i+7]>0.0f){
                        for(m_f=0;m_f<=9;m_f=m_f+1){
                            p_ThrowParticle(m_plr[m_i+1],m_plr[m_i+2],4,m_c,m_f*36,bb_random.g_Rnd2(1.0f,2.0f));
                        }
                    }
                    m_plr[m_i+7]=0.0f;
                }
                // Fire cooldown. Releasing the button zeroes it, so the next press fires at once.
                // Holding fires every 7 frames: the cooldown is set to 6 and fires once it drops
                // below 0.
                m_plr[m_i+20]=m_plr[m_i+20]-1.0f;
                if(m_plr[11]>-2.0f){
                    m_d=p_PlayKey(10,1,(int)(m_plr[m_i+10]));
                }
                // AI presses fire on about 1 frame in 10.
                if(m_plr[m_i+10]==-4.0f){
                    m_d=((bb_random.g_Rnd2(0.0f,10.0f)<1.0f) ? 1 : 0);
                }
                if(m_d==0){
                    m_plr[m_i+20]=0.0f;
                }
                if(m_d!=0 && m_plr[m_i+20]<0.0f && m_plr[m_i+7]<1.0f && m_EndofGame==0 && m_plr[95]<1.0f){
                    if(m_plr[m_i+41]!=2.0f){
                        // A bullet is type n+30, moves 5 px per frame along the heading and lives
                        // 45 frames. If p_FreeObj gives -1, no bullet is made and the cooldown
                        // stays unset, so firing is tried again next frame.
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
                    // Triple shot spreads three bullets: along the heading and 10 degrees either
                    // side.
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
                // Pick a new random point 16 px inside the edges when within 4 px of the old one,
                // or on a 2-in-600 chance each frame. A player carrying gems heads home instead.
                if((bb_math.g_Abs2(m_plr[m_i+1]-m_plr[m_i+21])<4.0f && bb_math.g_Abs2(m_plr[m_i+2]-m_plr[m_i+22])<4.0f) || bb_random.g_Rnd2(0.0f,600.0f)<2.0f){
                    m_plr[m_i+21]=p_Rand(16.0f,bb_.g_jscrw-16.0f);
                    m_plr[m_i+22]=p_Rand(16.0f,bb_.g_jscrh-16.0f);
                }
                if(m_plr[m_i+25]>0.0f){
                    m_plr[m_i+21]=m_plr[m_i+11];
                    m_plr[m_i+22]=m_plr[m_i+12];
                }
                m_J_Rot=m_plr[m_i+5];
                if(m_plr[m_i+7]<1.0f){
                    // Shield or triple shot lapses once its timer goes below 0.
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
        // The grid is wiped only after every player has steered, so the AI probes above read last
        // frame's object positions. Clearing it before the player loop would leave the AI seeing
        // an empty field.
        for(m_x=0;(float)(m_x)<=bb_.g_jscrw/4.0f+2.0f;m_x=m_x+1){
            for(m_y=0;(float)(m_y)<=bb_.g_jscrh/4.0f+2.0f;m_y=m_y+1){
                m_grid[(int)(m_x+m_y*300)]=0.0f;
            }
        }
        for(m_n=0;m_n<=400;m_n=m_n+1){
            m_i=m_n*10;
            if(m_obj[m_i]>0.0f){
                m_obj[m_i+1]=m_obj[m_i+1]+m_obj[m_i+3];
                m_obj[m_i+2]=m_obj[m_i+2]+m_obj[m_i+4];
                m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6])%360.0f;
            }
            if(m_obj[m_i]>30.0f && m_obj[m_i]<40.0f){
                m_J_Rot=m_obj[m_i+5];
                m_J_A=1.0f;
                m_obj[m_i+7]=m_obj[m_i+7]-1.0f;
                // Bullets fade out over their last 10 frames of life.
                if(m_obj[m_i+7]<10.0f){
                    m_J_A=m_obj[m_i+7]/10.0f;
                }
                p_DrawImg(1,m_obj[m_i+1],m_obj[m_i+2],(m_obj[m_i]-31.0f)*5.0f+2.0f);
                if(m_obj[m_i+7]<1.0f){
                    m_obj[m_i]=0.0f;
                }
                for(m_e=0;m_e<=400;m_e=m_e+1){
                    // Ordinary bullets start at 45 and have already dropped below it here, so they
                    // vanish on a hit. Burst bullets start at 95 or 75 and pass through until they
                    // drop below 45.
                    if(m_obj[m_e*10]>0.0f && m_obj[m_e*10]<10.0f && m_obj[m_i]>30.0f && m_obj[m_i]<40.0f){
                        m_u=m_e*10;
                        if(bb_math.g_Abs2(m_obj[m_u+1]-m_obj[m_i+1])<5.0f && bb_math.g_Abs2(m_obj[m_u+2]-m_obj[m_i+2])<5.0f){
                            if(m_obj[m_i+7]<45.0f){
                                m_obj[m_i]=0.0f;
                            }
                            // Only type-1 objects are destroyed on a hit. Types below 3 are
                            // knocked at 0.5-1.5 px per frame and gems at a quarter of that, along
                            // the bullet's angle ±8 degrees.
                            if(m_obj[m_u]<2.0f){
                                m_obj[m_u]=0.0f;
                            }
                            m_x=(int)(m_obj[m_u+1]);
                            m_y=(int)(m_obj[m_u+2]);
                            m_d=(int)(m_obj[m_i+5]);
                            // Flags one hit sound for this frame, played at the end of p_Game.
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
                            if(m_obj[m_u]<3.0f){
                                p_ARock(m_x,m_y,m_d,0);
                                // Drop roll: above 10 spawns another rock, below 5 a gem, and 6-8
                                // a power-up of kind 1-3. Long-lived bullets roll from 10 up.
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
            // Rocks and gems mark their grid cell with their type for the next frame's AI probes.
            if(m_obj[m_i]>0.0f && m_obj[m_i]<10.0f){
                m_x=(int)(m_obj[m_i+1]/4.0f+1.0f);
                m_y=(int)(m_obj[m_i+2]/4.0f+1.0f);
                if(m_y>0 && m_x>0 && m_x<300 && m_y<300){
                    m_grid[(int)(m_x+m_y*300)]=m_obj[m_i];
                }
                // A gem calls its owner (player type-2) to come and collect it. This is skipped if
                // the owner already carries 3, or carries some and is nearer home than the gem on
                // either axis.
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
                // Only players whose active flag is exactly 1 interact. A player with no lock may
                // take this object as a target on a 2-in-360 chance.
                for(m_e=1;m_e<=4;m_e=m_e+1){
                    if(m_plr[m_e*100]==1.0f){
                        if((m_plr[m_e*100+24]<1.0f && bb_random.g_Rnd2(0.0f,360.0f)<2.0f) || m_plr[m_e*100+24]==(float)(m_n)){
                            if(m_plr[m_e*100+25]==0.0f){
                                m_plr[m_e*100+21]=m_obj[m_i+1];
                                m_plr[m_e*100+22]=m_obj[m_i+2];
                                m_plr[m_e*100+23]=(float)(m_n);
                                m_plr[m_e*100+24]=10.0f;
                            }
                        }
                        // Hit radius is 4 px for rocks and 7 px for gems.
                        m_s=4;
                        if(m_obj[m_i]>2.0f){
                            m_s=7;
                        }
                        if(m_plr[m_e*100+7]<1.0f && bb_math.g_Abs2(m_plr[m_e*100+1]-m_obj[m_i+1])<(float)(m_s) && bb_math.g_Abs2(m_plr[m_e*100+2]-m_obj[m_i+2])<(float)(m_s)){
                            // Rocks (type-2 gives -1 or 0) and other players' gems kill unless
                            // shielded, starting a 180-frame respawn. Game type 3 ends on the
                            // first death. Type 2 takes one life from the pool at m_plr[99] and
                            // ends once it goes below 0.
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
                            // Own gems are picked up, up to 3 at a time.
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
                // Gems draw their owner's home image unrotated, since (type-3)*5+1 equals
                // (owner-1)*5+1. Other types draw the frame held in field 7.
                if(m_obj[m_i]>2.0f && m_obj[m_i]<7.0f){
                    m_s=(int)((m_obj[m_i]-3.0f)*5.0f+1.0f);
                    m_J_Rot=0.0f;
                }
                if(m_obj[m_i]>0.0f){
                    p_DrawImg(1,m_obj[m_i+1],m_obj[m_i+2],(float)(m_s));
                }
                // Going more than 16 px past an edge wraps around and spends a wrap. Type 1 is
                // removed once wraps go negative, gems on their first exit, and type 2 wraps for
                // ever.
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
            // Power-ups are collected by touching within 7 px, shielded or not. 53 fires a
            // 36-bullet ring, 52 fires 3 speeds in 4 directions, and 51 grants triple shot for 180
            // frames.
            if(m_obj[m_i]>50.0f && m_obj[m_i]<60.0f){
                m_x=(int)(m_obj[m_i+1]/4.0f+1.0f);
                m_y=(int)(m_obj[m_i+2]/4.0f+1.0f);
                if(m_x>0 && m_y>0 && m_x<300 && m_y<300){
                    m_grid[(int)(m_x+m_y*300)]=m_obj[m_i];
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
                            // With the type cleared, m_s below becomes -51, so the collected
                            // power-up is not drawn.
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
                // Power-ups do not wrap; they vanish 16 px off screen.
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
            // m_plr[95] counts frames. The shield is re-armed every frame with 60 frames left, so
            // it outlasts the countdown by 60 frames. Text bands: 360-240 prepare, then 3, 2, 1
            // and FIGHT for 60 frames each.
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
        m_frm=(m_frm+1)%5;
        p_DoParticles(1.0f);
        // Below game type 4, the displayed score is player 1's deposit count.
        if(m_GameType<4){
            m_Score=(int)(m_plr[115]);
        }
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

}
