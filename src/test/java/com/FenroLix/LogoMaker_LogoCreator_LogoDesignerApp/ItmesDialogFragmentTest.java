/*
 * Robolectric tests of the picker dialog, shown over a recording subclass of the editor. Each test
 * shows the dialog with a tag and idles the main looper until it is added. It then reads the tab
 * titles and drives the current page's grid. A tap's arguments are recorded before the editor's
 * real handling adds the item.
 */
package com.FenroLix.LogoMaker_LogoCreator_LogoDesignerApp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItmesDialogFragmentTest {

    /** The editor, recording what a pick hands it. */
    public static class RecordingEditor extends MainActivity {
        /**
         * Arguments of the latest pick in declaration order, null until the first pick.
         */
        Object[] picked;

        @Override
        public void onFragmentInteraction(int pos, String jsonImageName, int count, int width, int height, String assetsFolder, boolean isLongClick) {
            picked = new Object[] {pos, jsonImageName, count, width, height, assetsFolder, isLongClick};
            // Calling through keeps the editor's own handling, so the test also runs the asset
            // decoding and the view adding.
            super.onFragmentInteraction(pos, jsonImageName, count, width, height, assetsFolder, isLongClick);
        }
    }

    /**
     * setup runs create, start and resume, giving a visible activity whose fragment manager can
     * show dialogs.
     */
    private final RecordingEditor editor = Robolectric.buildActivity(RecordingEditor.class).setup().get();

    private ItmesDialogFragment open(String tag) {
        ItmesDialogFragment.newInstance(tag).show(editor.getSupportFragmentManager(), tag);
        // show commits asynchronously, and idling runs the commit so findFragmentByTag can see the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (ItmesDialogFragment) editor.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String[] tabTitles(ItmesDialogFragment dialog) {
        TabLayout tabs = dialog.requireView().findViewById(R.id.tab_layout_dialog_fragment);
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = tabs.getTabAt(i).getText().toString();
        return titles;
    }

    /** The items grid of the pager's current page, once laid out. */
    static RecyclerView currentItems(ItmesDialogFragment dialog, int page) throws InterruptedException {
        ViewPager pager = dialog.requireView().findViewById(R.id.viewpager_dialogfragment);
        // false skips the scroll animation, and the following idle lets the pager create and
        // attach the page's fragment.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
        // instantiateItem returns the fragment already attached for that position rather than a
        // new one.
        RecyclerView items = ((InnerPagerFragment) pager.getAdapter().instantiateItem(pager, page)).requireView().findViewById(R.id.innerPagerRv);
        // Waits until the grid has laid out its first cell, and fails after about 100 rounds of
        // idling.
        Looping.idleUntil(() -> items.findViewHolderForAdapterPosition(0) != null);
        return items;
    }

    @Test
    public void logoPickReachesTheEditorAndClosesTheDialog() throws Exception {
        ItmesDialogFragment dialog = open(ItmesDialogFragment.DIALOG_TAG_LOGOS);
        assertArrayEquals(new String[] {"3D", "Abstract", "Animal", "Alphabet", "Art", "Agriculture",
                "Automobile", "Birthday", "Beauty", "Business", "Coffee", "Computer", "Education", "Entertainment",
                "Esport", "Fashion", "Fitness", "Food", "Health", "Holiday", "Label", "Law", "Neon", "Photography",
                "Property", "Shopping", "Sports", "Travel", "Technology"}, tabTitles(dialog));

        // Page 28 is the last of the 29 logo categories, Technology, read from logos/28.
        RecyclerView items = currentItems(dialog, 28);
        String[] names = editor.getAssets().list("logos/28");
        assertEquals(names.length, items.getAdapter().getItemCount());
        // Glide loads off the main thread, so the test waits for the second cell's image before
        // tapping it.
        Looping.idleUntil(() -> ((ImageView) items.findViewHolderForAdapterPosition(1).itemView).getDrawable() != null);
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The expected pick is position 1, its asset name, the folder's item count, a 96 by 96
        // size measured from the file, the folder, and no long click. The dialog must be gone
        // afterwards.
        assertArrayEquals(new Object[] {1, names[1], names.length, 96, 96, "logos/28", false}, editor.picked);
        assertNull(editor.getSupportFragmentManager().findFragmentByTag(ItmesDialogFragment.DIALOG_TAG_LOGOS));
    }

    @Test
    public void shapeTagShowsTheShapeCategories() throws Exception {
        ItmesDialogFragment dialog = open(ItmesDialogFragment.DIALOG_TAG_SHAPE);
        assertArrayEquals(new String[] {"Animals", "Banners", "Basic", "Business", "Contact", "Object", "Shapes"}, tabTitles(dialog));

        currentItems(dialog, 6).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Index 5 of the record is the assets folder, so shape page 6 must report shapes/6.
        assertEquals("shapes/6", editor.picked[5]);
    }

    @Test
    public void anotherTagLeavesThePagerEmpty() {
        // A tag other than logos or shape must yield no adapter and no tabs.
        ItmesDialogFragment dialog = open(ItmesDialogFragment.DIALOG_TAG_BG);
        ViewPager pager = dialog.requireView().findViewById(R.id.viewpager_dialogfragment);
        assertNull(pager.getAdapter());
        assertEquals(0, tabTitles(dialog).length);
    }
}
