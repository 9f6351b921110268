package com.calridex.microkernel.model.qrcode;

/**
 * Whose QR code the QR screens show (intent extra "qrcode_display"): a user's own card.
 */
public enum QrCodeDisplayType {
    PRIVATE
}
