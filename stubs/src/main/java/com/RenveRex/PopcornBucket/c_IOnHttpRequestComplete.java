package com.RenveRex.PopcornBucket;

// Stand-in for the game engine's HTTP listener interface.
interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
