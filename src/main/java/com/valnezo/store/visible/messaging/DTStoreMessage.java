/*
 * Represents a message as an ordered list of text, emoji and sticker elements, serialised as a
 * JSON array of per-element arrays. Every add and addAll override routes through add(E) or
 * add(int, E), and both set mContainsEmoji when a non-text element arrives. toString joins the
 * elements, putting non-text values in brackets.
 */
package com.valnezo.store.visible.messaging;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;

public class DTStoreMessage extends ArrayList<DTStoreMessageElement> {

	/**
	 * Once true it stays true; removing elements never clears it.
	 */
	private boolean mContainsEmoji = false;

	/**
	 * 通过JSONArray初始化DTStoreMessage对象
	 */
	public static DTStoreMessage fromJSONArray(JSONArray jsonArray) {
		// Returns null for a null array or on a JSONException. Elements that parse to null, such
		// as entries with fewer than two items, are skipped, so the result can be shorter than the
		// input.
		if (jsonArray == null) {
			return null;
		}
		try {
			DTStoreMessage message = new DTStoreMessage(jsonArray.length());
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONArray elemJsonArray = jsonArray.getJSONArray(i);
				DTStoreMessageElement element = DTStoreMessageElement
						.fromJSONArray(elemJsonArray);
				if (element != null) {
					message.add(element);
				}
			}
			return message;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public boolean addAll(Collection<? extends DTStoreMessageElement> collection) {
		int s = collection.size();
		// Each element is added one by one rather than in bulk so that add can update the flag.
		// The return value is true whenever the collection is non-empty.
		ensureCapacity(this.size() + s);
		for (DTStoreMessageElement e : collection) {
			this.add(e);
		}
		return (s != 0);
	}

	/**
	 * 判断消息中是否包含富文本 (表情,大表情)
	 */
	public boolean containsEmoji() {
		return mContainsEmoji;
	}

	/**
	 * 将消息转换为JSONArray
	 */
	public JSONArray toJSONArray() {
		JSONArray jsonArray = new JSONArray();
		for (DTStoreMessageElement elem : this) {
			JSONArray jsonArrayElem = elem.toJSONArray();
			jsonArray.put(jsonArrayElem);
		}
		return jsonArray;
	}

	/**
	 * Returns the message with each text element as it is and each other
	 * element as [value].
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (DTStoreMessageElement elem : this) {
			elem.toString(sb);
		}
		return sb.toString();
	}

	public DTStoreMessage() {
		super();
	}

	public DTStoreMessage(int capacityInitial) {
		super(capacityInitial);
	}

	/**
	 * 添加DTStoreMessageElement
	 *
	 * @param e the element to be appended. Must be not null.
	 */
	@Override
	public boolean add(DTStoreMessageElement e) {
		// A null element fails here with a NullPointerException before anything is stored.
		if (e.type != DTStoreMessageElement.Type.TEXT) {
			mContainsEmoji = true;
		}
		return super.add(e);
	}

	@Override
	public boolean addAll(int index, Collection<? extends DTStoreMessageElement> collection) {
		int s = collection.size();
		ensureCapacity(this.size() + s);
		// Inserts at index, index+1 and so on, keeping the collection's order. For example, index
		// 2 with [x, y] puts x at 2 and y at 3.
		int location = 0;
		for (DTStoreMessageElement e : collection) {
			this.add(location + index, e);
			location++;
		}
		return (s != 0);
	}

	@Override
	public void add(int location, DTStoreMessageElement object) {
		if (object.type != DTStoreMessageElement.Type.TEXT) {
			mContainsEmoji = true;
		}
		super.add(location, object);
	}
}
