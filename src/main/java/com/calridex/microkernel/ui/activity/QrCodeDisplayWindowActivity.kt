package com.calridex.microkernel.ui.activity

import com.calridex.microkernel.databinding.ProfileActivityShowQrcodeWindowBinding

/**
 * The QR card in a window (from the add-friend hub): portrait, name, chat id and the QR code of the
 * user; save it to the pictures or share the picture to WeChat.
 * Extras: "target_id" (the user) and "qrcode_display" (QrCodeDisplayType).
 */
class QrCodeDisplayWindowActivity : QrCodeCardActivity<ProfileActivityShowQrcodeWindowBinding>()
