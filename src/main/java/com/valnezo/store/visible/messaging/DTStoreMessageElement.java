/*
 * Holds one message part as a type and a string value. The JSON form is [value, typeInt]; the text
 * form is the raw value for TEXT and [value] for every other type.
 */
package com.valnezo.store.visible.messaging;

import org.json.JSONArray;
import org.json.JSONException;

public class DTStoreMessageElement {

	public enum Type {
		TEXT(0), // 普通文本
		EMOJI(1), // 表情
		STICKER(2);// 贴纸

		private final int mIntValue;

		/**
		 * Any unknown number falls back to TEXT; for example, 7 gives TEXT.
		 */
		public static Type fromIntValue(int value) {
			switch (value) {
				case 0:
					return TEXT;
				case 1:
					return EMOJI;
				case 2:
					return STICKER;
			}
			return TEXT;
		}

		Type(int intValue) {
			this.mIntValue = intValue;
		}
	}

	public final Type type;
	public final String value;

	public DTStoreMessageElement(Type type, String value) {
		this.type = type;
		this.value = value;
	}

	public static DTStoreMessageElement fromJSONArray(JSONArray jsonArray) {
		// Needs at least two entries: index 0 is the value and index 1 the type number. Any
		// further entries are ignored.
		if (jsonArray == null || jsonArray.length() < 2) {
			return null;
		}
		try {
			String value = jsonArray.getString(0);
			Type type = Type.fromIntValue(jsonArray.getInt(1));
			return new DTStoreMessageElement(type, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	JSONArray toJSONArray() {
		JSONArray jsonArray = new JSONArray();
		jsonArray.put(value);
		// Reads the enum's private number, which is accessible because Type is nested in this
		// class.
		jsonArray.put(type.mIntValue);
		return jsonArray;
	}

	/**
	 * 将DTStoreMessageElement转换成字符串
	 */
	public void toString(StringBuilder sb) {
		// For example, STICKER with value "abc" appends "[abc]", while TEXT "hi" appends "hi".
		if (type == Type.TEXT) {
			sb.append(value);
		} else {
			sb.append('[');
			sb.append(value);
			sb.append(']');
		}
	}
}
