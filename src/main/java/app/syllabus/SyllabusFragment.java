/*
 * Builds a list screen around the fragment lifecycle. onAttach keeps the context, and onCreateView
 * inflates the binding that onDestroyView clears. In between, onViewCreated starts an ad load,
 * wires the RecyclerView and click handler, and seeds the list once through SyllabusSeeds. The
 * interstitialAd field is shared: the load callbacks set or clear it, and the click handler shows
 * it and requests a new one after the item opens. Static accessors let the anonymous callbacks
 * reach the private members.
 */
package app.syllabus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chapter.list.ItemListAdapter;

import com.Pelnevel.Neetsolvedpapers.PdfActivity;

import databinding.PaperListBinding;

import app.model.PaperItem;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

/**
 * Lists the SyllabusSeeds entries and opens a tapped one in PdfActivity, going through the stored
 * interstitial first when one is held.
 */
public final class SyllabusFragment extends Fragment {
    /**
     * A single static seeder shared by all instances. Its constructor is private, so only this
     * outer class can create one.
     */
    public static final SyllabusSeeds seeds = new SyllabusSeeds();
	/**
	 * Set by the load callbacks and cleared once an ad shows or fails to show; while it is null, a
	 * tap opens the item at once.
	 */
	private InterstitialAd interstitialAd;
    /**
     * Created once per fragment and kept when the view is recreated, which is why onViewCreated
     * seeds it only while it is empty.
     */
    private final ArrayList<PaperItem> items;
    /**
     * Stored in onAttach; the ad load and the click handler's show call both read it.
     */
    private Context context;
    private PaperListBinding binding;

    public SyllabusFragment() {
        this.items = new ArrayList<>();
    }

	/**
	 * Static accessors for the anonymous callbacks below; each one only reads or writes the given
	 * instance's field or calls its private method.
	 */
	protected static ArrayList<PaperItem> getItems(SyllabusFragment inst) {
		return inst.items;
	}

	protected static Context getContext(SyllabusFragment inst) {
		return inst.context;
	}

	protected static InterstitialAd getInterstitialAd(SyllabusFragment inst) {
		return inst.interstitialAd;
	}

	protected static void reloadInterstitial(SyllabusFragment inst) {
		inst.loadInterstitial();
    }

	protected static void openItem(SyllabusFragment inst, ArrayList<PaperItem> items, int position) {
		inst.startPdfActivity(items, position);
    }

	protected static void setInterstitialAd(SyllabusFragment inst, InterstitialAd value) {
		inst.interstitialAd = value;
    }

	/**
	 * Non-null only between onCreateView and onDestroyView.
	 */
	private PaperListBinding getBinding() {
        return this.binding;
    }

