/*
 * Binds a list of image files to grid cells, loads each with Glide, and forwards taps on the
 * image, share and delete views to one listener as adapter positions. The adapter never changes
 * the list itself. Whoever handles a delete must change the list passed in and notify the adapter,
 * since getItemCount reads that list.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid cells of the saved logos: each shows its image with share and delete controls.
 */
public class SavedLogosAdapter extends RecyclerView.Adapter<SavedLogosAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<File> files;
    /**
     * Set through setSavedImageSelecterListener before any tap, because the click lambdas call it
     * without a null check.
     */
    private SavedImageSelectedListener listener;

    public interface SavedImageSelectedListener {
        void onImageSelected(int position);

        void onImageDeleteClick(int position);

        void onImageShareClick(int position);
    }

    public SavedLogosAdapter(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
    }

    public void setSavedImageSelecterListener(SavedImageSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(files.get(position)).into(holder.image);
        // Positions are read when the view is clicked. After an item above is removed and the
        // adapter notified, a tap still reports the cell's current index.
        holder.image.setOnClickListener(v -> listener.onImageSelected(holder.getAdapterPosition()));
        holder.shareDesign.setOnClickListener(v -> listener.onImageShareClick(holder.getAdapterPosition()));
        holder.deleteDesign.setOnClickListener(v -> listener.onImageDeleteClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Looks up the three child views once per cell, so binding does not search the layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        View shareDesign, deleteDesign;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            shareDesign = itemView.findViewById(R.id.shareDesign);
            deleteDesign = itemView.findViewById(R.id.deleteDesign);
        }
    }
}
