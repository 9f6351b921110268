/*
 * Stand-in for SVGAPlayer's SVGAVideoEntity (library not served): a parsed animation. The stand-in
 * parser decodes no SVGA file, so an entity has no frames.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    SVGAVideoEntity() {
    }
}
