/*
 * Serves localized UI text by index from one of three string tables, chosen on every call by the
 * shared static currentLocale: Locale.US uses EnglishStrings, Locale.TRADITIONAL_CHINESE uses
 * PromptStrings, and anything else uses ChineseStrings. setLocale changes that choice for all
 * later calls. The set methods overwrite entries of the currently selected table in place, so an
 * override lasts while the class stays loaded and does not touch the other locales' tables.
 */
package com.iflytek.cloud.locale;

import android.text.TextUtils;

import java.util.Locale;

public class StringResources {
	public static final int NOTICE_TITLE = 0;
	public static final int NOTICE_URL = 1;
	public static final int NOTICE_KNOW = 2;
	public static final int NOTICE_DETAILS = 3;
	public static final int NOTICE_CANCEL = 4;
	public static final int NOTICE_DONE = 5;
	public static final int NOTICE_SETTINGS = 6;
	public static final int NOTICE_MORE = 7;
	public static final int NOTICE_RESTART = 8;
	public static final int NOTICE_RETRY = 9;
	public static final int NOTICE_REPLAY = 10;
	public static final int NOTICE_REQUEST_RESULT = 11;
	public static final int NOTICE_TIPS_LONG = 12;
	public static final int NOTICE_TIPS_SHORT = 13;

	public static final int LABEL_HELP = 0;
	public static final int LABEL_CONNECTING = 1;
	public static final int LABEL_SPEAK = 2;
	public static final int LABEL_GETTING_RESULT = 3;
	public static final int LABEL_GETTING_AUDIO = 4;
	public static final int LABEL_ERROR = 5;
	public static final int LABEL_TTS = 6;
	public static final int LABEL_UPLOADING = 7;

	public static final int ERROR_CODE_TITLE = 0;
	public static final int UNEXPECTED_ERROR_TITLE = 1;

	/**
	 * Defaults to Locale.CHINA, and only setLocale changes it, limited to the three locales that
	 * have tables.
	 */
	private static Locale currentLocale = Locale.CHINA;

	private StringResources() {
	}

	/**
	 * Treats an empty or null name as Chinese and otherwise matches "zh_CN" or "zh" ignoring case,
	 * so "zh_TW" does not count as Chinese here.
	 */
	private static boolean isChineseLocale(String locale) {
		if (TextUtils.isEmpty(locale))
			return true;

		if (Locale.CHINA.toString().equalsIgnoreCase(locale)
				|| Locale.CHINESE.toString().equalsIgnoreCase(locale))
			return true;
		else
			return false;
	}

	public static String getErrorMessage(int index) {
		String[] messages = ChineseStrings.errorMessages;

		if (currentLocale.equals(Locale.US)) {
			messages = EnglishStrings.errorMessages;
		} else if (currentLocale.equals(Locale.TRADITIONAL_CHINESE)) {
			messages = PromptStrings.errorMessages;
		}

		// Index 0 is rejected along with out-of-range values, so the empty first entry is never
		// shown and the unexpected-error title is returned instead.
		if (index > 0 && index < messages.length)
			return messages[index];
		else
			return getErrorTitle(UNEXPECTED_ERROR_TITLE);
	}

	public static String getErrorTitle(int titleType) {
		String[] titles = ChineseStrings.errorTitles;

		if (currentLocale.equals(Locale.US)) {
			titles = EnglishStrings.errorTitles;
		} else if (currentLocale.equals(Locale.TRADITIONAL_CHINESE)) {
			titles = PromptStrings.errorCodeLabels;
		}

		// An out-of-range index returns an empty string rather than throwing.
		if (titleType < 0 || titleType >= titles.length) {
			return "";
		} else {
			return titles[titleType];
		}
	}

	public static String getLocaleName() {
		return currentLocale.toString();
	}

	public static String getNotice(int noticeType) {
		String[] notices = ChineseStrings.notices;

		if (currentLocale.equals(Locale.US)) {
			notices = EnglishStrings.notices;
		} else if (currentLocale.equals(Locale.TRADITIONAL_CHINESE)) {
			notices = PromptStrings.dialogTexts;
		}

		if (noticeType < 0 || noticeType >= notices.length) {
			return "";
		} else {
			return notices[noticeType];
		}
	}

	public static String getLabel(int labelType) {
		String[] labels = ChineseStrings.labels;

		if (currentLocale.equals(Locale.US)) {
			labels = EnglishStrings.labels;
		} else if (currentLocale.equals(Locale.TRADITIONAL_CHINESE)) {
			labels = PromptStrings.progressTexts;
		}

		if (labelType < 0 || labelType >= labels.length) {
			return "";
		} else {
			return labels[labelType];
		}
	}

	/**
	 * Example: with the default Locale.CHINA, " ZH " trims to "ZH", fails the exact match against
	 * "zh_CN", then passes because both names count as Chinese. Under Locale.US, null becomes "",
	 * which counts as Chinese, but "en_US" does not, so the result is false.
	 */
	public static boolean isLocaleMatch(String locale) {
		String localeName = "";

		if (null != locale) {
			localeName = locale.trim();
		}

		if (currentLocale.toString().equalsIgnoreCase(localeName))
			return true;

		if (isChineseLocale(localeName)
				&& isChineseLocale(currentLocale.toString()))
			return true;
		else
			return false;
	}

	public static void setErrorMessage(int index, String msg) {
		String[] messages = ChineseStrings.errorMessages;

		if (currentLocale.equals(Locale.US)) {
			messages = EnglishStrings.errorMessages;
		} else if (currentLocale.equals(Locale.TRADITIONAL_CHINESE)) {
			messages = PromptStrings.errorMessages;
		}

		// Uses the same 1 to length-minus-one range as getErrorMessage, so index 0 and
		// out-of-range indexes are ignored without any error.
		if (index > 0 && index < messages.length)
			messages[index] = msg;
	}

	public static void setNotice(int index, String msg) {
		String[] notices = ChineseStrings.notices;

		if (currentLocale.equals(Locale.US)) {
			notices = EnglishStrings.notices;
		} else if (currentLocale.equals(Locale.TRADITIONAL_CHINESE)) {
			notices = PromptStrings.dialogTexts;
		}

		if (index < 0 || index >= notices.length) {
		} else {
			notices[index] = msg;
		}
	}

	public static void setLabel(int labelType, String msg) {
		String[] labels = ChineseStrings.labels;

		if (currentLocale.equals(Locale.US)) {
			labels = EnglishStrings.labels;
		} else if (currentLocale.equals(Locale.TRADITIONAL_CHINESE)) {
			labels = PromptStrings.progressTexts;
		}

		if (labelType < 0 || labelType >= labels.length) {
		} else {
			labels[labelType] = msg;
		}
	}

	/**
	 * A null or unsupported locale leaves the current one unchanged, so a rejected call keeps the
	 * previous language.
	 */
	public static void setLocale(Locale locale) {
		if (null == locale) {
			return;
		}

		// Only the locales with a string table are accepted
		if (locale.equals(Locale.US) || locale.equals(Locale.CHINA)
				|| locale.equals(Locale.TRADITIONAL_CHINESE)) {
			currentLocale = locale;
		}
	}
}
