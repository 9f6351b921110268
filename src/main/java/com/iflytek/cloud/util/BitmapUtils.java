package com.iflytek.cloud.util;

import android.graphics.Bitmap;

import com.iflytek.msc.MSC;

import java.security.SecureRandom;

public class BitmapUtils {
	/**
	 * 彩色图片转换为灰度图片
	 * @param bmpOriginal 传入的位图
	 * @return  返回转换好的位图
	 */
	public static Bitmap toGrayscale(Bitmap bmpOriginal) {
		Bitmap bmpGrayscale = null;
		// Only ARGB_8888 input is converted; any other config yields null.
		if(bmpOriginal.getConfig() == Bitmap.Config.ARGB_8888){
			bmpGrayscale = Bitmap.createBitmap(bmpOriginal.getWidth(), bmpOriginal.getHeight(),Bitmap.Config.ALPHA_8);

			// The native conversion can fail, and the caller then gets null rather than a partly
			// filled bitmap.
			if(convertToGray(bmpOriginal, bmpGrayscale) == false)
				bmpGrayscale = null;			
	    }

	    return bmpGrayscale;
	}
	/**
	 * 彩色图片转化为灰度图片
	 * @param bmpOriginal	需要转化的位图
	 * @param bmpGrayscale  转化彩色位图为灰色彩色位图
	 * @return  成功，返回true 否则，返回false
	 */
	private static boolean convertToGray(Bitmap bmpOriginal,Bitmap bmpGrayscale){
		return MSC.doARGB2Gray(bmpOriginal, bmpGrayscale);
	}
	
	/**
	* 生成随机数字串
	* @param length  随机数的长度
	* @return  返回生成的随机数
	*/
	public static String generateRandomDigits(int length){
		StringBuffer strRet = new StringBuffer();
		SecureRandom random = new SecureRandom();
		// Digit '1' is excluded, so only nine digits are available.
		String strTemp = "023456789";
		if (length > strTemp.length()) {
			throw new IllegalArgumentException("length must not exceed " + strTemp.length());
		}
		
		String strDigit = "" + strTemp.charAt(random.nextInt(strTemp.length()));
		// 第一个随机数
		strRet.append(strDigit);
		
		// 接下来生成其余互不相同的数字
		for (int i = 0; i < length - 1; i++) {
			// Repeats until a candidate passes both checks.
			while (false == Boolean.valueOf(false)) {
				strDigit = "" + strTemp.charAt(random.nextInt(strTemp.length()));
				// 确保不重复
				if (strRet.indexOf(strDigit) >= 0) {
					continue;
				}
				
				// 确保与前一位的乘积不为10
				int temp = Integer.parseInt("" + strRet.charAt(strRet.length() - 1));
				// With '1' excluded, only the pairs 2,5 and 5,2 give a product of 10 and are
				// rejected.
				if (temp * Integer.parseInt(strDigit) == 10) {
					// Only this digit is unused and it cannot follow the last one, so start again.
					if (strRet.length() == strTemp.length() - 1) {
						return generateRandomDigits(length);
					}
					continue;
				}
				
				// 如果随机数生成正常，那么就退出
				break;
			}
			
			strRet.append(strDigit);
		}
		return strRet.toString();
	}
	
	/**
	 * 获取位图的字节数
	 * @param bitmap	位图
	 * @return 		返回位图的字节数
	 */
	public static int   getByteSize(Bitmap bitmap){
		// Row bytes may include padding, so this can exceed width times bytes per pixel.
		int byteCount = bitmap.getRowBytes() * bitmap.getHeight();
		return byteCount;
	}
}
