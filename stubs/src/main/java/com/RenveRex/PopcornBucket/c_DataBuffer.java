package com.RenveRex.PopcornBucket;

// Stand-in for the game engine's data buffer: only the type of one field of the game.
class c_DataBuffer{
}
