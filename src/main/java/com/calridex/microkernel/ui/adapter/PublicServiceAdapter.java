/*
 * Shows public service accounts in a RecyclerView. updateData replaces the whole backing list and
 * redraws it. Each bind reads the row's payload as a PublicServiceProfile and fills name,
 * introduction and portrait from it. A tap hands that profile to the listener given at
 * construction; with a null listener taps do nothing. The view type comes from each model, while
 * onCreateViewHolder inflates one layout for every type.
 */
package com.calridex.microkernel.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calridex.microkernel.R;
import com.calridex.microkernel.ui.adapter.models.ContactModel;
import com.calridex.microkernel.ui.interfaces.OnPublicServiceClickListener;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.model.PublicServiceProfile;

/**
 * The public service accounts of PublicServiceFragment: portrait, name and introduction; a tap goes
 * to the listener.
 */
public class PublicServiceAdapter extends RecyclerView.Adapter<PublicServiceAdapter.ViewHolder> {
    private final OnPublicServiceClickListener listener;
    /**
     * The adapter keeps its own list, which updateData refills, so later changes to the caller's
     * list do not show until the next update.
     */
    private final List<ContactModel> data = new ArrayList<>();

    public PublicServiceAdapter(OnPublicServiceClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list empties the adapter. notifyDataSetChanged redraws every row, since no diff is
     * computed.
     */
    public void updateData(List<ContactModel> models) {
        data.clear();
        if (models != null) {
            data.addAll(models);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.seal_public_service_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast requires every row's payload to be a PublicServiceProfile.
        PublicServiceProfile profile = (PublicServiceProfile) data.get(position).getBean();
        holder.name.setText(profile.getName());
        holder.introduction.setText(profile.getIntroduction());
        holder.portrait.setResource(profile.getPortraitUri());
        // The listener is set again on every bind, so a recycled row reports the profile it shows
        // now.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPublicServiceClicked(profile);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView introduction;
        final AsyncImageView portrait;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            introduction = itemView.findViewById(R.id.introduction);
            portrait = itemView.findViewById(R.id.portrait);
        }
    }
}
