/*
 * Shows a paged list of notification documents read from Firestore through a separately named
 * FirebaseApp, sorted descending on one field. onCreate applies a theme, inflates the binding and
 * builds the toolbar and the list. It then calls initFirestore, which finds or creates that app,
 * enables offline persistence and loads the first page. Later pages are fetched from the scroll
 * listener when the last row becomes visible, continuing after lastDocument. Both loaders append
 * to the shared items list that the adapter displays, and both set allLoaded once a page comes
 * back short. Tapping a row opens NotificationInside with that row's id and type.
 */
package com.Pelnevel.Neetsolvedpapers.notification;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.list.NotificationAdapter;
import app.model.MenuItem2;
import app.syllabus.PrefKeys;
import com.Pelnevel.Neetsolvedpapers.MainActivity;
import com.Pelnevel.Neetsolvedpapers.databinding.AllNotificationBinding;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.internal.Intrinsics;

import utils.AppUtils;

import app.strings.StringTable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public final class AllNotification extends AppCompatActivity {
    /**
     * Set in onCreate before any query starts; the query callbacks read it to hide the progress
     * bars.
     */
    private AllNotificationBinding binding;

    /**
     * This list is passed to the adapter and appended to by both page loaders. The click listener
     * indexes it by adapter position, so rows and list entries must stay in the same order.
     */
    private final ArrayList<MenuItem2> items = new ArrayList();

    /**
     * Becomes true once a page returns fewer documents than the page size. After that, the scroll
     * listener stops requesting more pages.
     */
    private boolean allLoaded;
    /**
     * The paging cursor: the last document of the most recent page, passed to startAfter so the
     * next page begins after it.
     */
    public DocumentSnapshot lastDocument;
    /**
     * Item count recorded the last time the scroll listener fired a load. With 10 items, the last
     * visible position at 9 and this field at 0, a load fires and the field becomes 10. Further
     * scroll events at the same end do nothing until the count changes.
     */
    private int lastItemCount;

    /**
     * Set in initFirestore and reused by the scroll listener for every later page.
     */
    public Query collection;
    public NotificationAdapter adapter;

    private final void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AllNotification.this.onBackPressed();
            }
        });
        ActionBar actionbar = this.getSupportActionBar();
        if(actionbar!=null){
            actionbar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionbar1 = this.getSupportActionBar();
        if(actionbar1!=null){
            actionbar1.setDisplayShowHomeEnabled(true);
        }
        // The title text comes from the string table.
        Toolbar toolbar = binding.toolbar;
        toolbar.setTitle(StringTable.get(-15544261244406L));
    }

    private final void initFirestore() {
        // This starting value is replaced below, either by a named app found in the list or by a
        // newly initialized one.
        FirebaseApp app = FirebaseApp.getInstance();
        FirebaseOptions options;
        FirebaseOptions.Builder builder = new FirebaseOptions.Builder();
        builder.setApiKey(StringTable.get(-13452612171254L));
        builder.setApplicationId(StringTable.get(-13624410863094L));
        builder.setDatabaseUrl(StringTable.get(-13804799489526L));
        builder.setProjectId(StringTable.get(-13968008246774L));
        options = builder.build();
        // Existing apps are searched first because initializing a second FirebaseApp with a name
        // already in use throws. The loop has no break, so the last match wins.
        List<FirebaseApp> apps = FirebaseApp.getApps(this);
        boolean find = false;

        for (FirebaseApp it : apps) {
            Log.d(StringTable.get(-14363145238006L), it.toString());
            if (Intrinsics.areEqual(it.getName(), StringTable.get(-14431864714742L))) {
                app = it;
                find = true;
            }
        }

        // A new app is created from the options built above only when no app with that name exists
        // in this process.
        if (!find) {
            app = FirebaseApp.initializeApp(this, options, StringTable.get(-14474814387702L));
        }

        FirebaseFirestoreSettings.Builder settingsBuilder = new FirebaseFirestoreSettings.Builder();
        // Offline persistence lets queries return locally cached documents. The settings are
        // applied before the instance is first used for a collection.
        settingsBuilder.setPersistenceEnabled(true);
        FirebaseFirestoreSettings settings = settingsBuilder.build();
        FirebaseFirestore firestore = FirebaseFirestore.getInstance(app);
        firestore.setFirestoreSettings(settings);
        CollectionReference collectionRef = firestore.collection(StringTable.get(-15106174580214L));
        this.collection = collectionRef;
        // The collection reference is kept as a Query so later pages can add ordering, limits and
        // a cursor to it.
        this.loadFirstPage(collectionRef);
    }

    private final void setupRecyclerView() {
        // The click handler opens NotificationInside with the id and type of the item at the
        // tapped position.
        adapter = new NotificationAdapter( items,this, new NotificationAdapter.ItemClickListener() {
            @Override
            public  void onItemClick(View v, int position, ImageView imageView) {
                Intent intent = new Intent(AllNotification.this, NotificationInside.class);
                intent.putExtra(PrefKeys.instance.getLinkKey(),items.get(position).getId());
                intent.putExtra(PrefKeys.instance.getTypeKey(),items.get(position).getType());
                AllNotification.this.startActivity(intent);
            }
        });
        // A grid with one span lays the items out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fires only when the last row is visible and the item count differs from the one
                // recorded at the previous trigger, so one scroll gesture does not send repeated
                // requests for the same page.
                if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1 && lastItemCount != layoutManager.getItemCount()
                ) {
                    Log.d(StringTable.get(-17047499798006L), StringTable.get(-17064679667190L)+layoutManager.getItemCount());
                    // The count is recorded before the allLoaded check. Once everything is loaded,
                    // no request follows even though the count is updated.
                    lastItemCount = layoutManager.getItemCount();
                    if (allLoaded)
                        return;

                    ProgressBar loadMoreProgress = binding.loadMoreProgress;
                    loadMoreProgress.setVisibility(View.VISIBLE);


                    // Each later page is limited to the page size, ordered descending on the same
                    // kind of field and started after lastDocument.
                    AllNotification.this.getCollection().limit(PrefKeys.instance.getPageSize()).orderBy(StringTable.get(-17223593457142L), Query.Direction.DESCENDING).startAfter(getLastDocument()).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public final void onSuccess(QuerySnapshot result) {
                            // lastDocument is updated for every document, so after the loop it
                            // points at the final document of this page. A document without the
                            // timestamp field throws inside this callback.
                            for (QueryDocumentSnapshot element : result) {
                                Log.d(StringTable.get(-17266543130102L),String.valueOf(result.size()));
                                lastDocument = element;
                                Object value = element.getData().get(StringTable.get(-17352442476022L));
                                if (value == null) {
                                    throw new NullPointerException(StringTable.get(-17395392148982L));
                                }

                                Timestamp timestamp = (Timestamp)value;
                                // The timestamp is formatted as text with a SimpleDateFormat
                                // pattern taken from the string table.
                                items.add(new MenuItem2(String.valueOf(element.getData().get(StringTable.get(-17683154957814L))), 0,0 ,(new SimpleDateFormat(StringTable.get(-17760464369142L))).format(timestamp.toDate()),String.valueOf(element.getData().get(StringTable.get(-17704629794294L))) , String.valueOf(element.getData().get(StringTable.get(-17743284499958L))),null,false,134,null));
                            }

                            // notifyDataSetChanged redraws the whole list after the new items are
                            // appended.
                            adapter.notifyDataSetChanged();
                            ProgressBar bottomProgress = binding.loadMoreProgress;
                            bottomProgress.setVisibility(View.INVISIBLE);
                            ProgressBar centerProgress = binding.progressBar;
                            centerProgress.setVisibility(View.GONE);
                            // With a page size of 10, a page of 4 sets allLoaded. A page of
                            // exactly 10 leaves it false, so one more request is made, which
                            // returns 0 and then sets it.
                            if (result.size() < PrefKeys.instance.getPageSize()) {
                                AllNotification.this.setAllLoaded(true);
                            }
                        }
                    }).addOnFailureListener(new OnFailureListener(){
                        @Override
                        public final void onFailure(Exception exception) {
                            AppUtils.showMessage(AllNotification.this, exception.toString());
                            ProgressBar progress = binding.progressBar;
                            progress.setVisibility(View.GONE);
                            progress = binding.loadMoreProgress;
                            progress.setVisibility(View.INVISIBLE);
                        }
                    });

                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });
        if (items.isEmpty()) {
            showEmptyState();
        }

    }

    private final void showEmptyState() {

    }

    /**
     * Loads the first page with no cursor. Its results set lastDocument, which the scroll listener
     * then uses to continue paging.
     */
    private final void loadFirstPage(Query query) {
        query.orderBy(StringTable.get(-15329512879606L), Query.Direction.DESCENDING).limit(PrefKeys.instance.getPageSize()).get().addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public final void onSuccess(QuerySnapshot result) {
                // As with later pages, each document becomes lastDocument in turn and must carry
                // the timestamp field.
                for (QueryDocumentSnapshot element : result) {
                    AllNotification.this.lastDocument = element;
                    Object value = element.getData().get(StringTable.get(-16132671763958L));
                    if (value == null) {
                        throw new NullPointerException(StringTable.get(-16175621436918L));
                    }

                    Timestamp timestamp = (Timestamp) value;
                    items.add(new MenuItem2(String.valueOf(element.getData().get(StringTable.get(-16463384245750L))), 0,0 ,(new SimpleDateFormat(StringTable.get(-16540693657078L))).format(timestamp.toDate()),String.valueOf(element.getData().get(StringTable.get(-16484859082230L))) , String.valueOf(element.getData().get(StringTable.get(-16523513787894L))),null,false,134,null));

                }
                ProgressBar progress = binding.loadMoreProgress;
                progress.setVisibility(View.INVISIBLE);
                progress = binding.progressBar;
                progress.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                // A short first page sets allLoaded immediately, so scrolling never requests a
                // second page.
                if (result.size() < PrefKeys.instance.getPageSize()) {
                    AllNotification.this.setAllLoaded(true);
                }
            }
        }).addOnFailureListener(new OnFailureListener(){
            @Override
            public  void onFailure(Exception exception) {
                AppUtils.showMessage(AllNotification.this, exception.toString());
                ProgressBar progress = binding.progressBar;
                progress.setVisibility(View.GONE);
                progress = binding.loadMoreProgress;
                progress.setVisibility(View.INVISIBLE);
            }
        });
    }

    public final boolean isAllLoaded() {
        return this.allLoaded;
    }

    public final DocumentSnapshot getLastDocument() {
        return this.lastDocument;
    }

    public final int getLastItemCount() {
        return this.lastItemCount;
    }

    public final Query getCollection() {
        return this.collection;
    }

    public final NotificationAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAllLoaded(boolean allLoaded) {
        this.allLoaded = allLoaded;
    }

    public final void setLastDocument(DocumentSnapshot lastDocument) {
        this.lastDocument = lastDocument;
    }

    public final void setLastItemCount(int lastItemCount) {
        this.lastItemCount = lastItemCount;
    }

    @Override
    public void onBackPressed() {
        // When the intent carries this string extra, MainActivity is started in a fresh cleared
        // task and this activity finishes. super.onBackPressed still runs afterwards.
        if(getIntent().getStringExtra(StringTable.get(-16038182483446L))!=null){
            Intent intent = new Intent(this,MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            this.finish();
        }
        super.onBackPressed();
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        // The stored theme is applied before super.onCreate so it is in place before any view is
        // inflated, just as in Solutions_Activity.
        if (!getSharedPreferences(PrefKeys.instance.getThemePrefsName(), Context.MODE_PRIVATE)
                .getBoolean(PrefKeys.instance.getFirstRunKey(),false)){
            SharedPreferences themePrefs = getSharedPreferences(PrefKeys.instance.getThemePrefsName(),Context.MODE_PRIVATE);
            int themeIndex = themePrefs.getInt(PrefKeys.instance.getThemeKey(),0);
            AppUtils.applyTheme(this,themeIndex);
        }
        super.onCreate(savedInstanceState);
        AllNotificationBinding inflated = AllNotificationBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;
        this.setContentView(inflated.getRoot());
        this.setupToolbar();
        this.setupRecyclerView();
        // The centre spinner stays visible until the first page arrives, the bottom spinner shows
        // only while a later page loads, and the button is hidden.
        ProgressBar progress = binding.loadMoreProgress;
        progress.setVisibility(View.INVISIBLE);
        progress = binding.progressBar;
        progress.setVisibility(View.VISIBLE);
        Button button = binding.button;
        button.setVisibility(View.GONE);
        // Called last because its query callbacks use the binding and adapter that are set up
        // above.
        this.initFirestore();
    }

    /**
     * These static accessors return the instance's list and binding without copying them.
     */
    public static final ArrayList getItems(AllNotification notification) {
        return notification.items;
    }

    public static final AllNotificationBinding getBinding(AllNotification notification) {
        return notification.binding;
    }
}
