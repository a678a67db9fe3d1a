/*
 * Lists the papers and opens the tapped one in PdfActivity, showing an interstitial ad first when
 * one has loaded. onAttach stores the host context, which is used both to load ads and, cast to an
 * Activity, to show them. onViewCreated requests an ad, attaches the adapter over the items list
 * and fills that list once with the factory's entries. The interstitialAd field is the state
 * shared by the load callback, the tap handler and the full-screen callbacks: a successful load
 * sets it, and a failed load, a shown ad or a failed show clear it. After each paper is opened
 * another ad is requested, so ads alternate with openings only as fast as loads complete.
 */
package com.Pelnevel.Neetsolvedpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chapter.list.ItemListAdapter;

import app.syllabus.LookupTables;
import app.syllabus.PrefKeys;

import databinding.PaperListBinding;

import app.model.PaperItem;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.strings.StringTable;

import java.util.ArrayList;

public final class PaperListFragment extends Fragment {
    /**
     * Its private constructor leaves FACTORY as the only instance.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Appends 37 entries to the given list, each with two strings from StringTable. Four of
         * them also carry a table from LookupTables and a different trailing value, and openPdf
         * sends the first element of that table as an extra. Because the entries are appended, the
         * caller passes an empty list so they are added only once.
         */
        public final void addDefaultItems(ArrayList<PaperItem> list) {
            list.add(new PaperItem(StringTable.lookup(-32479208155838L), StringTable.lookup(-32577992403646L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-32620942076606L), StringTable.lookup(-32754086062782L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-32827100506814L), StringTable.lookup(-32925884754622L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-32968834427582L), StringTable.lookup(-33101978413758L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-33174992857790L), StringTable.lookup(-33273777105598L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-33316726778558L), StringTable.lookup(-33415511026366L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-33458460699326L), StringTable.lookup(-33600194620094L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-33673209064126L), StringTable.lookup(-33771993311934L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-33814942984894L), StringTable.lookup(-33952381938366L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            // From here some entries use StringTable.get rather than lookup, and they carry a
            // LookupTables array. Only entries with such an array produce the extra key in
            // openPdf.
            list.add(new PaperItem(StringTable.get(-34025396382398L), StringTable.get(-34124180630206L), null, false, false, false, null, null, false, null, 0, 0, 0, LookupTables.instance.getTableAux25(), 8188, null));
            list.add(new PaperItem(StringTable.get(-34167130303166L), StringTable.get(-34265914550974L), null, false, false, false, null, null, false, null, 0, 0, 0, LookupTables.instance.getTableAux26(), 8188, null));
            list.add(new PaperItem(StringTable.get(-34308864223934L), StringTable.get(-34450598144702L), null, false, false, false, null, null, false, null, 0, 0, 0, LookupTables.instance.getTableAux28(), 8188, null));
            list.add(new PaperItem(StringTable.lookup(-34506432719550L), StringTable.lookup(-34648166640318L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-34704001215166L), StringTable.lookup(-34807080430270L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.get(-34854325070526L), StringTable.get(-34987469056702L), null, false, false, false, null, null, false, null, 0, 0, 0, LookupTables.instance.getTableAux29(), 8188, null));
            list.add(new PaperItem(StringTable.lookup(-35047598598846L), StringTable.lookup(-35150677813950L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-35197922454206L), StringTable.lookup(-35301001669310L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-35348246309566L), StringTable.lookup(-35468505393854L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-35532929903294L), StringTable.lookup(-35657483954878L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-35726203431614L), StringTable.lookup(-35846462515902L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-35910887025342L), StringTable.lookup(-36035441076926L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-36104160553662L), StringTable.lookup(-36224419637950L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-36288844147390L), StringTable.lookup(-36413398198974L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-36482117675710L), StringTable.lookup(-36602376759998L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-36666801269438L), StringTable.lookup(-36791355321022L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-36860074797758L), StringTable.lookup(-36963154012862L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-37010398653118L), StringTable.lookup(-37130657737406L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-37195082246846L), StringTable.lookup(-37319636298430L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-37388355775166L), StringTable.lookup(-37491434990270L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-37538679630526L), StringTable.lookup(-37641758845630L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-37689003485886L), StringTable.lookup(-37792082700990L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-37839327341246L), StringTable.lookup(-37942406556350L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-37989651196606L), StringTable.lookup(-38092730411710L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-38139975051966L), StringTable.lookup(-38243054267070L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-38290298907326L), StringTable.lookup(-38393378122430L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-38440622762686L), StringTable.lookup(-38543701977790L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));
            list.add(new PaperItem(StringTable.lookup(-38590946618046L), StringTable.lookup(-38694025833150L), null, false, false, false, null, null, false, null, 0, 0, 0, null, 16380, null));

            // Number the entries "1.", "2.", ... in list order.
            int index = 0;
            // The count starts at the head of the list, not at the first new entry, so anything
            // already in the list is renumbered as well. Starting from an empty list, this gives
            // "1." through "37.".
            for (PaperItem paperItem : list) {
                ++index;
                paperItem.setNumber(index + ".");
            }

        }
    }

    /**
     * Owned by the fragment instance, so the list survives view recreation, and onViewCreated
     * refills it only when it is empty.
     */
    private final ArrayList<PaperItem> items = new ArrayList<>();
    /**
     * Non-null only while a loaded ad is waiting to be shown; the tap handler uses null to mean
     * the paper opens at once.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned in onAttach. It must be non-null before loadInterstitialAd or a show, and it must
     * be an Activity for the cast in the tap handler.
     */
    public Context hostContext;
    private PaperListBinding binding;
    public static final Factory FACTORY = new Factory();

    private final PaperListBinding getBinding() {
        return this.binding;
    }

    /**
     * The load is asynchronous, and its result lands in the interstitialAd field through the
     * callback. When PrefKeys reports that the feature is disabled, nothing is requested and the
     * field keeps its current value.
     */
    private final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (PrefKeys.instance.isEnabled()) {
            // The application context is used for loading, so the request does not hold on to the
            // host activity.
            InterstitialAd.load(this.getHostContext().getApplicationContext(), PrefKeys.instance.getAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    PaperListFragment.this.interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    PaperListFragment.this.interstitialAd = ad;
                }
            });
        }

    }

    /**
     * Sends the item's source and title under two keys taken from StringTable. The PrefKeys extra
     * is added only when the item has a table, and then only its first element is sent. The index
     * must be within the list, or get throws before anything starts.
     */
    private final void openPdf(ArrayList<PaperItem> list, int index) {
        Intent intent = new Intent(this.getContext(), PdfActivity.class);
        intent.putExtra(StringTable.lookup(-32350359136958L), list.get(index).getSource());
        intent.putExtra(StringTable.lookup(-32371833973438L), list.get(index).getTitle());
        if (list.get(index).getTable() != null) {
            String key = PrefKeys.instance.getPdfExtraKey();
            String[] table = list.get(index).getTable();
            intent.putExtra(key, table != null ? table[0] : null);
        }

        this.startActivity(intent);
    }

    public final Context getHostContext() {
        return this.hostContext;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts before the isAdded check, so it also runs on passes that return early.
        this.loadInterstitialAd();
        // Replaces the process-wide VM policy with one built from an empty builder.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // When isAdded() is false nothing below runs, and the list is neither attached nor filled on
        // this pass.
        if (!this.isAdded()) {
            return;
        }

        // A LinearLayoutManager with default settings lays the papers out as a vertical scrolling
        // list.
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.getBinding().recyclerView.setHasFixedSize(true);
        Context context = this.getContext();
        // When getContext() yields null no adapter is attached, but the items below are still added.
        if (context != null) {
            this.getBinding().recyclerView.setAdapter(new ItemListAdapter(this.items, context, new ItemListAdapter.OnItemClickListener() {
                // A loaded interstitial is shown first and the paper opens once it is dismissed.
                @Override
                public void onItemClick(int position) {
                    if (PaperListFragment.this.interstitialAd != null) {
                        // The callback's handlers reach back to the fragment through
                        // PaperListFragment.this, so they act on the fragment's current state when
                        // the ad closes, not on the state at tap time.
                        InterstitialAd ad = PaperListFragment.this.interstitialAd;
                        if (ad != null) {
                            // The callback is set before the ad is shown, so that its dismissed handler
                            // opens the tapped paper and requests the next ad.
                            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Position is captured at tap time. When isAdded() is false the
                                    // paper is not opened and no new ad is requested.
                                    if (!PaperListFragment.this.isAdded()) {
                                        return;
                                    }

                                    PaperListFragment.this.openPdf(PaperListFragment.this.items, position);
                                    PaperListFragment.this.loadInterstitialAd();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError error) {
                                    // An ad that can't be shown is dropped, and the paper opens
                                    // as after a dismissed ad.
                                    PaperListFragment.this.interstitialAd = null;
                                    // This calls the anonymous callback's own dismissed handler,
                                    // so the isAdded check and the fresh ad request apply here
                                    // too.
                                    this.onAdDismissedFullScreenContent();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // The field is cleared once the ad is on screen, so that the
                                    // same ad object is not shown on a second tap. A replacement
                                    // is requested only after dismissal.
                                    PaperListFragment.this.interstitialAd = null;
                                }
                            });
                        }

                        InterstitialAd shownAd = PaperListFragment.this.interstitialAd;
                        if (shownAd != null) {
                            Context hostContext = PaperListFragment.this.getHostContext();
                            // The cast requires the context passed to onAttach to be an Activity;
                            // any other Context throws ClassCastException here.
                            shownAd.show((Activity) hostContext);
                        }
                    } else {
                        // With no ad ready, the paper opens immediately and a load begins, so a
                        // later tap may find an ad waiting.
                        PaperListFragment.this.openPdf(PaperListFragment.this.items, position);
                        PaperListFragment.this.loadInterstitialAd();
                    }
                }
            }));
        }

        // The list is filled after the adapter is attached. When the view is created again the
        // list is already full, so no entries are duplicated.
        if (this.items.isEmpty()) {
            PaperListFragment.FACTORY.addDefaultItems(this.items);
        }
    }

    public final void setHostContext(Context hostContext) {
        this.hostContext = hostContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.setHostContext(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is valid only from here until onDestroyView sets it to null.
        this.binding = PaperListBinding.inflate(inflater, container, false);
        CoordinatorLayout root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
