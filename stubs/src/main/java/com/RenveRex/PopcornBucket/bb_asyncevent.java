package com.RenveRex.PopcornBucket;

import java.util.concurrent.ConcurrentLinkedQueue;

// Stand-in for the game engine's async event module: finished HTTP requests wait here until the
// game's thread collects them.
class bb_asyncevent{
	static ConcurrentLinkedQueue<c_HttpRequest> g__done=new ConcurrentLinkedQueue<c_HttpRequest>();
	// Hands each finished request to its listener, on the calling (game) thread.
	static int g_UpdateAsyncEvents(){
		c_HttpRequest t_req;
		while((t_req=g__done.poll())!=null){
			t_req.m_listener.p_OnHttpRequestComplete(t_req);
		}
		return 0;
	}
}
