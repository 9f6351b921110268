package com.calridex.microkernel.shortvideo.download

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The state holder of the download dialog (VideoDownloadFragment).
 */
class VideoDownloadViewModel(application: Application) : AndroidViewModel(application)
