/*
 * Writes log lines to Android logcat under one fixed tag. Each public call first makes a caller
 * label with createLabel, then sends a separator line, the label and the message at the same level
 * through the private log overloads. Those overloads check the level against logLevel, prefix the
 * current thread's hash code and pick the matching android.util.Log method. Only the debug methods
 * split long text into several 3072-character lines.
 */
package com.quavenia.lib.call.log;

import android.util.Log;

import java.text.SimpleDateFormat;

public class L {

	/**
	 * Every line goes out under this one logcat tag. The tag argument of the two-argument
	 * overloads is not used as a tag; it is put in front of the message text instead.
	 */
	private static final String TAG = "VOIP_SDK";
	/**
	 * Filled with the current thread's hash code and the message, giving lines such as "[12345]
	 * text", so lines from different threads can be told apart.
	 */
	private static final String CLASS_METHOD_LINE_FORMAT = "[%d] %s";
	public static SimpleDateFormat myLogSdf = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
	public static SimpleDateFormat logfile = new SimpleDateFormat("yyyy-MM-dd");
	

	/**
	 * The lowest priority that log lets through. VERBOSE is Android's lowest level, so with this
	 * value every call is written.
	 */
	private static int logLevel = Log.VERBOSE;
	

	/**
	 * Writes at DEBUG. Text over 3072 characters goes out as several logcat lines instead of one.
	 */
	public static void d(String msg) {
		String classNameMethodNameLine = createLabel();
		log("----------------------------------------", Log.DEBUG ,null);
		log(classNameMethodNameLine, Log.DEBUG ,null);
		
		// long messages are written in chunks
		if(msg!=null && msg.length()>0 && msg.length()>3*1024) {
			// Trace for 7000 characters: it writes 3072 and leaves 3928, writes 3072 more and
			// leaves 856, and the call after the loop writes those 856. A null message goes to the
			// else branch and prints as "null".
			while(msg.length()>3*1024) {
				String msg1 = msg.substring(0, 3*1024);
				msg = msg.substring(msg1.length());
				log(msg1, Log.DEBUG ,null);
			}
			log(msg, Log.DEBUG ,null);
		} else {
			log(msg, Log.DEBUG ,null);
		}
	}

	/**
	 * Builds "[class.method(): line N]" for the code that called L. Index 2 skips this method and
	 * the public L method in between, so createLabel must be called directly from a public method
	 * and not through a helper.
	 */
	private static String createLabel() {
		final StackTraceElement[] stacks =
				new Throwable().getStackTrace();

		final String classNameMethodNameLine;
		if (stacks != null && stacks.length > 1) {
			StackTraceElement stackTraceFirst = stacks[2];
			classNameMethodNameLine =
					String.format("[%s.%s(): line %d]",
							stackTraceFirst.getClassName(),
							stackTraceFirst.getMethodName(),
							stackTraceFirst.getLineNumber());
		} else {
			classNameMethodNameLine = "";
		}
		return classNameMethodNameLine;
	}
	
	public static void e(String msg) {
		String classNameMethodNameLine = createLabel();
		log("----------------------------------------", Log.ERROR ,null);
		log(classNameMethodNameLine, Log.ERROR ,null);
		log(msg, Log.ERROR ,null);
	}
	

	public static void i(String msg) {
		String classNameMethodNameLine = createLabel();
		log("----------------------------------------", Log.INFO ,null);
		log(classNameMethodNameLine, Log.INFO ,null);
		log(msg, Log.INFO ,null);

	}

	/**
	 * The level check comes first, so a suppressed level skips the stack lookup and all
	 * formatting.
	 */
	private static void log(String msg, int lvl, Throwable e) {
		if (logLevel <= lvl) {
			final StackTraceElement[] stacks =
					Thread.currentThread().getStackTrace();
			StackTraceElement stackTraceFirst = null;

			if (stacks != null && stacks.length > 5) {
				stackTraceFirst = stacks[5];
			} else {
				stackTraceFirst = stacks[stacks.length-1];
			}

			log(msg, lvl, e, stackTraceFirst);
		}
	}
	

	public static void v(String msg) {
		String classNameMethodNameLine = createLabel();
		log("----------------------------------------", Log.VERBOSE ,null);
		log(classNameMethodNameLine, Log.VERBOSE ,null);
		log(msg, Log.VERBOSE ,null);

	}

