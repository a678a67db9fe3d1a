/*
 * Hosts one fragment, chosen by an intent extra, under a toolbar whose back arrow behaves like the
 * system back button. onCreate may apply a stored theme and inflates the view binding. It then
 * sets up the toolbar and loads the fragment, in that order, because the toolbar setup reads the
 * binding.
 */
package com.Pelnevel.Neetsolvedpapers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.Pelnevel.Neetsolvedpapers.databinding.ActivitySolutionsBinding;
import app.syllabus.PrefKeys;
import app.syllabus.SyllabusFragment;
import utils.AppUtils;

/**
 * An AppCompat activity whose content is a single fragment container; its only field is the view
 * binding.
 */
public final class Solutions_Activity extends AppCompatActivity {

    /**
     * Set in onCreate before setupToolbar runs, which reads it and would fail if it were still
     * null.
     */
    private ActivitySolutionsBinding binding;


    private final void setupToolbar(){
        // The toolbar must become the support action bar before getSupportActionBar returns it for
        // the display options below. Each option is skipped if no action bar is present.
        setSupportActionBar(binding.toolbar);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null)  actionbar.setDisplayShowTitleEnabled(false);
        ActionBar actionbar1 = getSupportActionBar();
        if (actionbar1 != null)  actionbar1.setDisplayHomeAsUpEnabled(true);
        ActionBar actionbar2 = getSupportActionBar();
        if(actionbar2!=null)actionbar2.setDisplayShowHomeEnabled(true);

        Toolbar toolbar = binding.toolbar;
        toolbar.setTitle("23 years NEET Solved Papers");
        // Tapping the navigation icon runs the same handling as the system back button.
        binding.toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        Solutions_Activity.this.onBackPressed();
                    }
                });
    }

    private final void loadFragment() {
        Fragment fragment = null;
        Intent intent = getIntent();
        // A missing extra reads as 0 and opens PaperListFragment, and 2 opens
        // SyllabusFragment. Any other value returns early and leaves the container empty.
        int type = intent.getIntExtra(PrefKeys.instance.getTypeKey(), 0);

        if (type != 0) {
            if (type != 2){
                return;
            }
            fragment = new SyllabusFragment();
        } else {
            fragment = new PaperListFragment();
        }
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding the new one.
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The first-run flag reads as false when missing. In that case the theme is chosen from
        // the saved index, defaulting to 0. This runs before super.onCreate so the theme is in
        // place before any view is inflated.
        if (!getSharedPreferences(PrefKeys.instance.getThemePrefsName(), Context.MODE_PRIVATE)
                .getBoolean(PrefKeys.instance.getFirstRunKey(),false)){
            SharedPreferences themePrefs = getSharedPreferences(PrefKeys.instance.getThemePrefsName(),Context.MODE_PRIVATE);
            int themeIndex = themePrefs.getInt(PrefKeys.instance.getThemeKey(),0);
            AppUtils.applyTheme(this,themeIndex);
        }
        super.onCreate(savedInstanceState);
        ActivitySolutionsBinding inflated = ActivitySolutionsBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());

        // The toolbar setup comes after setContentView because it reads the inflated binding.
        this.setupToolbar();
        this.loadFragment();
    }
}
