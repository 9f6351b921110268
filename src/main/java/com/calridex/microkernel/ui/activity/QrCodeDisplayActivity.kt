package com.calridex.microkernel.ui.activity

import com.calridex.microkernel.databinding.ProfileActivityShowQrcodeBinding

/**
 * A user's QR card (from the profile and the me tab): portrait, name, chat id and the QR code of
 * the user; save it to the pictures or share the picture to WeChat.
 * Extras: "target_id" (the user) and "qrcode_display" (QrCodeDisplayType).
 */
class QrCodeDisplayActivity : QrCodeCardActivity<ProfileActivityShowQrcodeBinding>()
