/*
 * Shows stored notification records as a single-column list. It loads them from the notification
 * database on an RxJava io thread and applies the result on the main thread. onCreate sets the
 * theme, toolbar and list, then starts the load; on Android 13 and later it also asks for the
 * notification permission. The load and delete paths both refill the shared items list the adapter
 * was built over, then tell the adapter to redraw. A tap opens NotificationInside with the item's
 * title and link, and a confirmed long press deletes by the item's id and reloads the list.
 */
package com.Pelnevel.Neetsolvedpapers.notification;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.model.MenuItem2;
import app.model.NotificationRecord;
import app.syllabus.PrefKeys;
import app.syllabus.StringIds;
import app.chapter.list.NotificationAdapter;
import dao.NotificationDao;
import app.databinding.NotificationOpenBinding;
import utils.AppUtils;

import com.Pelnevel.Neetsolvedpapers.MainActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays list of notification messages.
 *
 * @see MenuItem2
 * @see NotificationDao
 * @see NotificationDatabase
 */
public final class NotificationOpen extends AppCompatActivity {
    /**
     * List passed to the adapter. Both load paths change it in place and then call
     * notifyDataSetChanged instead of building a new adapter.
     */
    private final ArrayList<MenuItem2> items = new ArrayList<>();
    private NotificationOpenBinding binding;
    public NotificationAdapter main_adapter_text;
    /**
     * Reassigned, along with database, inside the io-thread callables on every load or delete
     * rather than in onCreate.
     */
    private NotificationDao notificationDao;
    private NotificationDatabase database;

    private ActivityResultLauncher<String> requestPermissionLauncher;

