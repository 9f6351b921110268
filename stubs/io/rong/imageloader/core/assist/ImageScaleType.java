/*
 * Stand-in for io.rong.imageloader.core.assist.ImageScaleType, the image loader bundled with the
 * RongCloud IMKit (not served).
 */
package io.rong.imageloader.core.assist;

public enum ImageScaleType {
    NONE, NONE_SAFE, IN_SAMPLE_POWER_OF_2, IN_SAMPLE_INT, EXACTLY, EXACTLY_STRETCHED
}
