/*
 * Holds the US English versions of the Chinese UI strings, which StringResources picks only when
 * its locale equals Locale.US. Each array keeps the same order as in ChineseStrings, so one index
 * constant has the same meaning in either language.
 */
package com.iflytek.cloud.locale;

public class EnglishStrings {
	/**
	 * Entry 0 (NOTICE_TITLE) is an HTML fragment with a link, and the link target is also stored
	 * alone at entry 1 (NOTICE_URL). Entries 12 and 13 are the long and short tips; the short one
	 * drops the fourth line but keeps a trailing newline.
	 */
	public static String[] notices = {
			"Powered by <a href=\"http://dev.voicecloud.cn/msc/help.html\">iFLYTEK</a> ",
			"http://dev.voicecloud.cn/msc/help.html", "I know", "Details",
			"Cancel", "Done", "Settings", "More", "Restart", "Retry", "Replay",
			"Request result",
			"1.Please keep moderate speech\n2.Away from mic about 10 centimeters\n3.Please use it in a relative quiet environment\n4.Severel words can be once",
			"1.Please keep moderate speech\n2.Away from mic about 10 centimeters\n3.Please use it in a relative quiet environment\n" };

	public static String[] labels = { "Help", "Connecting server...",
			"Speak now", "Getting result...", "Getting audio...", "Error",
			"iFLYTEK TTS", "Uploading data" };

	/**
	 * Indexed by error number: for example, getErrorMessage(11) under Locale.US returns "No speech
	 * detected". Index 0 or 72 falls outside the accepted range of 1 to 71 and yields
	 * errorTitles[1], "Unexpected error".
	 */
	public static String[] errorMessages = { "", "Network failure",
			"Access result timeout", "Invalid network connection",
			"Permission denied", "Invalid result",
			"Connect to server failed", "Invalid parameter",
			"Unexpected error", "Recording failed", "No match",
			"No speech detected", "Coding error", "Invalid text",
			"Open file failed", "Audioplayer error", "Out of memory",
			"Text overflow", "Login check failed", "Network is busy",
			"Invalid data", "Invalid grammar", "Local resource failed",
			"invalid user", "invalid password", "Permission denied VoiceApp",
			"Browser not installed", "engine busy,please wait",
			"engine init fail", "engine not installed",
			"local engine error", "script error", "invalid authorization",
			"No picture detected", "Picture no content", "Silent or low volume",
			"Noisy or short audio", "Not paper data", "Wrong paper content",
			"Wrong audio format", "Other data exception",
			"Wrong paper format", "Exist unlisted word", "Face not detected",
			"Face inclined to left", "Face inclined to right",
			"Face clockwise rotated", "Face anti-clockwise rotated",
			"Wrong image size", "Abnormal illumination", "Face occultation",
			"Invalid model", "Illegal input type", "Incomplete input",
			"Too much input data", "Kernel exception", "Rgn exceeded 9",
			"Truncated sonic wave", "Too much noise", "Low volume",
			"Zero audio", "Short audio", "Mismatching audio",
			"No enough audio", "Model not found", "Model is creating",
			"Already existed", "Group not existed", "Group is empty",
			"User not in group", "Overflow", "Unavailable authid" };

	public static String[] errorTitles = { "Error code", "Unexpected error" };
}