    private void registerPermissionLauncher() {
        // Only called from onCreate, so registration happens while the activity is being created,
        // as registerForActivityResult requires. The callback reacts only to a refusal; a grant
        // does nothing.
        requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (!isGranted) {// Permission not granted
                        View rootView = findViewById(android.R.id.content).getRootView();
                        Snackbar.make(rootView, "Please grant Notification permission from App Settings", Snackbar.LENGTH_LONG).show();
                    }
                });

        // Ask Notification Permission at runtime
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

            // The system dialog's answer arrives in the isGranted callback registered above.
            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);

        }
    }

    /**
     * position is the adapter index from the long press, and the id to delete is read from items
     * at that index when the callable runs.
     */
    private void deleteAndReload(final int position) {
        // Maybe.fromCallable completes empty when the callable returns null, so if the database or
        // DAO is missing, doOnSuccess is skipped and the list stays unchanged.
        Maybe.fromCallable(() -> {
                    // Delete notification from database
                    notificationDao = (database = NotificationDatabase.Companion.getDatabase(NotificationOpen.this)) != null ? database.getNotificationDao() : null;
                    if (notificationDao != null) {
                        notificationDao.delete(items.get(position).getId());
                    }

                    // Reload notifications
                    List<NotificationRecord> notifications = null;
                    if (database != null) {
                        NotificationDao dao = database.getNotificationDao();
                        if (dao != null) {
                            notifications = dao.getAll();
                        }
                    }
                    return notifications;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(notifications -> {
                    // Update RecyclerView with new data
                    items.clear();
                    if (notifications != null) {
                        for (NotificationRecord record : notifications) {
                            // Only name, id, type and link come from the record; every other
                            // field gets a fixed default.
                            items.add(new MenuItem2(
                                    record.getName(),
                                    0, 0,
                                    null,
                                    String.valueOf(record.getId()),
                                    record.getImageUrl(),
                                    record.getUrl(),
                                    false
                            ));
                        }
                    }
                    // The whole list was rebuilt, so a full redraw is needed. For example,
                    // deleting position 2 of 5 clears items and refills 4 from the database.
                    main_adapter_text.notifyDataSetChanged();
                }).subscribe();
    }

    /**
     * Routes both the toolbar's up arrow and the system back action to navigateBack, so either way
     * out behaves the same.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);

        binding.toolbar.setNavigationOnClickListener(v -> navigateBack());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        if (getSupportActionBar() != null) {
            // Blanks the action bar title so only the toolbar title set on the next line is shown.
            getSupportActionBar().setTitle("");
        }
        binding.toolbar.setTitle("Notifications");

        // Enabled from the start and tied to this activity's lifecycle, so back presses go to
        // navigateBack instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                navigateBack();
            }
        });
    }

    /**
     * Appends without clearing, so it relies on items being empty, as it is right after
     * setupRecyclerView. A null result skips doOnSuccess, which leaves the progress bar visible.
     */
    private void loadNotifications() {
        // Background thread
        Maybe.fromCallable(() -> {
                    notificationDao = (database = NotificationDatabase.Companion.getDatabase(NotificationOpen.this)) != null ? database.getNotificationDao() : null;
                    List<NotificationRecord> notifications = null;
                    if (database != null) {
                        NotificationDao dao = database.getNotificationDao();
                        if (dao != null) {
                            notifications = dao.getAll();
                        }
                    }
                    return notifications;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSuccess(notifications -> {
                    // Update RecyclerView with new data
                    if (notifications != null) {
                        for (NotificationRecord record : notifications) {
                            // Same record-to-item mapping as in deleteAndReload.
                            items.add(new MenuItem2(
                                    record.getName(),
                                    0, 0,
                                    null,
                                    String.valueOf(record.getId()),
                                    record.getImageUrl(),
                                    record.getUrl(),
                                    false
                            ));
                        }
                    }
                    // Runs on the main thread because of observeOn, so both the adapter and the
                    // progress bar are touched from the UI thread.
                    main_adapter_text.notifyDataSetChanged();

                    //Update UI on the main thread
                    binding.progressBar.setVisibility(View.GONE);
                }).subscribe();
    }

    /**
     * Builds the adapter over items before any data arrives; the list fills when loadNotifications
     * delivers.
     */
    private void setupRecyclerView() {
        main_adapter_text = new NotificationAdapter(items, this, new NotificationAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(View view, int position, ImageView id) {
                Intent intent = new Intent(NotificationOpen.this, NotificationInside.class);
                // Title and link go under keys from PrefKeys, which NotificationInside must read
                // with the same keys.
                intent.putExtra(PrefKeys.instance.getTitleKey(), items.get(position).getTitle());
                intent.putExtra(PrefKeys.instance.getLinkKey(), items.get(position).getLink());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position, ImageView id) {
                // The dialog title counts from 1, so position 0 shows the delete title followed by
                // 1. Only Yes calls deleteAndReload with the same position; No just closes.
                new MaterialAlertDialogBuilder(NotificationOpen.this).setTitle(getString(StringIds.delete_title) + " " + (position + 1)).setMessage(StringIds.delete_message).setNegativeButton("No", (dialog, which) -> {
                }).setPositiveButton("Yes", (dialog, which) -> deleteAndReload(position)).show();
            }
        });

        // With one column, the grid lays out as a plain vertical list.
        int numColumns = 1;

        GridLayoutManager layoutManager = new GridLayoutManager(this, numColumns);
        // Tells RecyclerView that data changes do not change its own size, so it can skip
        // re-measuring itself.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(main_adapter_text);
        // True on every creation, because the asynchronous load has not yet delivered records at
        // this point.
        if (items.isEmpty()) {
            showEmpty();
        }
    }

    private void showEmpty() {
        // Nothing is shown for an empty list
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so views inflated afterwards use it. The
        // stored theme value defaults to 0 when the preference is absent.
        AppUtils.applyTheme(this, getSharedPreferences(PrefKeys.instance.getThemePrefsName(), MODE_PRIVATE).getInt(PrefKeys.instance.getThemeKey(), 0));
        super.onCreate(savedInstanceState);

        binding = NotificationOpenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The binding must exist before the toolbar and list are set up, and the adapter must
        // exist before the load result calls notifyDataSetChanged.
        setupToolbar();
        setupRecyclerView();
        loadNotifications();

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerPermissionLauncher();
        }
    }

    public NotificationAdapter getMain_adapter_text() {
        return main_adapter_text;
    }

    public void setMain_adapter_text(NotificationAdapter main_adapter_text) {
        this.main_adapter_text = main_adapter_text;
    }

    /**
     * When the launching intent carries a name extra, MainActivity is started as the root of a
     * fresh task, clearing the existing one. Without the extra, the activity just finishes and
     * returns to whatever lies below it.
     */
    public void navigateBack() {
        // Navigate back to the home activity
        if (getIntent().getStringExtra("name") != null) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }
}
