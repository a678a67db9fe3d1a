/*
 * Shows a one-column list of three menu entries and, on a tap, starts an activity for the tapped
 * row, passing its title and its position as extras. onAttach keeps the context, onCreateView
 * inflates the binding, and onViewCreated builds the adapter over the items list and fills that
 * list once if it is empty. The position also goes out as the type extra that SolutionsActivity
 * reads to choose its fragment, so the order of entries in populateItems must stay in step with
 * openItem and with that activity.
 */
package com.Pelnevel.Neetsolvedpapers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.chapter.list.ThemeListAdapter;

import app.syllabus.DrawableIds;
import app.syllabus.PrefKeys;

import com.Pelnevel.Neetsolvedpapers.neet_unsolved.Chap1Activity;

import databinding.FragmentListBinding;

import app.model.MenuItem2;

import java.util.ArrayList;

public final class GridMenuFragment extends Fragment {
   /**
    * Shared factory instance; the private constructor of Factory leaves this as the only way to
    * reach newInstance.
    */
   public static final GridMenuFragment.Factory FACTORY = new GridMenuFragment.Factory();
   public ThemeListAdapter main_adapterText;
   private Context mContext;
   private FragmentListBinding binding;
   /**
    * Handed to the adapter and indexed by position in launchActivity. It belongs to the fragment
    * instance, so it outlives a destroyed view and is filled only once.
    */
   private final ArrayList<MenuItem2> items = new ArrayList<>();

   // Positions 0 and 2 open SolutionsActivity, position 1 opens the unsolved papers.
   private final void openItem(View v, int position) {
      Class<?> targetActivity;
      switch(position) {
      case 0:
      case 2:
         targetActivity = SolutionsActivity.class;
         break;
      case 1:
         targetActivity = Chap1Activity.class;
         break;
      default:
         // Any position outside 0 to 2 starts nothing.
         return;
      }

      this.launchActivity(position, targetActivity);
   }

   /**
    * The position does two jobs: it selects the item whose title goes out under both the title and
    * heading keys, and it is itself sent as the type. For example, tapping row 2 sends type 2,
    * which SolutionsActivity turns into the syllabus screen.
    */
   private final void launchActivity(int position, Class<?> targetActivity) {
      Intent intent = new Intent(this.getActivity(), targetActivity);
      PrefKeys keys = PrefKeys.instance;
      intent.putExtra(keys.getTitleKey(), this.items.get(position).getTitle());
      intent.putExtra(keys.getTypeKey(), position);
      intent.putExtra(keys.getHeadingKey(), this.items.get(position).getTitle());
      this.startActivity(intent);
   }

   private final FragmentListBinding getBinding() {
      return this.binding;
   }

   private final void setupRecyclerView(View view) {
      ArrayList<MenuItem2> list = this.items;
      Context context = this.mContext;
      ThemeListAdapter.OnThemeClickListener listener = new ThemeListAdapter.OnThemeClickListener() {
         @Override
         public void onThemeClick(int position, ImageView image) {
            GridMenuFragment.this.openItem(view, position);
         }
      };
      this.setAdapter(new ThemeListAdapter(list, context, listener));
      FragmentActivity activity = this.getActivity();
      // A span count of 1 makes the grid a single vertical column.
      GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 1);
      this.getBinding().recyclerView.setHasFixedSize(true);
      this.getBinding().recyclerView.setLayoutManager(mLayoutManager);
      this.getBinding().recyclerView.setAdapter(this.getAdapter());
      // This runs after the adapter is attached. On a recreated view the list already holds three
      // entries, so none are added twice.
      if (this.items.isEmpty()) {
         this.populateItems();
      }

   }

   private final void populateItems() {
      this.items.add(new MenuItem2("NEET Solved Papers 1998-2023\n (Fully Offline)", DrawableIds.solvedIcon, 0, null, null, null, null, false, 252, null));
      this.items.add(new MenuItem2("NEET Unsolved Papers 1998-2023", DrawableIds.unsolvedIcon, 0, null, null, null, null, false, 252, null));
      this.items.add(new MenuItem2("NEET Syllabus \n (Fully Offline)", DrawableIds.unsolvedIcon, 0, null, null, null, null, false, 252, null));
   }

   public final ThemeListAdapter getAdapter() {
      return this.main_adapterText;
   }

   public final void setAdapter(ThemeListAdapter adapter) {
      this.main_adapterText = adapter;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setupRecyclerView(view);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.mContext = context;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The binding is valid only from here until onDestroyView clears it, so getBinding must not
      // be used outside that window.
      this.binding = FragmentListBinding.inflate(inflater, container, false);
      CoordinatorLayout root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   public static final class Factory {
      private Factory() {
      }

      public final GridMenuFragment newInstance() {
         GridMenuFragment menuGridFragment = new GridMenuFragment();
         // Each instance gets an empty arguments bundle.
         menuGridFragment.setArguments(new Bundle());
         return menuGridFragment;
      }
   }
}
