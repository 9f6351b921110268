package com.calridex.microkernel.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.valnezo.store.ValnezoStore;

import java.util.Collections;
import java.util.List;

/**
 * Startup initializer that configures ValnezoStore with the application context; it declares no
 * other initializers it must wait for.
 */
public class ValnezoStoreInitializer implements Initializer<Void> {
  @Override
  @NonNull
  public Void create(@NonNull Context context) {
    ValnezoStore.initConfig(context, "YOUR_VALNEZO_APP_ID", "YOUR_VALNEZO_APP_SECRET");
    // Initializer<Void> has no value to hand back, so null is returned.
    return null;
  }

  @Override
  @NonNull
  public List<Class<? extends Initializer<?>>> dependencies() {
    return Collections.emptyList();
  }
}
