package com.branevan.game.business.bridge

/** Hands a finished script to the game engine. */
interface IBridgeCallback {
    /**
     * Takes the whole script as one string, ready for the engine to run.
     */
    fun evaluateJavascript(js: String)
}
