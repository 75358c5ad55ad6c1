package com.RenveRex.PopcornBucket;

/**
 * Main application class. p_Menu runs the title menu once per frame: it reads input, advances the
 * menu state and draws in the same pass.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{

    int m_KeyPadMouse=0;
    int m_MenuSelect=0;
    float m_MenuScrollAim=0;
    int m_GameMode=0;
    int[] m_imgd=new int[300];
    int m_J_Font=0;
    int m_GameType=0;
    int m_MenuIn=0;
    int m_n=0;
    int[] m_High=new int[300];
    int m_fpsra=0;
    int m_a=0;
    int m_e=0;
    int m_fpsua=0;
    int m_mx=0;
    int m_my=0;
    int m_mdAll=0;
    int m_mdis=0;
    int m_kdis=0;
    int m_CreditsOn=0;
    int m_OptionsOn=0;
    int m_BadgesOn=0;
    float m_J_Scale_X=0;
    float m_J_Scale_Y=0;
    float m_BadgesIn=0;
    float m_BarWide=0;
    int m_MenuTap=0;
    float m_dx=0;
    int m_CogOpt=1;
    int m_g=0;
    int m_t=0;
    int m_s=0;
    int m_l=0;
    int m_m=0;
    int m_q=0;
    int m_b=0;
    float m_MenuAccel=0;
    float m_MenuScroll=0;
    int m_y=0;
    int m_x=0;
    float m_CogSpin=0;
    int m_mcx=0;
    int m_mcy=0;
    int m_d=0;
    int m_u=0;
    float m_cx=0;
    float m_cy=0;
    float m_dy=0;
    float[] m_plr=new float[512];
    int m_BadgeSel=0;
    float m_credscrA=0;
    int m_credscrB=0;

    public final int p_Menu(){
        // Six items run from 0 to 5. This matches the item loop's d<6 limit and the down key's
        // MenuSelect<5 guard.
        if(m_MenuSelect>5){
            m_MenuSelect=5;
        }
        p_DoBG(20,80,160,-123.0f);
        if(m_MenuIn<0){
            m_MenuIn+=1;
        }
        m_BarWide=220.0f+m_BadgesIn;
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
            bb_std_lang.error("");
        }
        if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
            m_GameMode=4;
            m_kdis=1;
            m_mdis=1;
        }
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
        // m_dx is scratch space reused below for the drag delta and then for each item's x
        // position, so read it only right after it is set.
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
        if(m_GameType>0){
            p_SetCol(255.0f,200.0f,100.0f,1.0f);
            p_SetSize(1.5f,-3717.0f);
            // m_High holds ten slots per game type. For example, GameType 3 starts at index 20,
            // and its "Last" list starts 60 further on, at 80.
            m_g=(m_GameType-1)*10;
            m_t=(int)((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y);
            m_s=(int)((float)(bb_.g_jscrh-90.0f)-(float)(bb_.g_jscrh)/2.0f);
            if(m_GameType<4){
                // Rows that fit in half the screen, using integer division, so m_t must be
                // non-zero. For example, with jscrh 480, m_s is 390-240=150, and with m_t 20 that
                // gives 7 rows. The result is clamped to 1..10 because each type has only ten
                // slots.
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
                    p_Text(20.0f+(float)(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f,0);
                }
                p_SetCol(200.0f,255.0f,100.0f,1.0f);
                p_SetSize(1.5f,-3717.0f);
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
                    p_Text(20.0f+(float)(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f,0);
                }
            }
        }
        if(m_GameType>3){
            // m_s and m_t were set in the GameType>0 block above, which always runs first whenever
            // GameType>3.
            m_l=(int)(float)(Math.floor((float)(m_s/m_t)));
            if(m_l<1){
                m_l=1;
            }
            if(m_l>10){
                m_l=10;
            }
            String t_ftxto2="Last 10 Winners\\n\\n";
            // Here m_High[m_g+i] holds a colour code from 1 to 4 and m_High[m_g+60+i] holds a
            // controller code: -4, -1, or 0 to 3. Codes of 0 or less still add an empty line, so
            // the row count stays fixed.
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
                p_Text((float)(bb_.g_jscrw-m_BarWide-m_MenuIn*4)+20.0f,60.0f,t_ftxto2,0.0f,0.0f,0);
            }
        }
        p_ResetDraw();
        // Fling momentum keeps 75% of its value each frame and stops once it falls below 1. For
        // example, 40 becomes 30, then 22.5, then 16.9.
        if(m_MenuAccel!=0.0f){
            m_MenuScrollAim+=m_MenuAccel;
            m_MenuAccel*=0.75f;
            if((float)(bb_math.g_Abs2(m_MenuAccel))<1.0f){
                m_MenuAccel=0.0f;
            }
        }
        if(m_MenuScrollAim!=m_MenuScroll){
            // Scrolling eases by 1/8 of the remaining gap each frame and snaps once the gap is
            // under 0.5, so the comparison above can become equal.
            m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
            if((float)(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim))<0.5f){
                m_MenuScroll=m_MenuScrollAim;
            }
        }
        m_y=(int)((float)(bb_.g_jscrh)-64.0f-(float)(m_MenuIn*8));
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
            // m_mcx of -1 means no drag anchor. It resets whenever no button is down, so the next
            // press starts a new drag.
            if(m_mdAll==0){
                m_mcx=-1;
            }
            // A drag counts inside the 500-pixel box but outside the 64-pixel cog, so tapping the
            // cog never scrolls. The x and y movements are summed, scaled by 0.25, and clamped to
            // ±40.
            if(p_MouseIn_Centered((float)(m_x),(float)(m_y),500.0f,500.0f)!=0  && p_MouseIn_Centered((float)(m_x),(float)(m_y),64.0f,64.0f)==0 && m_mdis<1){
                if(m_mcx==-1){
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
                if(m_mcx>-1){
                    m_dx=((float)(m_mcx-m_mx+(m_mcy-m_my)))*0.25f;
                    m_MenuAccel-=m_dx;
                    if((float)(m_MenuAccel)<-40.0f){
                        m_MenuAccel=-40.0f;
                    }
                    if((float)(m_MenuAccel)>40.0f){
                        m_MenuAccel=40.0f;
                    }
                    if((float)(bb_math.g_Abs2(m_dx))>1.0f){
                        // A value of -1 marks a drag in progress. Checks that need ==0 ignore it,
                        // while the m_mdis<1 checks still accept it.
                        m_mdis=-1;
                        m_kdis=-1;
                    }
                    m_CogOpt=1;
                    m_mcx=m_mx;
                    m_mcy=m_my;
                }
            }
            // Each item has two strings in g_MenuSet. m_q=u*2+1 picks the second one for the
            // caption.
            int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
            int t_MenuExit=-1;
            // On Ouya, item -1 is drawn and can be reached. On other platforms, items stop at 0.
            if(bb_.g_isOuya==1){
                t_MenuExit=-2;
            }
            m_e=m_MenuSelect;
            p_ResetDraw();
            m_d=m_MenuSelect-3;
            // Only the selected item and three on each side are placed. Items outside
            // t_MenuExit..5 are skipped.
            do{
                if(m_d>m_MenuSelect+3)
                    break;
                if(m_d>t_MenuExit && m_d<6){
                    m_u=m_d%t_topmen;
                    // This is the item's angle in degrees on the wheel. Since the scroll aim is
                    // -select*32, the selected item settles at 48. The bulge peaks at 45: for
                    // example, cx 48 gives (45-3)*1.5=63 extra radius, and anything 45 or more
                    // degrees away gets none.
                    m_cx=(float)(m_d*32)+48.0f+m_MenuScroll;
                    m_cy=(float)(bb_math.g_Abs2(m_cx-45.0f));
                    if((float)(m_cy)>45.0f){
                        m_cy=45.0f;
                    }
                    m_cy=45.0f-m_cy;
                    m_cy*=1.5f;
                    if((float)(bb_math.g_Abs2(m_MenuAccel))>0.05f){
                        // While the wheel is moving, a push of ±4 springs it back if the last item
                        // leaves the window or the first item passes 60. Whatever item crosses the
                        // 30..60 band becomes the selection.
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
                    m_s=m_d%6;
                    // Icon frames skip 3, so item 3 draws frame 4 and item 5 draws frame 6.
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
                    // m_u can be negative for d=-1, because Java % keeps the sign. The caption is
                    // drawn only when MenuSelect>-1.
                    if(m_d==m_MenuSelect){
                        m_q=m_u*2+1;
                    }
                    if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0  && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && (float)(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim))<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                        m_MenuSelect=m_d;
                        m_MenuScrollAim=-(float)(m_MenuSelect)*32.0f;
                        m_CogOpt=1;
                        m_mdis=1;
                        p_PlaySFX(98,1.0f,1.0f,0.0f);
                        t_Play=1;
                    }
                    // A tap on an item that is not selected only scrolls to it. A tap on the
                    // already selected item, at 369, starts play. Both taps wait until the scroll
                    // is within 2 of its aim.
                    if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0 && m_MenuSelect!=m_d && (float)(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim))<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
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
            // Key repeat works as follows. plr[21] counts down the frames until the next step, and
            // plr[22] is the next delay: 30, then 18, then 6, with a floor of 3. Releasing both
            // keys resets the delay to 30.
            if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(8,1)==0){
                m_plr[21]=0.0f;
                m_plr[22]=30.0f;
            }
            if(p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(8,1)!=0){
                m_plr[21]=m_plr[21]-1.0f;
                if(m_plr[21]<0.0f){
                    // Clearing kdis when the countdown expires lets a held key step again without
                    // being released.
                    m_kdis=0;
                }
            }
            if(m_CogOpt==1){
                if(bb_.g_jscrw>600.0f && m_MenuSelect>-1){
                    p_SetSize(1.5f,-3717.0f);
                    p_Text(240.0f,(float)(bb_.g_jscrh)-52.0f-(float)(m_MenuIn*3),bb_.g_MenuSet[m_q],0.0f,0.0f,0);
                }
                // The lower limit is 0 on most platforms and -1 on Ouya.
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
            if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
                t_Play=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                m_kdis=1;
            }
            // The exit item, -1, maps to GameType 1, so the score tables never index below 0.
            m_GameType=m_MenuSelect+1;
            if(m_GameType<1){
                m_GameType=1;
            }
            if(m_GameType>6){
                m_GameType=6;
            }
            if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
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
                    // KeyPadMouse is 2 when a mouse button is down. Otherwise it is 1, or 0 if any
                    // of play keys 10..15 is held.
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
                    m_GameMode=11;
                }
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
            // Credits scroll 0.3 pixels per frame, or 1.8 while up or down is held. Each 16 pixels
            // scrolled moves to the next line via m_credscrB.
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
                // Lines are opaque near the centre and fade out fully once 52 pixels away, since
                // (1+0.3)*40 gives 52.
                float t_fp=(float)(bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f))-0.3f;
                if(t_fp<0.0f){
                    t_fp=0.0f;
                }
                if(t_fp>1.0f){
                    t_fp=1.0f;
                }
                p_Alpha(1.0f-t_fp);
                // This wraps into the range 0..m_t-1 and corrects for Java's signed %. For
                // example, with m_t 20, n=-3 and B=0 gives -3, which becomes 17.
                m_m=(m_n+m_credscrB)%m_t;
                if(m_m<0){
                    m_m=m_t+m_m;
                }
                p_Text((float)(bb_.g_jscrw-m_BarWide)+(float)(bb_.g_jscrw-160),(float)(24)+(float)(bb_.g_jscrh)/2.0f-24.0f*t_fp+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
                m_n+=1;
            }while(!(false));
            p_ResetDraw();
            p_SetSize(1.0f,-3717.0f);
            m_y=16;
            p_Text((float)(bb_.g_jscrw-m_BarWide)+(float)(bb_.g_jscrw-20),(float)(m_y),"Debug Stats",2.0f,1.0f,0);
            m_y+=16;
            p_Text((float)(bb_.g_jscrw-m_BarWide)+(float)(bb_.g_jscrw-20),(float)(m_y),"Engine",2.0f,1.0f,0);
            m_y+=12;
            p_Text((float)(bb_.g_jscrw-m_BarWide)+(float)(bb_.g_jscrw-20),(float)(m_y),String.valueOf((int)(float)(Math.floor((float)(bb_.g_jscrw))))+"x"+String.valueOf((int)(float)(Math.floor((float)(bb_.g_jscrh)))),2.0f,1.0f,0);
            m_y+=16;
            p_Text((float)(bb_.g_jscrw-m_BarWide)+(float)(bb_.g_jscrw-20),(float)(m_y),"Screen",2.0f,1.0f,0);
            m_y+=12;
            p_Text((float)(bb_.g_jscrw-m_BarWide)+(float)(bb_.g_jscrw-20),(float)(m_y),String.valueOf((int)(float)(Math.floor((float)(bb_app.g_DeviceWidth()))))+"x"+String.valueOf((int)(float)(Math.floor((float)(bb_app.g_DeviceHeight())))),2.0f,1.0f,0);
            m_y+=16;
            p_Text((float)(bb_.g_jscrw-m_BarWide)+(float)(bb_.g_jscrw-20),(float)(m_y),"FPS",2.0f,1.0f,0);
            m_y+=12;
            p_Text((float)(bb_.g_jscrw-m_BarWide)+(float)(bb_.g_jscrw-20),(float)(m_y),String.valueOf((int)(float)(Math.floor((float)(m_fpsua))))+" : "+String.valueOf((int)(float)(Math.floor((float)(m_fpsra)))),2.0f,1.0f,0);
            m_y+=12;
            m_n=0;
            // There are 11 circles, spaced 24 degrees apart (4*6), on a 100-pixel radius, and they
            // turn as the credits scroll.
            do{
                if(m_n>10)
                    break;
                p_Ink(m_n,1.0f);
                p_Alpha(0.3f);
                float t_dx=(float)(bb_.g_jscrw-m_BarWide)+(float)(bb_.g_jscrw-150)+(float)(Math.sin(4.0f*(float)(m_credscrB+-m_credscrA/16.0f+m_n*6)*bb_std_lang.D2R))*100.0f;
                float t_dy=(float)(bb_.g_jscrh)/2.0f+-(float)(Math.cos(4.0f*(float)(m_credscrB+-m_credscrA/16.0f+m_n*6)*bb_std_lang.D2R))*100.0f;
                p_Oval(t_dx,t_dy,32.0f,32.0f);
                m_n+=1;
            }while(!(false));
            // Any play key or a mouse press closes the panel, but only after the previous input
            // has been released.
            if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
                m_BadgesOn=0;
                p_PlaySFX(99,1.0f,1.0f,0.0f);
                m_kdis=1;
                m_mdis=1;
            }
            float t_dx2=(float)(bb_.g_jscrw-m_BarWide)+(float)(bb_.g_jscrw)*0.3f;
            float t_dy2=(float)(bb_.g_jscrh)-64.0f;
            p_ResetDraw();
            p_DrawImg(95,t_dx2,t_dy2,12.0f);
            p_Text(t_dx2+32.0f,t_dy2+16.0f,"Coded in",0.0f,0.0f,0);
            p_Text(t_dx2+32.0f,t_dy2+28.0f,"Monkey-X.com",0.0f,0.0f,0);
        }
        return 0;
    }
}
