/*
 * Shows a book's chapters in a RecyclerView, where each row mirrors one PaperItem's download state
 * and drives that chapter's download. A full bind picks one of three layouts from the item's
 * flags: downloaded (read-offline button plus delete), downloading (progress bar and byte counts),
 * or idle (download button). Tapping the chapter button on a chapter not yet downloaded marks it
 * downloading and probes the URL with a GET. Only a 200 reply starts the streaming download into
 * the app's files folder. Progress callbacks write bytes and percent into the shared PaperItem and
 * request a payload rebind, so the PaperItem list is the state that binding and the network
 * callbacks share.
 */
package app.chapter.list;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemChapterBinding;
import app.model.PaperItem;
import app.syllabus.ColorIds;
import app.syllabus.PrefKeys;
import app.syllabus.StringIds;
import app.syllabus.ViewIds;
import utils.ActivityUtils;
import utils.AppUtils;

import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChapterListAdapter extends RecyclerView.Adapter<ChapterListAdapter.ViewHolder> {
    /**
     * One stateless formatter shared by every row to turn byte counts into the size strings shown
     * during a download.
     */
    public static final SizeFormatter FORMATTER = new SizeFormatter((DefaultConstructorMarker)null);
    private final Context context;
    private final List<PaperItem> chapters;
    private final ArrayList<Long> downloadIds;
    private final ChapterActionListener listener;
    /**
     * Marker passed with notifyItemChanged for progress updates; the three-argument
     * onBindViewHolder compares the first payload's string with it to decide on the progress-only
     * refresh.
     */
    private String payloadName;
    private String bookPath;
    private String bookTitle;

    public ChapterListAdapter(List<PaperItem> chapterModels, String booktitle, String bookpath, Context context, ChapterActionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(chapterModels, "chapterModels");
        Intrinsics.checkNotNullParameter(booktitle, "booktitle");
        Intrinsics.checkNotNullParameter(bookpath, "bookpath");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.chapters = chapterModels;
        this.context = context;
        this.listener = listener;
        this.downloadIds = new ArrayList<>();
        // Any rebind whose first payload has this same toString value takes the progress refresh
        // path.
        this.payloadName = "PAYLOAD_NAME";
        this.bookPath = bookpath;
        this.bookTitle = booktitle;
    }

    /**
     * Static accessors let the inner ViewHolder and its anonymous network callbacks reach the
     * outer adapter's private fields.
     */
    public static final Context getContext(final ChapterListAdapter adapter) {
        return adapter.context;
    }

    public static final ChapterActionListener getListener(final ChapterListAdapter adapter) {
        return adapter.listener;
    }

    public static final List getChapters(final ChapterListAdapter adapter) {
        return adapter.chapters;
    }

    public final String getBookTitle() {
        return this.bookTitle;
    }

    public final String getPayloadName() {
        return this.payloadName;
    }

    /**
     * Full bind: sets number and name, then picks a state, testing downloaded before downloading,
     * so an item flagged as both shows as downloaded. Each branch sets the visibility of all six
     * shared views because a recycled holder still carries the previous row's settings.
     */
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getChapterNumber().setText((CharSequence)((PaperItem)this.chapters.get(position)).getNumber());
        TextView nameView;
        // The name is trimmed of surrounding whitespace before display; the text is only set when
        // the item has a name.
        if (((PaperItem)this.chapters.get(position)).getName() != null) {
            nameView = holder.getChapterName();
            Object[] formatArgs = new Object[]{StringsKt.trim(String.valueOf(this.chapters.get(position).getName())).toString()};
            // The trimmed name is an argument, not the format string, so a "%" in a name shows as
            // it is.
            String chapterName = String.format("%s", Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(chapterName, "format(...)");
            nameView.setText((CharSequence)chapterName);
        }

        // Downloaded layout; afterwards the item's progress and byte count are zeroed, so a later
        // download of the same item starts from the indeterminate "Downloading.." state.
        if (((PaperItem)this.chapters.get(position)).isDownloaded()) {
            holder.getDownloadedText().setText((CharSequence)" ");
            holder.getProgressIndicator().setVisibility(8);
            holder.getButtonTextOnline().setVisibility(8);
            holder.getButtonText().setBackgroundColor(AppUtils.getColor(this.context, ColorIds.offlineButtonColor));
            holder.getButtonText().setText((CharSequence)"Read Offline");
            holder.getDeleteButton().setVisibility(0);
            holder.getButtonText().setEnabled(true);
            holder.getCancelButton().setVisibility(8);
            holder.getButtonText().setVisibility(0);
            holder.getDownloadedText().setVisibility(8);
            ((PaperItem)this.chapters.get(position)).setProgress(0);
            ((PaperItem)this.chapters.get(position)).setDownloadedBytes(0);
        } else if (((PaperItem)this.chapters.get(position)).isDownloading()) {
            // Downloading layout: the progress bar and byte text are shown, while the action
            // buttons are hidden and the main one disabled for the whole transfer.
            holder.getButtonTextOnline().setVisibility(8);
            holder.getProgressIndicator().setVisibility(0);
            // Progress 0 means no percent is known yet, so the bar stays indeterminate. For
            // example, progress 25 with 512000 of 2048000 bytes formats to "512.0 kB" and "2.0
            // MB", and those strings go to formatProgress.
            if (((PaperItem)this.chapters.get(position)).getProgress() != 0) {
                String downloadedSize = FORMATTER.formatSize((long)((PaperItem)this.chapters.get(position)).getDownloadedBytes(), true);
                String totalSize = FORMATTER.formatSize((long)((PaperItem)this.chapters.get(position)).getTotalBytes(), true);
                holder.getDownloadedText().setText((CharSequence)ActivityUtils.formatProgress(((PaperItem)this.chapters.get(position)).getProgress(), downloadedSize, totalSize));
                holder.getProgressIndicator().invalidate();
                // The bar is switched to determinate before its value is set, so the numeric
                // progress is what gets drawn.
                holder.getProgressIndicator().setIndeterminate(false);
                holder.getProgressIndicator().setProgress(((PaperItem)this.chapters.get(position)).getProgress());
            } else {
                holder.getDownloadedText().setText((CharSequence)"Downloading..");
                holder.getProgressIndicator().setIndeterminate(true);
            }

            holder.getButtonText().setVisibility(8);
            holder.getDeleteButton().setVisibility(8);
            holder.getButtonText().setEnabled(false);
            holder.getCancelButton().setVisibility(8);
            holder.getDownloadedText().setVisibility(0);
        } else {
            // Idle layout; the button labels are reset from string resources only when the item
            // has no cached file, otherwise they keep their current text.
            if (((PaperItem)this.chapters.get(position)).getCachedFile() == null) {
                holder.getButtonText().setText((CharSequence)this.context.getResources().getString(StringIds.downloadLabel));
                holder.getButtonTextOnline().setText((CharSequence)this.context.getResources().getString(StringIds.onlineLabel));
            }

            holder.getButtonTextOnline().setVisibility(8);
            // The download color replaces the offline color that a recycled holder may still carry
            // from a downloaded row.
            holder.getButtonText().setBackgroundColor(AppUtils.getColor(this.context, ColorIds.downloadButtonColor));
            holder.getDeleteButton().setVisibility(8);
            holder.getButtonText().setEnabled(true);
            holder.getCancelButton().setVisibility(8);
            holder.getDownloadedText().setText((CharSequence)" ");
            holder.getProgressIndicator().setVisibility(8);
            holder.getButtonText().setVisibility(0);
            holder.getDownloadedText().setVisibility(8);
        }

    }

    /**
     * Progress-only bind, matching the rules of the downloading branch. It runs when the first
     * payload equals payloadName. The closing call to super is RecyclerView's default, which then
     * runs the two-argument bind as well, so the full row state is rebuilt too.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a plain full rebind, so only super's delegation applies.
        if (!payloads.isEmpty() && Intrinsics.areEqual(payloads.get(0).toString(), this.payloadName)) {
            if (((PaperItem)this.chapters.get(position)).getProgress() != 0) {
                String downloadedSize = FORMATTER.formatSize((long)((PaperItem)this.chapters.get(position)).getDownloadedBytes(), true);
                String totalSize = FORMATTER.formatSize((long)((PaperItem)this.chapters.get(position)).getTotalBytes(), true);
                holder.getDownloadedText().setText((CharSequence)ActivityUtils.formatProgress(((PaperItem)this.chapters.get(position)).getProgress(), downloadedSize, totalSize));
                holder.getProgressIndicator().invalidate();
                holder.getProgressIndicator().setIndeterminate(false);
                holder.getProgressIndicator().setProgress(((PaperItem)this.chapters.get(position)).getProgress());
            } else {
                holder.getDownloadedText().setText((CharSequence)"Downloading..");
                holder.getProgressIndicator().setIndeterminate(true);
            }
        }

        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * The row is inflated against the parent for layout params but not attached, since
     * RecyclerView attaches it itself.
     */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemChapterBinding binding = ItemChapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    public int getItemCount() {
        return this.chapters.size();
    }

    // Formats a byte count as a readable size, in SI (1000) or binary (1024) units.
    public static final class SizeFormatter {
        /**
         * Private constructor; instances come only through the marker constructor below, as
         * FORMATTER does with null.
         */
        private SizeFormatter() {
        }

        public SizeFormatter(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Values below the unit come back as "N B". Larger values are divided by unit^exp and
         * printed to one decimal. For example, 1536 with si false uses unit 1024 and exp 1, giving
         * "1.5 KiB".
         */
        public final String formatSize(long bytes, boolean si) {
            int unitBase;
            if (si) {
                unitBase = 1000;
            } else {
                unitBase = 1024;
            }

            int unit = unitBase;
            if (bytes < (long)unit) {
                return bytes + " B";
            } else {
                // exp is the floor of the logarithm in base unit, and exp - 1 indexes the prefix
                // letters. For example, 2048000 with si gives exp 2, so 'M' and "2.0 MB".
                int exp = (int)(Math.log((double)bytes) / Math.log((double)unit));
                char prefixChar = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1);
                String pre = prefixChar + (si ? "" : "i");
                Object[] formatArgs = new Object[]{(double)bytes / Math.pow((double)unit, (double)exp), pre};
                // String.format uses the default locale, so the decimal separator follows the
                // device setting.
                String formatted = String.format("%.1f %sB", Arrays.copyOf(formatArgs, formatArgs.length));
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
        }
    }

    /**
     * Callbacks to the screen hosting the list. onItemClick fires before a chapter download
     * begins, and onDownloadComplete fires after the row has been rebound as downloaded.
     */
    public interface ChapterActionListener {
        void onItemClick(View view, int position);

        void onDownloadComplete(int position);

        void onDeleteClick(View view, int position);

        void onDownloadClick(View view, int position);
    }

    /**
     * Holds one row's views and routes its clicks. As an inner class it reaches the adapter's
     * list, so it also runs the download for its row's position.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView chapterName;
        private TextView chapterNumber;
        private TextView downloadedText;
        private LinearProgressIndicator progressIndicator;
        private MaterialButton buttonText;
        private MaterialButton buttonTextOnline;
        private ImageView deleteButton;
        private ImageView cancelButton;
        private boolean initialized;

        public ViewHolder(ItemChapterBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            TextView textView = viewBinding.chapterName;
            Intrinsics.checkNotNullExpressionValue(textView, "chapterName");
            this.chapterName = textView;
            textView = viewBinding.chapterNumber;
            Intrinsics.checkNotNullExpressionValue(textView, "chapterNumber");
            this.chapterNumber = textView;
            MaterialButton button = viewBinding.buttonText;
            Intrinsics.checkNotNullExpressionValue(button, "buttonText");
            this.buttonText = button;
            ImageView imageView = viewBinding.deletebtn;
            Intrinsics.checkNotNullExpressionValue(imageView, "deletebtn");
            this.deleteButton = imageView;
            imageView = viewBinding.cancelbtn;
            Intrinsics.checkNotNullExpressionValue(imageView, "cancelbtn");
            this.cancelButton = imageView;
            LinearProgressIndicator indicator = viewBinding.googleNow;
            Intrinsics.checkNotNullExpressionValue(indicator, "googleNow");
            this.progressIndicator = indicator;
            textView = viewBinding.textDownloaded;
            Intrinsics.checkNotNullExpressionValue(textView, "textDownloaded");
            this.downloadedText = textView;
            this.initialized = true;
            MaterialButton onlineButton = viewBinding.buttonTextOnline;
            Intrinsics.checkNotNullExpressionValue(onlineButton, "buttonTextOnline");
            this.buttonTextOnline = onlineButton;
            // All six clickable views share this holder as listener; onClick tells them apart by
            // view id.
            this.buttonText.setOnClickListener((View.OnClickListener)this);
            this.deleteButton.setOnClickListener((View.OnClickListener)this);
            this.chapterName.setOnClickListener((View.OnClickListener)this);
            this.chapterNumber.setOnClickListener((View.OnClickListener)this);
            this.cancelButton.setOnClickListener((View.OnClickListener)this);
            this.buttonTextOnline.setOnClickListener((View.OnClickListener)this);
            this.progressIndicator.setIndicatorColor(AppUtils.getColor(ChapterListAdapter.getContext(ChapterListAdapter.this), ColorIds.progressColor));
            // The track uses the progress color at alpha 51 of 255, about 20% opacity, so the
            // unfilled part reads as a faint version of the bar.
            this.progressIndicator.setTrackColor(ColorUtils.setAlphaComponent(AppUtils.getColor(ChapterListAdapter.getContext(ChapterListAdapter.this), ColorIds.progressColor), 51));
        }

        /**
         * Static wrappers let the anonymous callbacks in onClick call this holder's private
         * download and reset methods.
         */
        public static final void startDownload(final ViewHolder holder, final int position, final File cachedFile, final String file_path) {
            holder.downloadFile(position, cachedFile, file_path);
        }

        public static final void resetItem(final ViewHolder holder, final int position) {
            holder.resetState(position);
        }

        public final MaterialButton getButtonText() {
            return this.buttonText;
        }

        public final MaterialButton getButtonTextOnline() {
            return this.buttonTextOnline;
        }

        public final ImageView getCancelButton() {
            return this.cancelButton;
        }

        public final TextView getChapterName() {
            return this.chapterName;
        }

        public final TextView getChapterNumber() {
            return this.chapterNumber;
        }

        public final ImageView getDeleteButton() {
            return this.deleteButton;
        }

        public final LinearProgressIndicator getProgressIndicator() {
            return this.progressIndicator;
        }

        public final TextView getDownloadedText() {
            return this.downloadedText;
        }

        /**
         * Streams a GET of file_path into cachedFile. The destination callback ignores the
         * response and always returns that same file. Progress updates go to the row through the
         * payload rebind, success marks the item downloaded, and failure shows the error and
         * resets the item.
         */
        private final void downloadFile(final int position, final File cachedFile, String file_path) {
            Fuel.INSTANCE.download(file_path, Method.GET, null).fileDestination(new Function2<Response, Request, File>() {
                @Override
                public final File invoke(Response dResponse, Request downloadRequest) {
                    Intrinsics.checkNotNullParameter(dResponse, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(downloadRequest, "<anonymous parameter 1>");
                    return cachedFile;
                }
            }).progress(new Function2<Long, Long, Unit>() {
                @Override
                public final Unit invoke(final Long readBytes, final Long totalBytes) {
                    // The library reports bytes read so far and the total, both boxed, and they
                    // are unboxed here for the percent math.
                    final long read = readBytes.longValue();
                    final long total = totalBytes.longValue();
                    // Percent of bytes received, e.g. 512 of 2048 gives 25.0. Without a known total
                    // it stays 0, so the row stays indeterminate.
                    final float progress = total > 0 ? (float)read / total * 100 : 0;
                    (new Handler(Looper.getMainLooper())).postDelayed((Runnable)(new Runnable() {
                        // Runs on the main looper 100 ms after the callback, since the item update
                        // and notifyItemChanged touch UI state. The percent is truncated, so 0.6%
                        // gives 0 and the update is skipped.
                        public final void run() {
                            int percent = (int)progress;
                            if (percent != 0) {
                                ((PaperItem)getChapters(ChapterListAdapter.this).get(position)).setDownloadedBytes((int)read);
                                ((PaperItem)getChapters(ChapterListAdapter.this).get(position)).setTotalBytes((int)total);
                                ((PaperItem)getChapters(ChapterListAdapter.this).get(position)).setProgress(percent);
                                // Passing the payload marker makes RecyclerView call the
                                // three-argument bind for a progress refresh.
                                notifyItemChanged(position, getPayloadName());
                            }

                        }
                    }), 100L);
                    return Unit.INSTANCE;
                }
            }).response(new Function1<Result<byte[], ? extends FuelError>, Unit>() {
                @Override
                public final Unit invoke(Result<byte[], ? extends FuelError> result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    // Result is either Success or Failure; any other subtype throws rather than
                    // being ignored.
                    if (result instanceof Result.Success) {
                        byte[] data = (byte[])((Result.Success)result).getValue();
                        ((PaperItem)getChapters(ChapterListAdapter.this).get(position)).setDownloading(false);
                        ((PaperItem)getChapters(ChapterListAdapter.this).get(position)).setDownloaded(true);
                        // A rebind with no payload runs the full bind, so the downloaded branch
                        // shows the offline button and zeroes the stored progress.
                        notifyItemChanged(position);
                        // The listener hears of completion only after the flags are set and the
                        // row has been told to rebind.
                        ChapterListAdapter.getListener(ChapterListAdapter.this).onDownloadComplete(position);
                    } else {
                        if (!(result instanceof Result.Failure)) {
                            throw new NoWhenBranchMatchedException();
                        }

                        FuelError ex = (FuelError)((Result.Failure)result).getError();
                        // The error's text is shown as is, and then the row is reset.
                        AppUtils.showToast(ChapterListAdapter.getContext(ChapterListAdapter.this), ex.toString());
                        resetState(position);
                    }

                    return Unit.INSTANCE;
                }
            });
        }

        /**
         * Clears downloading and sets failed, then rebinds fully. With neither downloaded nor
         * downloading set, the bind picks the idle layout so the chapter can be tried again.
         */
        private final void resetState(final int position) {
            ((PaperItem)getChapters(ChapterListAdapter.this).get(position)).setDownloading(false);
            ((PaperItem)getChapters(ChapterListAdapter.this).get(position)).setFailed(true);
            notifyItemChanged(position);
        }

        /**
         * The position is read at tap time, and it is NO_POSITION while the row is being removed
         * or a layout is pending, in which case the tap is dropped.
         */
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            final int position = this.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // The download button only notifies the listener; no transfer starts here.
                if (view.getId() == ViewIds.downloadButton) {
                    ChapterListAdapter.getListener(ChapterListAdapter.this).onDownloadClick(view, position);
                } else if (view.getId() == ViewIds.chapterButton) {
                    // The listener hears of the tap first, whether or not a download follows.
                    ChapterListAdapter.getListener(ChapterListAdapter.this).onItemClick(view, position);
                    if (!((PaperItem)getChapters(ChapterListAdapter.this).get(position)).isDownloaded()) {
                        // Without a network the item's flags stay unchanged, so the row keeps its
                        // current layout.
                        if (!AppUtils.isNetworkAvailable(ChapterListAdapter.getContext(ChapterListAdapter.this))) {
                            AppUtils.showToast(ChapterListAdapter.getContext(ChapterListAdapter.this), "Please Connect to Internet");
                            return;
                        }

                        ((PaperItem)getChapters(ChapterListAdapter.this).get(position)).setDownloading(true);
                        // The item is marked downloading and rebound before any request, so the
                        // row shows indeterminate progress at once.
                        notifyItemChanged(position);
                        PrefKeys prefKeys = PrefKeys.instance;
                        // getBookFolder() is joined straight onto the files path, so it must
                        // supply the separators before and after itself; the book title and file
                        // name then follow with a slash between.
                        String cachedFile = ChapterListAdapter.getContext(ChapterListAdapter.this).getFilesDir().getPath() + prefKeys.getBookFolder() + getBookTitle() + '/' + ((PaperItem)getChapters(ChapterListAdapter.this).get(position)).getFileName();
                        final File destination = new File(cachedFile);
                        // The URL is baseUrl, chapterId and fileName joined with no separator
                        // added.
                        final String file_path = prefKeys.getBaseUrl() + ((PaperItem)getChapters(ChapterListAdapter.this).get(position)).getChapterId() + ((PaperItem)getChapters(ChapterListAdapter.this).get(position)).getFileName();
                        // The body of this first request is not used; only its status code decides
                        // whether the real download runs.
                        Fuel.INSTANCE.get(file_path, null).response(new Function3<Request, Response, Result<byte[], ? extends FuelError>, Unit>() {
                            // Shows the server's response message and resets the item to idle
                            // through the holder's static wrapper.
                            private final void showUnreachable(ChapterListAdapter adapter, Response response, ViewHolder holder, int itemPosition) {
                                AppUtils.showToast(ChapterListAdapter.getContext(adapter), "File can't be reached now " + response.getResponseMessage());
                                ViewHolder.resetItem(holder, itemPosition);
                            }

                            @Override
                            public Unit invoke(Request request, final Response response, Result<byte[], ? extends FuelError> downloadedData) {
                                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                                Intrinsics.checkNotNullParameter(response, "response");
                                Intrinsics.checkNotNullParameter(downloadedData, "<anonymous parameter 2>");
                                // Any status other than exactly 200, including other 2xx codes,
                                // counts as unreachable. The toast and reset are posted to the
                                // main looper because they touch views and adapter state.
                                if (response.getStatusCode() != 200) {
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    Runnable notifyFailure = (Runnable)(new Runnable() {
                                        public final void run() {
                                            showUnreachable(ChapterListAdapter.this, response, ViewHolder.this, position);
                                        }
                                    });
                                    handler.post(notifyFailure);
                                } else {
                                    // The position, destination and URL captured at tap time are
                                    // reused, so the file lands where the path was built for that
                                    // row.
                                    ViewHolder.startDownload(ViewHolder.this, position, destination, file_path);
                                }

                                return Unit.INSTANCE;
                            }
                        });
                    }
                } else if (view.getId() == ViewIds.chapterName) {
                    ;
                } else if (view.getId() == ViewIds.chapterNumber) {
                    ;
                } else if (view.getId() == ViewIds.cancelButton) {
                    ;
                } else if (view.getId() == ViewIds.deleteButton) {
                    // Delete is only reported; the shown code removes no file and changes no flag.
                    ChapterListAdapter.getListener(ChapterListAdapter.this).onDeleteClick(view, position);
                }
            }
        }
    }
}
