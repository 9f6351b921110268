/*
 * Binds the im_plugin_dialog_send_poke_msg layout to typed fields. Either inflate overload
 * inflates the layout and hands its root to bind. bind finds the five child views by ID and builds
 * the holder through the private constructor. Callers then read the public fields and use getRoot
 * as the content view.
 */
package com.calridex.microkernel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.microkernel.R;

public final class ImPluginDialogSendPokeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pokeLlPokeSelectSendTo;

  @NonNull
  public final TextView pokeTvSelectSendToLabel;

  @NonNull
  public final TextView pokeTvSelectSendToName;

  @NonNull
  public final EditText sendPokeEtSendMsg;

  @NonNull
  public final TextView sendPokeTvSendTo;

  private ImPluginDialogSendPokeMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pokeLlPokeSelectSendTo, @NonNull TextView pokeTvSelectSendToLabel,
      @NonNull TextView pokeTvSelectSendToName, @NonNull EditText sendPokeEtSendMsg,
      @NonNull TextView sendPokeTvSendTo) {
    this.rootView = rootView;
    this.pokeLlPokeSelectSendTo = pokeLlPokeSelectSendTo;
    this.pokeTvSelectSendToLabel = pokeTvSelectSendToLabel;
    this.pokeTvSelectSendToName = pokeTvSelectSendToName;
    this.sendPokeEtSendMsg = sendPokeEtSendMsg;
    this.sendPokeTvSendTo = sendPokeTvSendTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPluginDialogSendPokeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPluginDialogSendPokeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The call then returns the
    // layout's own root rather than the parent, while the parent still supplies layout parameters,
    // and attaching is done by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.im_plugin_dialog_send_poke_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPluginDialogSendPokeMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first view, in this order, that findViewById found neither in rootView nor in
    // its descendants.
    missingId: {
      id = R.id.poke_ll_poke_select_send_to;
      LinearLayout pokeLlPokeSelectSendTo = rootView.findViewById(id);
      if (pokeLlPokeSelectSendTo == null) {
        break missingId;
      }

      id = R.id.poke_tv_select_send_to_label;
      TextView pokeTvSelectSendToLabel = rootView.findViewById(id);
      if (pokeTvSelectSendToLabel == null) {
        break missingId;
      }

      id = R.id.poke_tv_select_send_to_name;
      TextView pokeTvSelectSendToName = rootView.findViewById(id);
      if (pokeTvSelectSendToName == null) {
        break missingId;
      }

      id = R.id.send_poke_et_send_msg;
      EditText sendPokeEtSendMsg = rootView.findViewById(id);
      if (sendPokeEtSendMsg == null) {
        break missingId;
      }

      id = R.id.send_poke_tv_send_to;
      TextView sendPokeTvSendTo = rootView.findViewById(id);
      if (sendPokeTvSendTo == null) {
        break missingId;
      }

      // The cast expects the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new ImPluginDialogSendPokeMsgBinding((LinearLayout) rootView, pokeLlPokeSelectSendTo,
          pokeTvSelectSendToLabel, pokeTvSelectSendToName, sendPokeEtSendMsg, sendPokeTvSendTo);
    }
    // Turns the numeric ID left by the break into its resource name, so the exception text says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
