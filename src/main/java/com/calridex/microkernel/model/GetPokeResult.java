/*
 * Holds a poke status code; isReceivePokeMessage reports true only when that code equals 1.
 */
package com.calridex.microkernel.model;

public class GetPokeResult {
    private int pokeStatus;

    public int getPokeStatus() {
        return pokeStatus;
    }

    public void setPokeStatus(int pokeStatus) {
        this.pokeStatus = pokeStatus;
    }

    public boolean isReceivePokeMessage(){
        return pokeStatus == 1;
    }
}