	public static void w(String msg) {
		String classNameMethodNameLine = createLabel();
		log("----------------------------------------", Log.WARN ,null);
		log(classNameMethodNameLine, Log.WARN ,null);
		log(msg, Log.WARN ,null);
	}

	
	/**
	 * Sends the text to the android.util.Log method for lvl, and a level other than the five
	 * handled here writes nothing. Only the ERROR branch passes the throwable on, so its stack
	 * trace is printed only at that level.
	 */
	private static void log(String msg, int lvl,
			Throwable e,
			StackTraceElement stackTraceFirst) {
		final String output =
				String.format(CLASS_METHOD_LINE_FORMAT, 
		                      Thread.currentThread().hashCode(), msg);

		if (lvl == Log.VERBOSE) {
			Log.v(TAG, output);
		} else if (lvl == Log.DEBUG) {
			Log.d(TAG, output);
		} else if (lvl == Log.INFO) {
			Log.i(TAG, output);
		} else if (lvl == Log.WARN) {
			Log.w(TAG, output);
		} else if (lvl == Log.ERROR) {
			if (e != null) {
				Log.e(TAG, output, e);
			} else {
				Log.e(TAG, output);
			}
		}
	}

	public static void e(String msg, Throwable e) {
		String classNameMethodNameLine = createLabel();
		log("----------------------------------------", Log.ERROR ,null);
		log(classNameMethodNameLine, Log.ERROR ,null);
		log(msg, Log.ERROR, e);
	}

	/**
	 * e must not be null. Its message becomes the log text and prints as "null" when absent. At
	 * WARN the throwable's stack trace is not printed.
	 */
	public static void w(Throwable e) {
		String classNameMethodNameLine = createLabel();
		log("----------------------------------------", Log.WARN ,null);
		log(classNameMethodNameLine, Log.WARN ,null);
		log(e.getMessage(), Log.WARN, e);

	}


		/**
		 * @param tag the log tag label
		 * @param msg debug message
		 */
		public static void d(String tag, String msg) {
			// A non-null tag is joined to the message with one space, so tag "Net" and msg "up"
			// log "Net up". The result is then split the same way as in d(String).
			String classNameMethodNameLine = createLabel();
			if (tag != null) {
				msg = tag + ' ' + msg;
			}
			log("----------------------------------------", Log.DEBUG ,null);
			log(classNameMethodNameLine, Log.DEBUG ,null);
			
			// long messages are written in chunks
			if(msg!=null && msg.length()>0 && msg.length()>3*1024) {
				while(msg.length()>3*1024) {
					String msg1 = msg.substring(0, 3*1024);
					msg = msg.substring(msg1.length());
					log(msg1, Log.DEBUG ,null);
				}
				log(msg, Log.DEBUG ,null);
			} else {
				log(msg, Log.DEBUG ,null);
			}
		}

		/**
		 * @param tag the log tag label
		 * @param msg error message
		 */
		public static void e(String tag, String msg) {
			// Adds the tag the same way as d(tag, msg), but writes the message whole at ERROR with
			// no splitting.
			if (tag != null) {
				msg = tag + ' ' + msg;
			}
			String classNameMethodNameLine = createLabel();
			log("----------------------------------------", Log.ERROR ,null);
			log(classNameMethodNameLine, Log.ERROR ,null);
			log(msg, Log.ERROR ,null);
		}

		/**
		 * @param tag the log tag label
		 * @param msg warn message
		 */
		public static void w(String tag, String msg) {
			if (tag != null) {
				msg = tag + ' ' + msg;
			}
			String classNameMethodNameLine = createLabel();
			log("----------------------------------------", Log.WARN ,null);
			log(classNameMethodNameLine, Log.WARN ,null);
			log(msg, Log.WARN ,null);
		}

		/**
		 * @param tag the log tag label
		 * @param msg error message
		 */
		public static void e(String tag, String msg, Throwable e) {
			// The throwable goes only with the message line, so its stack trace follows the
			// message and not the separator or the label.
			if (tag != null) {
				msg = tag + ' ' + msg;
			}
			String classNameMethodNameLine = createLabel();
			log("----------------------------------------", Log.ERROR ,null);
			log(classNameMethodNameLine, Log.ERROR ,null);
			log(msg, Log.ERROR, e);
		}
}
