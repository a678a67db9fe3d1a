/*
 * Hosts one fragment below a toolbar, chosen from the integer type extra sent by the menu.
 * onCreate applies the saved theme, calls super.onCreate, inflates the layout, sets up the toolbar
 * and then places the fragment into the container, in that order.
 */
package com.Pelnevel.Neetsolvedpapers;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.syllabus.PrefKeys;
import app.syllabus.SyllabusFragment;
import app.syllabus.ViewIds;

import com.Pelnevel.Neetsolvedpapers.databinding.ActivitySolutionsBinding;

import utils.AppUtils;

public final class SolutionsActivity extends AppCompatActivity {
   private ActivitySolutionsBinding binding;

   private final void setupToolbar() {
      // The toolbar becomes the support action bar. Each getSupportActionBar result below is
      // checked for null on its own.
      this.setSupportActionBar(this.binding.toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(false);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowHomeEnabled(true);
      }

      this.binding.toolbar.setTitle("NEET Solved Papers 1998-2022");
      // Tapping the navigation icon closes this activity and returns to the previous screen.
      this.binding.toolbar.setNavigationOnClickListener(view -> this.finish());
   }

   // Type 0 shows the paper list, type 2 the syllabus; any other type leaves the container empty.
   private final void showInitialFragment() {
      // If the extra is missing, the type defaults to 0, so the paper list is shown.
      int type = this.getIntent().getIntExtra(PrefKeys.instance.getTypeKey(), 0);
      Fragment fragment;
      if (type != 0) {
         if (type != 2) {
            return;
         }

         fragment = new SyllabusFragment();
      } else {
         fragment = new PaperListFragment();
      }

      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      transaction.replace(ViewIds.fragmentContainer, fragment).commit();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      PrefKeys keys = PrefKeys.instance;
      // The theme preference defaults to 0 when none is stored. It is applied before
      // super.onCreate and before the layout is inflated.
      AppUtils.applyTheme(this, this.getSharedPreferences(keys.getThemePrefsName(), MODE_PRIVATE).getInt(keys.getThemeKey(), 0));
      super.onCreate(savedInstanceState);
      this.binding = ActivitySolutionsBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      this.setupToolbar();
      this.showInitialFragment();
   }
}
