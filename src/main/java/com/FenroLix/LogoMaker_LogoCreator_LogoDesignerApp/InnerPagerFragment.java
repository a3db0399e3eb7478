/*
 * Shows one category of picker items as a three-column grid of thumbnails read from an assets
 * folder, and reports a tapped item to the fragment that hosts this page. newInstance stores the
 * tag and index in the arguments. onCreateView turns them into the folder name, lists that folder
 * and hands the names to the adapter. A tap measures the image bounds and calls the parent's
 * listener with the folder, name and size.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * One page of the picker dialog: the items of one category, read from the assets folder
 * logos/<index> or shapes/<index>. A tap hands the item on to the parent fragment.
 */
public class InnerPagerFragment extends Fragment {
    /**
     * Argument keys. Both are read in onCreateView through requireArguments, so the fragment must
     * be made by newInstance.
     */
    private static final String ARG_TAG = "tag";
    private static final String ARG_INDEX = "index";

    /**
     * Implemented by the fragment that hosts this page. onItemClick casts requireParentFragment to
     * it, so any other parent throws ClassCastException. This class always passes isLongClick as
     * false.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(int pos, String jsonImageName, int count, int width, int height, String assetsFolder, boolean isLongClick);
    }

    public static InnerPagerFragment newInstance(String tag, int index) {
        InnerPagerFragment fragment = new InnerPagerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAG, tag);
        args.putInt(ARG_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inner_pager, container, false);
        // The shape tag picks shapes/ and any other tag picks logos/. The index is appended, so
        // the shape tag with index 6 gives shapes/6.
        String folder = (ItmesDialogFragment.DIALOG_TAG_SHAPE.equals(requireArguments().getString(ARG_TAG)) ? "shapes/" : "logos/")
                + requireArguments().getInt(ARG_INDEX);
        try {
            // The names come in the order AssetManager.list returns them, and an item's grid
            // position is its index in this array.
            String[] names = requireContext().getAssets().list(folder);
            RecyclerView recyclerView = view.findViewById(R.id.innerPagerRv);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(new ItemsAdapter(folder, names));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return view;
    }

    private void onItemClick(int position, String folder, String[] names) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so outWidth and outHeight are filled without allocating
        // pixels. A 96 by 96 image reports 96 and 96.
        options.inJustDecodeBounds = true;
        try (InputStream in = requireContext().getAssets().open(folder + "/" + names[position])) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ((OnFragmentInteractionListener) requireParentFragment()).onFragmentInteraction(position, names[position],
                names.length, options.outWidth, options.outHeight, folder, false);
    }

    private class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final String folder;
        private final String[] names;

        ItemsAdapter(String folder, String[] names) {
            this.folder = folder;
            this.names = names;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.logo_category_items, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = holder.itemView.findViewById(R.id.cateImageItem);
            Glide.with(image).load(Uri.parse("file:///android_asset/" + folder + "/" + names[position])).into(image);
            // The position is read at click time rather than captured at bind time, so the tap
            // reports the holder's current adapter position.
            holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition(), folder, names));
        }

        @Override
        public int getItemCount() {
            return names.length;
        }
    }
}
