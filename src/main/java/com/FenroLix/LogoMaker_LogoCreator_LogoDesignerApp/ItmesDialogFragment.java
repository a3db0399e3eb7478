/*
 * Shows a tabbed picker dialog of logo or shape categories and passes the user's pick back to the
 * host activity. newInstance stores a dialog tag in the arguments, onCreate reads it back, and
 * onCreateView calls inIt, which builds one tab title and one InnerPagerFragment per category for
 * the matching tag. The category lists come from parallel name and drawable arrays joined by
 * index. When a child page reports a pick through onFragmentInteraction, the call is passed on to
 * the attached context and the dialog closes.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.adapter.LogoPagerAdapter;
import com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp.helpers.LogoCategoryItems;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Implements the listener type that InnerPagerFragment declares, so page selections can be relayed
 * through this dialog.
 */
public class ItmesDialogFragment extends DialogFragment implements InnerPagerFragment.OnFragmentInteractionListener {
    private static final String TAG = "ItmesDialogFragment";

    TabLayout tabLayout;
    ViewPager viewPager;

    private Context context;
    private ProgressDialog progressDialog;
    private ArrayList<String> tabsList;
    private ArrayList<Fragment> fragmentArrayList;

    /**
     * Argument key under which newInstance saves the dialog tag; onCreate reads the same key back.
     */
    private static final String DIALOG_TAG = "DIALOG_TAG";
    /**
     * Of the public tags, only DIALOG_TAG_LOGOS and DIALOG_TAG_SHAPE are matched in inIt; any
     * other tag leaves the pager with no adapter and no tabs.
     */
    public static final String DIALOG_TAG_LOGOS_ESPORT = "DIALOG_TAG_LOGOS_ESPORT";
    public static final String DIALOG_TAG_LOGOS = "DIALOG_TAG_LOGOS";
    public static final String DIALOG_TAG_SHAPE = "DIALOG_TAG_SHAPE";
    public static final String DIALOG_TAG_BG = "DIALOG_TAG_BG";

    /**
     * Paired by index with logo_cate_names: entry i here is the picture for name i.
     * logo_cate_items() walks the names array, so this one must be at least as long.
     */
    private final int[] logo_cate_images = {
            R.drawable.td, R.drawable.abstrct, R.drawable.animals,
            R.drawable.alphabet1, R.drawable.artdesign,R.drawable.agriculture,
            R.drawable.automotive, R.drawable.birthday,  R.drawable.beauty,
            R.drawable.business,R.drawable.coffee,  R.drawable.computer,
            R.drawable.education, R.drawable.entertainment, R.drawable.esports,
            R.drawable.fashion, R.drawable.fitness,R.drawable.food,
            R.drawable.health,R.drawable.holiday, R.drawable.labels,R.drawable.law,
            R.drawable.neon,R.drawable.camera1,R.drawable.property, R.drawable.shoping,
            R.drawable.sports, R.drawable.travel, R.drawable.technology};



    /**
     * Tab titles for the logo tag, in display order; the page at position i is created with index
     * i, so reordering this array changes which index each tab's page receives.
     */
    private final String[] logo_cate_names = {
            "3D", "Abstract", "Animal", "Alphabet", "Art", "Agriculture",
            "Automobile", "Birthday", "Beauty", "Business","Coffee","Computer",
            "Education","Entertainment","Esport","Fashion",
            "Fitness","Food","Health","Holiday","Label","Law",
            "Neon","Photography","Property","Shopping",
            "Sports","Travel","Technology"
    };

    /**
     * Paired by index with shape_cate_names, as the logo arrays are; shape_cate_items() walks the
     * names, so this array needs at least seven entries.
     */
    private final int[] shape_cate_images = {
            R.drawable.animals, R.drawable.banner2, R.drawable.basic2,
            R.drawable.business, R.drawable.contact1, R.drawable.object3,
            R.drawable.shape20};


    private final String[] shape_cate_names = {"Animals", "Banners", "Basic", "Business", "Contact", "Object", "Shapes"};

    /**
     * Selects which category set inIt builds; stays null until onCreate reads it from the
     * arguments.
     */
    private String tag;


