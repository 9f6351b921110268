/*
 * Shows messages through the application context. The core showLiveToast(String, int, int, int)
 * drops blank text and drops a repeat of the last shown text within 3000 ms. It then inflates a
 * custom layout. On API 28 and above it builds a new short Toast each time; below that it reuses
 * one cached Toast. showErrorToast(ErrorCode) and showToast(String, int) instead use a separate
 * plain-text Toast that is cached below API 28 and bypasses the repeat filter.
 */
package com.calridex.microkernel.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.calridex.microkernel.MicroKernelApp;
import com.calridex.microkernel.R;
import com.calridex.microkernel.common.ErrorCode;

/**
 * @description Toast工具类, 避免重复弹框问题
 */
public class ToastUtils {

  /**
   * Reused for plain-text toasts, so repeated calls update one Toast instead of making new ones.
   */
  private static Toast lastToast;
  private static Toast lastLiveToast;
  /**
   * Together with lastMessage, this elapsedRealtime stamp of the last shown live toast drives the
   * 3000 ms repeat filter.
   */
  private static long lastShowToastTime;
  private static String lastMessage;

  /**
   * The code goes through ErrorCode.fromCode and is shown as a live toast (long, 5 lines,
   * centred), so it is subject to the repeat filter.
   */
  public static void showErrorToast(int code) {
    ErrorCode error = ErrorCode.fromCode(code);
    // 错误码使用LiveToast展示
    showLiveToast(error.getMessage(), Toast.LENGTH_LONG, 5, Gravity.CENTER);
  }

  /**
   * Unlike the int overload, this shows a short plain-text toast with no repeat filter.
   */
  public static void showErrorToast(ErrorCode code) {
    String message = code.getMessage();
    if (isEmpty(message)) {
      return;
    }
    if (lastToast != null) {
      lastToast.setText(message);
    } else {
      lastToast = Toast
          .makeText(MicroKernelApp.getApplication(), message, Toast.LENGTH_SHORT);
    }
    lastToast.show();
  }

  /**
   * For example, a 20-character message gets LENGTH_SHORT and a 10-character one gets LENGTH_LONG.
   * On API 28 and above the core overload replaces the duration with short anyway.
   */
  public static void showLiveToast(String msg) {
    if (isEmpty(msg)) {
      return;
    }
    // 超过15个字符时使用短时长
    showLiveToast(msg, msg.length() > 15 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG, 5,
        Gravity.CENTER);
  }

  public static void showToast(int msgRes) {
    // Toast统一使用LiveToast
    showLiveToast(msgRes, Toast.LENGTH_LONG, 5, Gravity.CENTER);
  }

  public static void showToast(int msgRes, int duration) {
    // Toast统一使用LiveToast
    showLiveToast(msgRes, duration, 5, Gravity.CENTER);
  }

  public static void showLiveToast(int msgRes, int duration, int maxLines, int gravity) {
    // getString throws Resources.NotFoundException for an id that is not a string resource.
    String msg = MicroKernelApp.getApplication().getResources().getString(msgRes);
    if (isEmpty(msg)) {
      return;
    }
    showLiveToast(msg, duration, maxLines, gravity);
  }

  public static void showToast(String msg) {
    // Toast统一使用LiveToast
    showLiveToast(msg, Toast.LENGTH_LONG, 5, Gravity.CENTER);
  }

  public static void showToast(@NonNull String msg, int duration) {
    if (isEmpty(msg)) {
      return;
    }
    // On API 28 and above a fresh Toast is made per call, and the cached lastToast is used only on
    // older versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Toast.makeText(MicroKernelApp.getApplication(), msg, duration).show();
    } else {
      if (lastToast != null) {
        lastToast.setText(msg);
      } else {
        lastToast = Toast.makeText(MicroKernelApp.getApplication(), msg, duration);
      }
      lastToast.show();
    }
  }

  /**
   * 普通弹窗快速连续弹窗相同内容时，过滤掉重复的弹窗
   */
  public static void showLiveToast(String message, int duration, int maxLines, int gravity) {
    if (isEmpty(message)) {
      return;
    }
    // 如果消息内容相同，则3000毫秒内只弹一次
    if (message.equals(lastMessage) && SystemClock.elapsedRealtime() - lastShowToastTime < 3000) {
      return;
    }
    lastMessage = message;
    lastShowToastTime = SystemClock.elapsedRealtime();
    @SuppressLint("InflateParams") View layout = LayoutInflater.from(MicroKernelApp.getApplication())
        .inflate(R.layout.toast_live_beauty_enable, null);
    TextView textView = layout.findViewById(R.id.tvMsg);
    textView.setMaxLines(maxLines);
    // A single line keeps its natural width. With more lines the text is capped at 172 dp so it
    // wraps.
    if (maxLines > 1) {
      textView.setMaxWidth(DimenUtils.dp2px(MicroKernelApp.getApplication(), 172));
    }
    textView.setText(message);
    // 默认都居中
    textView.setGravity(gravity);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      Toast toast = new Toast(MicroKernelApp.getApplication());
      toast.setGravity(Gravity.CENTER, 0, 0);
      // On API 28 and above the requested duration is ignored.
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setView(layout);
      toast.show();
    } else {
      if (lastLiveToast == null) {
        lastLiveToast = new Toast(MicroKernelApp.getApplication());
        lastLiveToast.setGravity(Gravity.CENTER, 0, 0);
      }
      lastLiveToast.setDuration(duration);
      lastLiveToast.setView(layout);
      lastLiveToast.show();
    }
  }

  /**
   * Whitespace-only text such as "  " counts as empty.
   */
  private static boolean isEmpty(String msg) {
    if (msg == null) {
      return true;
    }
    return TextUtils.isEmpty(msg.trim());
  }
}
