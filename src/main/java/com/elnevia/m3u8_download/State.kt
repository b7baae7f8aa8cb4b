/*
 * Sealed set of download states; each state object carries its own progress.
 */
package com.elnevia.m3u8_download

sealed class State() {


    class None() : State(){

    }

    class Waiting : State() {
    }

    class Downloading : State() {

    }

    class Merge : State() {

    }


    class Succeed() : State() {

    }

    class Failed() : State() {

    }

    class Stopped() : State() {

    }



    /**
     * A fresh Progress for every state instance.
     */
    var progress: Progress = Progress()
}
