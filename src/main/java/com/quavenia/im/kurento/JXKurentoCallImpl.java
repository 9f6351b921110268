/*
 * Adapts the call interface to the visitor call manager: init sets up call handling on the given
 * connection, and onDestroy tears it down.
 */
package com.quavenia.im.kurento;

import com.quavenia.im.chat.manager.JXKurentoCall;
import org.jivesoftware.smack.XMPPConnection;

public class JXKurentoCallImpl implements JXKurentoCall {

	@Override
	public void init(XMPPConnection connection) {
		JXVisitorCallManager.getInstance().initKurento(connection);
	}

	@Override
	public void onDestroy() {
		JXVisitorCallManager.getInstance().ondestory();
	}

}