    private void loadInterstitial() {
        AdRequest adRequest = (new AdRequest.Builder()).build();
        PrefKeys prefKeys = PrefKeys.instance;
        // When ads are disabled, no load starts and interstitialAd keeps whatever it already held.
        if (!prefKeys.isEnabled()) {
            return;
        }

        Context context1 = this.context;
        // Loads with the application context and the ad unit id from PrefKeys. The result arrives
        // later through the callback, which stores the ad or clears the field.
        InterstitialAd.load(context1.getApplicationContext(), prefKeys.getAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // After a failed load no ad is stored, so the next tap opens the item directly.
                setInterstitialAd(SyllabusFragment.this, null);
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                setInterstitialAd(SyllabusFragment.this, interstitialAd);
            }
        });
    }

    /**
     * The file and filename extras are always put. The PrefKeys pdf extra is added only when the
     * item has extra values, and it carries only element 0; an empty array there throws
     * ArrayIndexOutOfBoundsException.
     */
    private void startPdfActivity(ArrayList<PaperItem> items, int position) {
        // This no-argument getContext() is Fragment's own method, not the static accessor of the
        // same name.
        Intent intent = new Intent(this.getContext(), PdfActivity.class);
        intent.putExtra("file", items.get(position).getFile());
        intent.putExtra("filename", items.get(position).getFileName());
        if (items.get(position).getExtraValues() != null) {
            String extraKey = PrefKeys.instance.getPdfExtraKey();
            String[] extraValues = items.get(position).getExtraValues();
            intent.putExtra(extraKey, extraValues != null ? extraValues[0] : null);
        }

        this.startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ad load starts before the isAdded check, so it runs even when the setup below is
        // skipped.
        loadInterstitial();
        // Replace the VM policy with one that has no checks enabled.
        StrictMode.setVmPolicy((new StrictMode.VmPolicy.Builder()).build());
        // When isAdded() is false, the list is neither wired to an adapter nor seeded.
        if (!this.isAdded()) {
            return;
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // Tells RecyclerView that item changes don't alter its own size.
        getBinding().recyclerView.setHasFixedSize(true);
        Context hContext = this.getContext();
        // Without a context from getContext(), no adapter is set, but the list is still seeded below.
        if (hContext != null) {
            // The adapter is handed this.items, which populate fills below, after the adapter is
            // set.
            getBinding().recyclerView.setAdapter(new ItemListAdapter(this.items, hContext, new ItemListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final int position) {
                    // When an ad is stored, the item opens only from its dismissed callback; otherwise it
                    // opens straight away.
                    if (getInterstitialAd(SyllabusFragment.this) != null) {
                        InterstitialAd interstitialAd = getInterstitialAd(SyllabusFragment.this);
                        if (interstitialAd != null) {
                            // A new callback is set on each tap, replacing any earlier one and
                            // capturing this tap's position.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // This callback runs later, so isAdded() is checked again before
                                    // opening.
                                    if (!SyllabusFragment.this.isAdded()) {
                                        return;
                                    }
                                    SyllabusFragment fragment = SyllabusFragment.this;
                                    openItem(fragment, getItems(fragment), position);
                                    reloadInterstitial(SyllabusFragment.this);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // An ad that can't be shown is dropped, and the item opens as
                                    // after a dismissed ad.
                                    setInterstitialAd(SyllabusFragment.this, null);
                                    this.onAdDismissedFullScreenContent();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Clearing the field as soon as the ad appears means each ad
                                    // is used once; a new one is requested only when the item
                                    // opens after dismissal.
                                    setInterstitialAd(SyllabusFragment.this, null);
                                }
                            });
                        }

                        // The field is read again after the callback is registered, and show is
                        // called only on a non-null instance.
                        interstitialAd = getInterstitialAd(SyllabusFragment.this);
                        if (interstitialAd != null) {
                            Context context = getContext(SyllabusFragment.this);
                            // The context stored in onAttach is cast to Activity for show.
                            interstitialAd.show((Activity) context);
                        }

                    } else {
                        // With no ad stored, the item opens at once and a new load starts, so a
                        // later tap may get an ad.
                        SyllabusFragment fragment = SyllabusFragment.this;
                        openItem(fragment, getItems(fragment), position);
                        reloadInterstitial(SyllabusFragment.this);
                    }
                }
            }));
        }

        // Seeding only an empty list stops the three entries from being added again when the view
        // is recreated on a surviving fragment; the list stays at size 3.
        if (this.items.isEmpty()) {
            seeds.populate(this.items);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the root is returned for the framework to attach.
        this.binding = PaperListBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, getBinding returns null until the next onCreateView.
        this.binding = null;
    }

    public static final class SyllabusSeeds {
        /**
         * Appends to the given list. The numbering below covers the whole list, so any entries
         * already present are renumbered from 1, ahead of the new ones.
         */
        public final void populate(ArrayList<PaperItem> list) {
            // 16380 leaves the optional arguments at their default values.
            list.add(new PaperItem( "Physics Syllabus NEET", "syllabus_physics_2024", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null ));

            list.add(new PaperItem( "Biology Syllabus NEET", "syllabus_biology_2024", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null ));

            list.add(new PaperItem( "Chemistry Syllabus NEET", "syllabus_chemistry_2024", null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null ));

            // Number the entries "1.", "2.", ...
            int index = 0;
            // count is read after the three adds, so it includes every entry: a list that was
            // empty gets "1.", "2." and "3.".
            int count = list.size();
            int number = 0;
            do {
                // Checked before each step, so populate ends by returning from inside the loop,
                // never by falling out of it.
                if (index >= count) return;
                ++number;
                PaperItem item = list.get(index);
                item.setNumber(number + ".");

                ++index;
            } while(true);
        }

        private SyllabusSeeds() {
        }

    }
}
