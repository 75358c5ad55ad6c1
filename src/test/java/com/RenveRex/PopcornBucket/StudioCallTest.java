/*
 * Tests the start-up call to the studio's server, routed through the JVM's HTTP proxy properties.
 * With bb_studio's server answering, the call must set g_J_On_Able. With nothing on the port, the
 * game must still reach the menu.
 */
package com.RenveRex.PopcornBucket;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.ServerSocket;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StudioCallTest extends Harness{
	/**
	 * Clears the proxy so that later tests in the same JVM do not send HTTP through it.
	 */
	@AfterEach
	void noProxy(){
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	// Starts the game with the start-up call on and the JVM's proxy at this port, and runs frames
	// until the answer is in.
	void startCalling(int t_port) throws InterruptedException{
		System.setProperty("http.proxyHost","127.0.0.1");
		System.setProperty("http.proxyPort",String.valueOf(t_port));
		bb_.g_J_On_Allow=1;
		start();
		// Up to 200 frames, 20 ms apart (about 4 seconds), wait for m_GotURL, and then 25 more
		// frames run.
		for(int t_i=0;t_i<200 && app.m_GotURL==0;t_i++){
			frames(1);
			Thread.sleep(20);
		}
		frames(25);
	}

	@Test
	void theStudiosAnswerTurnsTheConnectionOn() throws Exception{
		// Port 0 has the system pick a free port, which is read back from the server's address.
		HttpServer t_server=bb_studio.g_Start(0);
		try{
			startCalling(t_server.getAddress().getPort());
		}finally{
			t_server.stop(0);
		}
		assertEquals(1,app.m_GotURL);
		assertTrue(app.m_URLData.contains("gameID="+bb_.g_GameNum),app.m_URLData);
		assertEquals(1,bb_.g_J_On_Able);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	void withNothingAnsweringTheGameStillReachesTheMenu() throws Exception{
		int t_port;
		// The socket closes at once, so nothing listens on its port and the call gets no answer,
		// leaving m_URLData empty.
		try(ServerSocket t_free=new ServerSocket(0)){
			t_port=t_free.getLocalPort();
		}
		startCalling(t_port);
		assertEquals(1,app.m_GotURL);
		assertEquals("",app.m_URLData);
		assertEquals(0,bb_.g_J_On_Able);
		assertEquals(1,app.m_GameMode);
		assertEquals(0,app.m_J_Loader);
	}
}
