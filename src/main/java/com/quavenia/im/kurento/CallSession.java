package com.quavenia.im.kurento;

import com.quavenia.im.chat.common.factory.JXEntityFactory;
import com.quavenia.im.exception.JXException;
import com.quavenia.im.kurento.packet.KurentoIQ;
import com.quavenia.im.util.JIDUtil;
import com.quavenia.im.util.log.JXLog;

import java.util.List;

import org.webrtc.IceCandidate;

/*
 * Used to store all the related call information.
 */
public class CallSession {

	/**
	 * Room id from the signalling packet; every outgoing kurentoiq carries it so the peer can
	 * match the call.
	 */
	public String mRoomId;

	/*
	 * I am the one who initiate the call session.
	 */
	private boolean isInitiator = true;
	/*
	 * Whether the request has been sent.
	 */
	public boolean requestSent = false;
	/**
	 * Read once, when the session is built, from the current XMPP session; it does not follow a
	 * later login.
	 */
	public String localParty = JXEntityFactory.getInstance().getSession()
			.getCurrentXmppUsername();
	public String remoteParty;
	/*
	 * Media type of the call, "audio" or "video".
	 */
	public String mediaName;

	/*
	 * Built from the incoming kurentoiq; the sender becomes the remote party.
	 */
	private CallSession(KurentoIQ peer) {
		mRoomId = peer.getRoom();
		// Stored as a bare JID so it compares with the sender of later packets, whatever resource
		// they come from.
		remoteParty = JIDUtil.getBareJidFromFullJid(peer
				.getFrom());
		// A session built from an incoming packet is always the callee side.
		isInitiator = false;
	}

	private CallSession(String sessionid, String mJidString) {
		mRoomId = sessionid;
		remoteParty = mJidString;
		// The outgoing path takes mJidString as given; no bare-JID conversion is done here.
		isInitiator = true;
	}

	/*
	 * Prepare kurentoiq for accepting the call.
	 */
	private KurentoIQ makeAccept(String sdp) {
		KurentoIQ answer = KurentoIQ.accept(sdp, mRoomId);
		answer.setTo(remoteParty);
		return answer;
	}

	/*
	 * Prepare kurentoiq for hangingup the call.
	 */
	private KurentoIQ makeHangup() {
		KurentoIQ hangup = KurentoIQ.stop("bye", mRoomId);
		hangup.setTo(remoteParty);
		return hangup;
	}

	/*
	 * Prepare kurentoiq for sending an ice candidate.
	 */
	private KurentoIQ makeIce(IceCandidate candidate) {
		KurentoIQ iceCandidate = KurentoIQ.onIceCandidate(
				candidate.sdpMid, candidate.sdpMLineIndex,
				candidate.sdp);
		iceCandidate.setTo(remoteParty);
		return iceCandidate;
	}

	/*
	 * Prepare kurentoiq for making the call.
	 */
	private KurentoIQ makeInvite(String sdp) {
		KurentoIQ invite = KurentoIQ.call(sdp, mRoomId);
		invite.setTo(remoteParty);
		return invite;
	}

	// ----------------Make Call--------------------

	public static CallSession makeOutgoingSession(String sessionid,
			String mJidString) {
		CallSession session = new CallSession(sessionid, mJidString);
		return session;
	}

	/*
	 * Prepare kurentoiq for rejecting the call.
	 */
	private KurentoIQ makeReject() {
		KurentoIQ reject = KurentoIQ.stop("rejected", mRoomId);
		reject.setTo(remoteParty);
		return reject;
	}

	// -----------------Take Call----------------------
	/*
	 * This is calle side.
	 */
	public static CallSession takeIncomingSession(KurentoIQ peer) {
		CallSession session = new CallSession(peer);
		return session;
	}

	/**
	 * Sends the stop packet with reason "bye"; a send failure is only printed, so the caller
	 * cannot tell it failed.
	 */
	public void hangup() {
		JXLog.d("session hangup......");
		synchronized (this) {
			KurentoIQ bye = makeHangup();
			try {
				JXKurentoManager.getInstance().sendPacket(bye);
			} catch (JXException e) {
				e.printStackTrace();
			}
			JXLog.d(bye.toString());
		}
	}

	public boolean isInitiator() {
		return isInitiator;
	}

	/**
	 * Sends the stop packet with reason "rejected"; a send failure is only printed, never thrown.
	 */
	public void reject() {
		JXLog.d("[CallSession.reject]session reject......");
		synchronized (this) {
			KurentoIQ reject = makeReject();
			try {
				JXKurentoManager.getInstance().sendPacket(reject);
			} catch (JXException e) {
				e.printStackTrace();
			}
			JXLog.d(reject.toString());
		}
	}

	/*
	 * SDP_ANSWER is included.
	 */
	public void sendAccept(String sdp) {
		// requestSent is shared with sendInvite, so only one of accept or invite can ever go out
		// per session.
		synchronized (this) {
			if (requestSent)
				return;
			try {
				KurentoIQ accept = makeAccept(sdp);
				if (accept != null) {
					JXKurentoManager.getInstance().sendPacket(accept);
					// Set only after sendPacket returns, so a failed send leaves the flag false
					// and a later call may retry.
					requestSent = true;
					JXLog.d(accept.toString());
				}
			} catch (Exception e) {
				JXLog.e("[CallSession.sendAccept] exception ", e);
			}
		}
	}

	/*
	 * ICECANDIDATE is included.
	 */
	public void sendIce(List<IceCandidate> candidate) {
		// One packet per candidate, in list order; an exception stops the loop, so later
		// candidates are not sent.
		synchronized (this) {
			try {
				// Candidates are not tracked, so calling again with the same list sends them
				// again.
				KurentoIQ ice = null;
				for (IceCandidate can : candidate) {
					ice = makeIce(can);
					if (ice != null) {
						JXKurentoManager.getInstance().sendPacket(ice);
						JXLog.d(ice.toString());
					}
				}
			} catch (Exception e) {
				JXLog.e("[CallSession.sendIce] exception", e);
			}
		}
	}

	/*
	 * SDP_OFFER is included.
	 */
	public void sendInvite(String sdp) {
		synchronized (this) {
			// SDP_OFFER can only be sent to the callee once.
			if (requestSent)
				return;
			try {
				KurentoIQ invite = makeInvite(sdp);
				if (invite != null) {
					JXKurentoManager.getInstance().sendPacket(invite);
					// Not set if sendPacket throws, so startPendingCall may retry the invite
					// later.
					requestSent = true;
					JXLog.d(invite.toString());
				}
			} catch (Exception e) {
				JXLog.e("[CallSession.sendInvite] exception", e);
			}
		}
	}

	/**
	 * Always returns null.
	 */
	public String getRemoteOffer() {
		return null;
	}

}