    /**
     * Puts dialogTag into the arguments bundle, which the fragment framework keeps when it
     * recreates the fragment, so the tag survives a restore.
     */
    public static ItmesDialogFragment newInstance(String dialogTag) {
        ItmesDialogFragment fragment = new ItmesDialogFragment();
        Bundle args = new Bundle();
        args.putString(DIALOG_TAG, dialogTag);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for building the progress dialog and for forwarding picks in onFragmentInteraction.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the tag stays null, so the fragment is meant to be created through
            // newInstance.
            tag = getArguments().getString(DIALOG_TAG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_itmes_dialog, container, false);
        inIt(view);
        return view;

    }

    private void inIt(View view) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(true);

        fragmentArrayList = new ArrayList<>();
        tabsList = new ArrayList<>();

        tabLayout = view.findViewById(R.id.tab_layout_dialog_fragment);
        viewPager = view.findViewById(R.id.viewpager_dialogfragment);
        // Keeps two pages on each side of the current one alive, so nearby category pages are not
        // rebuilt when swiping between them.
        viewPager.setOffscreenPageLimit(2);

        // The match ignores case; e.g. "dialog_tag_logos" also selects the logo categories.
        if (tag.equalsIgnoreCase(DIALOG_TAG_LOGOS)) {

            // Builds 29 tabs, one per entry of logo_cate_names; page i gets the tag and index i,
            // and the adapter receives the same item list so titles and pages line up.
            for (int i = 0; i < logo_cate_items().size(); i++) {
                tabsList.add(logo_cate_items().get(i).getText());
                fragmentArrayList.add(InnerPagerFragment.newInstance(tag, i));
            }

            viewPager.setAdapter(new LogoPagerAdapter(getChildFragmentManager(), fragmentArrayList, logo_cate_items()));
            tabLayout.setupWithViewPager(viewPager);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        }

        // A separate if rather than else, but the two tags differ, so at most one branch runs; for
        // shapes this gives seven tabs.
        if (tag.equalsIgnoreCase(DIALOG_TAG_SHAPE)) {
            for (int i = 0; i < shape_cate_items().size(); i++) {
                tabsList.add(shape_cate_items().get(i).getText());
                fragmentArrayList.add(InnerPagerFragment.newInstance(tag, i));
            }
            viewPager.setAdapter(new LogoPagerAdapter(getChildFragmentManager(), fragmentArrayList, shape_cate_items()));
            tabLayout.setupWithViewPager(viewPager);

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Joins names with images by position; the loop bound is the names array, so a shorter image
     * array would throw ArrayIndexOutOfBoundsException.
     */
    private ArrayList<LogoCategoryItems> logo_cate_items() {
        ArrayList<LogoCategoryItems> arrayList = new ArrayList<>();
        for (int i = 0; i < logo_cate_names.length; i++) {
            arrayList.add(new LogoCategoryItems(logo_cate_images[i], logo_cate_names[i]));
        }

        return arrayList;
    }

    /**
     * Same join for shapes: seven names and seven drawables, e.g. index 6 gives "Shapes" with
     * shape20.
     */
    private ArrayList<LogoCategoryItems> shape_cate_items() {
        ArrayList<LogoCategoryItems> arrayList = new ArrayList<>();
        for (int i = 0; i < shape_cate_names.length; i++) {
            arrayList.add(new LogoCategoryItems(shape_cate_images[i], shape_cate_names[i]));
        }
        return arrayList;
    }

    /**
     * Relays the pick only when the host context implements the listener, yet dismisses the dialog
     * in every case, so a pick always closes it even with no receiver.
     */
    @Override
    public void onFragmentInteraction(int pos, String jsonImageName, int count, int width, int height, String assetsFolder, boolean isLongClick) {
        if (context instanceof InnerPagerFragment.OnFragmentInteractionListener) {
            ((InnerPagerFragment.OnFragmentInteractionListener) context).onFragmentInteraction(pos, jsonImageName, count, width, height, assetsFolder, isLongClick);
        }
        dismiss();
    }
}
