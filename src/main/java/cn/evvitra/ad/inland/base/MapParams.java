/*
 * Puts four int values into the given HashMap, each under the string argument that follows it;
 * equal keys keep the later value.
 */
package cn.evvitra.ad.inland.base;

import java.util.HashMap;

public final class MapParams {

    public static void putAllParams(int I,HashMap map,String volume_open,int V,String signal,int S,String watermark,int W,String skip) {
        map.put(volume_open, I);
        map.put(signal,V);
        map.put(watermark,S);
        map.put(skip,W);
    }
}
