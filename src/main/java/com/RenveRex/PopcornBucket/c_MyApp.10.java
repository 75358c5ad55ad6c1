package com.RenveRex.PopcornBucket;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse;
    String m_URLData = "N/A";
    c_HttpRequest m_get_req = null;
    int m_GotURL = 0;
    int m_GameMode = 0;
    float m_J_AX_Level = 0.0f;
    float m_J_AY_Level = 0.0f;
    int m_J_Loader = 0;
    int m_Paused = 0;
    int[] m_but = new int[20];
    int[] m_Set = new int[25];
    int m_fpsra = 0;
    float m_scaleX = 0.0f;
    float m_scaleY = 0.0f;
    int m_sprtup = 0;
    int m_a = 0;
    int m_BankLoader = 0;
    int m_e = 0;
    int m_ScreenshotMode = 0;
    int m_J_MusicPlaying = 0;
    int m_lmsu = 0;
    int m_fpsu = 0;
    int m_fpsua = 0;
    int m_mx = 0;
    int m_mwx = 0;
    int m_my = 0;
    int m_mwy = 0;
    int m_md = 0;
    int m_mdAll = 0;
    int m_mdAll2 = 0;
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_mdel = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    int m_BadgesOn = 0;
    float m_BadgesIn = 0.0f;
    int m_d = 0;
    int m_EndofGame = 0;
    int m_f = 0;
    int m_OptionsIn = 0;
    int m_DPadX = 0;
    int m_DPadY = 0;
    float m_DPadZ = 0.0f;
    float m_J_AX = 0.0f;
    float m_J_AY = 0.0f;
    float m_J_AXU = 0.0f;
    float m_J_AYU = 0.0f;

    @Override public final int p_OnUpdate(){
        if ((m_BankLoader) == 1) {
            p_BankLoad();
        }
        // m_but[19] is rewritten every frame from keyboard or joystick.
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
            // The pause or resume call is repeated every frame while music is playing, following
            // m_Paused.
            if (((m_Paused) != 0) && ((m_J_MusicPlaying) == 1)) {
                bb_audio.g_PauseMusic();
            }
            if ((((m_Paused) == 0) && ((m_J_MusicPlaying) == 1)) != false) {
                bb_audio.g_ResumeMusic();
            }
        }
        // Two updates in the same millisecond would divide by zero, so m_fpsu keeps its last value
        // then.
        if ((bb_app.g_Millisecs() - m_lmsu) > (0)) {
            m_fpsu = (int)((1000.0f / (float)(bb_app.g_Millisecs() - m_lmsu)));
        }
        // Running average weighting the old value 9 to 1: old 60 and new 30 give (540+30)/10 = 57.
        m_fpsua = (int)(((float)(m_fpsua * 9 + m_fpsu) / 10.0f));
        m_lmsu = bb_app.g_Millisecs();
        m_mwx = m_mx;
        m_mwy = m_my;
        // Vertical overscan is scaled by the height-to-width ratio, so overscan 20 at 1920x1080
        // gives 11.25.
        float t_o2 = bb_.g_overscan * ((float)(bb_app.g_DeviceHeight()) / (float)(bb_app.g_DeviceWidth()));
        m_mx = (int)((((float)(bb_input.g_MouseX()) - bb_.g_overscan) / m_scaleX));
        m_my = (int)((((float)(bb_input.g_MouseY()) - t_o2) / m_scaleY));
        // On a fresh press the previous position is set to the current one, so the first frame of
        // a drag moves by zero.
        if (((m_md) == 0) && ((bb_input.g_MouseDown(0)) != 0)) {
            m_mwx = m_mx;
            m_mwy = m_my;
        }
        m_mdAll = bb_input.g_MouseDown(0);
        m_mdAll2 = bb_input.g_MouseHit(0);
        // Touch slots are rebuilt every frame. Slots with no touch get the -3717 sentinel. Any
        // touch also counts as mouse down through m_mdAll, and touches are ignored on Ouya.
        for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
            m_td[t_fn] = 0;
            m_tx[t_fn] = -3717;
            m_ty[t_fn] = -3717;
            if (((bb_input.g_TouchDown(t_fn)) != 0) && ((bb_.g_isOuya) == 0)) {
                m_td[t_fn] = 1;
                m_tx[t_fn] = (int)((((float)(bb_input.g_TouchX(t_fn)) - bb_.g_overscan) / m_scaleX));
                m_ty[t_fn] = (int)((((float)(bb_input.g_TouchY(t_fn)) - t_o2) / m_scaleY));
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
        // Key input is re-enabled only once none of these keys is held, so a held key cannot act
        // again after closing a panel.
        if (((p_PlayKeyAll(0, 1)) == 0) && ((p_PlayKeyAll(3, 1)) == 0) && ((p_PlayKeyAll(5, 1)) == 0) && ((p_PlayKeyAll(8, 1)) == 0)
                && ((p_PlayKeyAll(10, 1)) == 0) && ((p_PlayKeyAll(11, 1)) == 0) && ((p_PlayKeyAll(12, 1)) == 0)
                && ((p_PlayKeyAll(13, 1)) == 0) && ((p_PlayKeyAll(14, 1)) == 0) && ((p_PlayKeyAll(15, 1)) == 0)
                && ((p_PlayKeyAll(16, 1)) == 0) && ((p_PlayKeyAll(17, 1)) == 0) && ((p_PlayKeyAll(97+2, 1)) == 0)) {
            m_kdis = 0;
        }
        // m_kdis and m_mdis are set here so the same press that closes credits or badges is not
        // also taken by the menu. Options are not closed here and keep input disabled below.
        if (((((m_kdis) == 0) && ((m_mdis) == 0)) && ((p_PlayKeyAll(97+2, 1)) != 0)) && ((m_GameMode) == 1) && ((((m_CreditsOn) == 1) || ((m_OptionsOn) == 1)) || ((m_BadgesOn) == 1))) {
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
            int t_13 = m_GameMode;
            if (t_13 == 1) {
                p_Menu();
            } else if (t_13 == 2) {
                // Mode 2 loads the menu and then runs mode 1 in the same frame.
                p_LoadMenu();
                p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
                m_GameMode = 1;
                p_Menu();
            } else if (t_13 == 4) {
                p_OuyaQuit();
            } else if (t_13 == 5) {
                p_WaitStart(0);
            } else if (t_13 == 10) {
                if ((m_Paused) == 0) {
                    p_Game();
                }
                p_InGame();
            } else if (t_13 == 11) {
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
            // m_OptionsIn slides between 0 and 30 by one per frame. The box is still drawn while
            // it slides out.
            if (((m_OptionsOn) == 1) && ((m_OptionsIn) < (30))) {
                m_OptionsIn += 1;
            }
            if (((m_BadgesOn) == 0) && ((m_BadgesIn) > (0.0f))) {
                // Eases by an eighth of the remaining distance and snaps to the target within 8.
                // From 0 toward 500 the first step is 62.5.
                m_BadgesIn -= (m_BadgesIn - 0.0f) / 8.0f;
                if ((m_BadgesIn) < (8.0f)) {
                    m_BadgesIn = 0.0f;
                }
            }
            // Badge panel target is 140 short of the screen width.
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
                    String t_14 = String.valueOf((char)(m_a));
                    if (((t_14.compareTo("W") == 0) || (t_14.compareTo("w") == 0))) {
                        m_but[0] = 2;
                    } else if (((t_14.compareTo("E") == 0) || (t_14.compareTo("e") == 0))) {
                        m_but[0] = 0;
                    } else if (((t_14.compareTo("X") == 0) || (t_14.compareTo("x") == 0))) {
                        m_but[8] = 2;
                    } else if (((t_14.compareTo("Z") == 0) || (t_14.compareTo("z") == 0))) {
                        m_but[8] = 0;
                    } else if (((t_14.compareTo("A") == 0) || (t_14.compareTo("a") == 0))) {
                        m_but[3] = 2;
                    } else if (((t_14.compareTo("Q") == 0) || (t_14.compareTo("q") == 0))) {
                        m_but[3] = 0;
                    } else if (((t_14.compareTo("D") == 0) || (t_14.compareTo("d") == 0))) {
                        m_but[5] = 2;
                    } else if (((t_14.compareTo("C") == 0) || (t_14.compareTo("c") == 0))) {
                        m_but[5] = 0;
                    } else if (((t_14.compareTo("Y") == 0) || (t_14.compareTo("y") == 0))) {
                        m_but[13] = 2;
                    } else if (((t_14.compareTo("T") == 0) || (t_14.compareTo("t") == 0))) {
                        m_but[13] = 0;
                    } else if (((t_14.compareTo("U") == 0) || (t_14.compareTo("u") == 0))) {
                        m_but[14] = 2;
                    } else if (((t_14.compareTo("F") == 0) || (t_14.compareTo("f") == 0))) {
                        m_but[14] = 0;
                    } else if (((t_14.compareTo("I") == 0) || (t_14.compareTo("i") == 0))) {
                        m_but[15] = 2;
                    } else if (((t_14.compareTo("M") == 0) || (t_14.compareTo("m") == 0))) {
                        m_but[15] = 0;
                    } else if (((t_14.compareTo("O") == 0) || (t_14.compareTo("o") == 0))) {
                        m_but[16] = 2;
                    } else if (((t_14.compareTo("G") == 0) || (t_14.compareTo("g") == 0))) {
                        m_but[16] = 0;
                    } else if (((t_14.compareTo("H") == 0) || (t_14.compareTo("h") == 0))) {
                        m_but[10] = 2;
                    } else if (((t_14.compareTo("R") == 0) || (t_14.compareTo("r") == 0))) {
                        m_but[10] = 0;
                    } else if (((t_14.compareTo("J") == 0) || (t_14.compareTo("j") == 0))) {
                        m_but[11] = 2;
                    } else if (((t_14.compareTo("N") == 0) || (t_14.compareTo("n") == 0))) {
                        m_but[11] = 0;
                    } else if (((t_14.compareTo("K") == 0) || (t_14.compareTo("k") == 0))) {
                        m_but[12] = 2;
                    } else if (((t_14.compareTo("P") == 0) || (t_14.compareTo("p") == 0))) {
                        m_but[12] = 0;
                    } else if (((t_14.compareTo("L") == 0) || (t_14.compareTo("l") == 0))) {
                        m_but[17] = 2;
                    } else if (((t_14.compareTo("V") == 0) || (t_14.compareTo("v") == 0))) {
                        m_but[17] = 0;
                    }
                }
            }
            while (!((m_a) == (0)));
        }
        // A 1 is a one-frame press. The on-screen buttons below set 1 after this loop, so game
        // logic sees it on the next update and this loop then clears it. A 2 from iCade stays
        // until its release letter. Slot 19 is rewritten every frame and is left out.
        for (int t_fen = 0; t_fen <= 18; t_fen = t_fen + 1) {
            if ((m_but[t_fen]) == 1) {
                m_but[t_fen] = 0;
            }
        }
        if ((((bb_.g_OnScreenControls) == 1) && ((m_GameMode) > (5))) && ((bb_.g_iCadeControls) == 0)) {
            // Pad centre is kept 32 from every edge, and size is clamped to 8..25, giving a scale
            // of 0.8..2.5.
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
            // m_Set[11] is stored as a distance from the bottom edge.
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
                // While paused, one finger drags the pad. This is skipped when a second finger is
                // down, so a pinch does not move it.
                if (((p_Button0(94, m_DPadX, m_DPadY, 0)) != 0) && ((m_td[1]) == 0)) {
                    m_Set[10] = m_tx[0];
                    m_Set[11] = (int)((bb_.g_jscrh - m_ty[0]));
                }
                if ((m_td[1]) == 0) {
                    m_e = 0;
                    m_f = 0;
                }
                // Pinch to resize while paused. m_d ends as minus the finger gap over 16, so
                // spreading the fingers raises m_Set[12]: a gap going from 320 to 352 moves m_d
                // from -20 to -22 and adds 2.
                if (((m_td[0]) != 0) && ((m_td[1]) != 0)) {
                    m_d = m_tx[0] - m_tx[1];
                    if ((m_tx[1]) < (m_tx[0])) {
                        m_d = m_tx[1] - m_tx[0];
                    }
                    m_d /= 16;
                    // m_e skips the first frame of a pinch, so the size only follows later changes
                    // in gap and does not jump by the whole starting gap.
                    if ((m_e) == 1) {
                        m_Set[12] = m_Set[12] - (m_d - m_f);
                    }
                    m_f = m_d;
                    m_e = 1;
                }
            }
            p_SetSize(1.5f * m_DPadZ, -3717.0f);
            // The two action buttons mirror the pad's x position across the screen width.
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
            // Tilt is measured from the level captured by the calibrate button.
            m_J_AX = -(m_J_AX_Level - bb_input.g_AccelX());
            m_J_AY = -(m_J_AY_Level - bb_input.g_AccelY());
            // Smoothed by a quarter of the gap per frame and snapped once within 0.005.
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
        // iCade input zeros all tilt, so tilt never moves play under iCade.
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
        // Responses to other requests are ignored. m_J_On_Able is set only for a non-empty body.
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
