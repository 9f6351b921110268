/*
 * Estimates a loudness level for 16-bit little-endian audio by removing the sample mean, averaging
 * the scaled squared deviation, and mapping that power onto a stepped level scale.
 */
package com.iflytek.cloud.util;

/**
 * 计算音频音量的方法
 */
public class VolumeUtils {
	/**
	 * 根据录音数据计算音量的方法
	 * 
	 * @param audio_samples 16位小端录音数据
	 * @param samples_length 数据的字节长度
	 * @return 音量等级
	 */
	public static int getVolumeLevel(byte[] audio_samples, int samples_length) {
        // Null input, or two bytes or fewer, yields level 0.
        if ((audio_samples == null) || (samples_length <= 2))
            return 0;
        // Only whole samples count: with samples_length 5, sample_num is 2 and the trailing odd
        // byte is never read.
        final int sample_num = samples_length >> 1;
        int i;
        long total = 0;
        for (i = 0; i < sample_num * 2 - 1; i += 2)
            total += audio_samples[i] + audio_samples[i + 1] * 256;

        // Subtracting this mean below removes any constant offset, so only variation counts.
        total /= sample_num;		//得到样本平均值
        long vol = 0;
        for (i = 0; i < sample_num * 2 - 1; i += 2) {
            final int tmp = (int) (audio_samples[i] + audio_samples[i + 1]
                    * 256 - total);
            // Each squared deviation is divided by 512, so a deviation of 500 adds 250000 >> 9 =
            // 488.
            vol += (tmp * tmp >> 9);
        }

        vol /= sample_num;
        // Thresholds map average power to levels 0 to 27, and anything at or above 280830 returns
        // 30; an average of 488 lands at level 2.
        if (vol < 329)
            return 0;
        else if (vol < 421)
            return 1;
        else if (vol < 543)
            return 2;
        else if (vol < 694)
            return 3;
        else if (vol < 895)
            return 4;
        else if (vol < 1146)
            return 5;
        else if (vol < 1476)
            return 6;
        else if (vol < 1890)
            return 7;
        else if (vol < 2433)
            return 8;
        else if (vol < 3118)
            return 9;
        else if (vol < 4011)
            return 10;
        else if (vol < 5142)
            return 11;
        else if (vol < 6612)
            return 12;
        else if (vol < 8478)
            return 13;
        else if (vol < 10900)
            return 14;
        else if (vol < 13982)
            return 15;
        else if (vol < 17968)
            return 16;
        else if (vol < 23054)
            return 17;
        else if (vol < 29620)
            return 18;
        else if (vol < 38014)
            return 19;
        else if (vol < 48828)
            return 20;
        else if (vol < 62654)
            return 21;
        else if (vol < 80491)
            return 22;
        else if (vol < 103294)
            return 23;
        else if (vol < 132686)
            return 24;
        else if (vol < 170366)
            return 25;
        else if (vol < 218728)
            return 26;
        else if (vol < 280830)
            return 27;
        else
            return 30;
	}
}
