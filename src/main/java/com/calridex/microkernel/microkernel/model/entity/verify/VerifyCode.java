/*
 * Constants for verification code purposes, with an IntDef that limits annotated int values to
 * these five. The private constructor stops anyone creating an instance.
 */
package com.calridex.microkernel.microkernel.model.entity.verify;

import androidx.annotation.IntDef;

public class VerifyCode {

   public static final int TYPE_REGISTER = 101;
   public static final int TYPE_CHANGE_PASSWORD = 102;
   public static final int TYPE_CHANGE_TRADE_PASSWORD = 103;
   public static final int TYPE_LOG_OFF = 106;
   public static final int TYPE_ADD_ACCOUNT = 107;

   private VerifyCode() {
   }

   @IntDef({TYPE_REGISTER, TYPE_CHANGE_PASSWORD, TYPE_CHANGE_TRADE_PASSWORD, TYPE_LOG_OFF, TYPE_ADD_ACCOUNT})
   public @interface Type {
   }
}
