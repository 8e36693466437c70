/*
 * Decodes the picked photos into one shared bitmap list, shows them in the main puzzle view with
 * the first layout that fits their count, and offers every fitting layout as a row of thumbnails
 * drawn from the same list. One seek bar serves corner radius, padding and the selected piece's
 * rotation, and the mode field decides which of these its value drives, with 0 meaning the bar is
 * closed. Mirror, flip, replace and rotate all act on the piece the puzzle view reports as
 * handled, and only show a toast when there is none. A replacement picture comes back through
 * onActivityResult and is written into both the list and the view, so the thumbnails stay in step.
 */
package com.ralrera.gsgc.easyphotos.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrera.gsgc.application.ApplicationEntrance;
import com.ralrera.gsgc.base.BaseActivity;
import com.ralrera.gsgc.easyphotos.models.puzzle.PuzzleLayout;
import com.ralrera.gsgc.http.Url;
import com.ralrera.gsgc.newCut.ui.VideoPhoto;
import com.ralrera.gsgc.ui.activity.ImageListActivity;
import com.ralrera.gsgc.ui.activity.ImageSucceedActivity;
import com.ralrera.gsgc.utils.ImageUtils;
import com.ralrera.gsgc.utils.TimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import videoaudio.screenrecorder.gsgc.formatfactory.R;
import videoaudio.screenrecorder.gsgc.formatfactory.databinding.EasyActivityPuzzleBinding;
import videoaudio.screenrecorder.gsgc.formatfactory.databinding.ItemPuzzleBinding;

/**
 * 图片拼接: lays the picked pictures out in a template, lets the user edit them, and on Done saves
 * the stitched JPEG and opens ImageSucceedActivity with it (FunPer = APPINFO.imageConn).
 */
public class PuzzleActivity extends BaseActivity {
    /**
     * Intent keys: EXTRA_PHOTOS holds an ArrayList of VideoPhoto, EXTRA_DIR is an optional save
     * folder and EXTRA_PREFIX starts the saved file name.
     */
    public static final String EXTRA_PHOTOS = "photos", EXTRA_DIR = "saveDir", EXTRA_PREFIX = "namePrefix";
    private static final int REQUEST_REPLACE = 105;
    /**
     * Values of mode; 0 is none, and then seek bar moves are ignored.
     */
    private static final int CORNER = 1, PADDING = 2, ROTATE = 3;
    private EasyActivityPuzzleBinding binding;
    /**
     * Index i holds the picture for piece i, both in the main view and in every thumbnail.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private List<PuzzleLayout> layouts;
    /**
     * selectedLayout indexes layouts and marks the highlighted thumbnail.
     */
    private int mode, selectedLayout;
    private final RecyclerView.Adapter<TemplateHolder> templateAdapter = new RecyclerView.Adapter<TemplateHolder>() {
        @NonNull
        @Override
        public TemplateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemPuzzleBinding item = ItemPuzzleBinding.inflate(getLayoutInflater(), parent, false);
            // Converts 72 dp to pixels, so at density 2.0 each thumbnail is 144 by 144 px.
            int size = (int) (72 * getResources().getDisplayMetrics().density);
            item.getRoot().setLayoutParams(new RecyclerView.LayoutParams(size, size));
            item.puzzle.setPiecePadding(4);
            return new TemplateHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull TemplateHolder holder, int position) {
            // Every thumbnail shows the user's own pictures in its layout, not a blank template.
            holder.item.puzzle.setPieces(bitmaps);
            holder.item.puzzle.setPuzzleLayout(layouts.get(position));
            holder.item.mSelector.setVisibility(position == selectedLayout ? View.VISIBLE : View.INVISIBLE);
            // The position is read when the tap happens, not when the row is bound, because a
            // recycled holder can move.
            holder.itemView.setOnClickListener(v -> {
                selectedLayout = holder.getAdapterPosition();
                binding.puzzleView.setPuzzleLayout(layouts.get(selectedLayout));
                // A full refresh moves the selector from the old thumbnail to the new one.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return layouts.size();
        }
    };

    static class TemplateHolder extends RecyclerView.ViewHolder {
        final ItemPuzzleBinding item;

        TemplateHolder(ItemPuzzleBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.easy_activity_puzzle;
    }

    @Override
    protected void initView() {
        // Binds to the root view already set as content, not a new inflation, so the binding and
        // the screen share the same views.
        binding = EasyActivityPuzzleBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Top padding equal to the status bar height keeps the top bar below it.
        binding.mTopBar.setPadding(0, getStatusBarHeight(), 0, 0);
        // Pull to refresh is turned off, and the progress and seek bar stay hidden until a tool
        // opens them.
        binding.srlRefreshList.setEnabled(false);
        binding.progressFrame.setVisibility(View.GONE);
        binding.degreeSeekBar.setVisibility(View.GONE);
        // The same bar feeds one of three puzzle settings, chosen by mode at the moment of the
        // change.
        binding.degreeSeekBar.setOnValueChangeListener(value -> {
            if (mode == CORNER) {
                binding.puzzleView.setPieceRadian(value);
            } else if (mode == PADDING) {
                binding.puzzleView.setPiecePadding(value);
            } else if (mode == ROTATE) {
                binding.puzzleView.rotate(value);
            }
        });
        // A newly selected piece shows its own angle; with none selected the angle bar closes.
        binding.puzzleView.setOnPieceSelectedListener(() -> {
            if (mode == ROTATE) {
                showBar(ROTATE);
            }
        });
        binding.tvCorner.setOnClickListener(v -> showBar(CORNER));
        binding.tvPadding.setOnClickListener(v -> showBar(PADDING));
        binding.tvRotate.setOnClickListener(v -> showBar(ROTATE));
        binding.tvMirror.setOnClickListener(v -> {
            if (hasHandlingPiece()) {
                binding.puzzleView.flipHorizontally();
            }
        });
        binding.tvFlip.setOnClickListener(v -> {
            if (hasHandlingPiece()) {
                binding.puzzleView.flipVertically();
            }
        });
        // The picked picture comes back to onActivityResult under REQUEST_REPLACE.
        binding.tvReplace.setOnClickListener(v -> {
            if (hasHandlingPiece()) {
                Intent intent = new Intent(this, ImageListActivity.class);
                intent.putExtra("type", ImageListActivity.TYPE_IMAGE_CLIP);
                intent.putExtra("isBackPic", true);
                startActivityForResult(intent, REQUEST_REPLACE);
            }
        });
        // Reopening the template list closes the seek bar and sets mode to 0, so stray bar events
        // change nothing.
        binding.tvTemplate.setOnClickListener(v -> {
            mode = 0;
            binding.degreeSeekBar.setVisibility(View.GONE);
            binding.rvPuzzleTemplate.setVisibility(View.VISIBLE);
        });
        binding.tvDone.setOnClickListener(v -> done());
        isLoadBanner = true;
        baseLoadAd();
    }

    @Override
    protected void initData() {
        // Pictures that fail to decode are skipped, so bitmaps can be shorter than photos.
        ArrayList<VideoPhoto> photos = (ArrayList<VideoPhoto>) getIntent().getSerializableExtra(EXTRA_PHOTOS);
        for (VideoPhoto photo : photos) {
            Bitmap bitmap = decode(photo.photoVideoPath);
            if (bitmap != null) {
                bitmaps.add(bitmap);
            }
        }
        // With nothing decoded there is nothing to lay out; the return keeps the layout code below
        // from running.
        if (bitmaps.isEmpty()) {
            ApplicationEntrance.showLongToast("error");
            finish();
            return;
        }
        // Layouts are chosen for the number of decoded pictures.
        layouts = PuzzleLayout.getLayouts(bitmaps.size());
        binding.puzzleView.setPieces(bitmaps);
        binding.puzzleView.setPuzzleLayout(layouts.get(0));
        binding.rvPuzzleTemplate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPuzzleTemplate.setAdapter(templateAdapter);
    }

    // Decoded at about 768 px on the long side and turned upright; null if unreadable.
    private Bitmap decode(String path) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);
        // For example, 4000×3000 gives round(5.2) = 5, while a 600 px picture gives round(0.78) =
        // 0, which is lifted to 1, so nothing is scaled up.
        opt.inSampleSize = Math.max(1, Math.round(Math.max(opt.outWidth, opt.outHeight) / 768f));
        opt.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opt);
        // The picture's stored orientation, in degrees; 0 means it is already upright.
        int degree = ImageUtils.readPictureDegree(path);
        // scaleBitmap recycles its input.
        return bitmap == null || degree == 0 ? bitmap : ImageUtils.scaleBitmap(bitmap, degree);
    }

    private boolean hasHandlingPiece() {
        // A negative index means no piece is selected.
        if (binding.puzzleView.getHandlingIndex() < 0) {
            ApplicationEntrance.showShortToast("Please select a picture first");
            return false;
        }
        return true;
    }

    private void showBar(int barMode) {
        // Rotation needs a selected piece; without one the bar closes, and hasHandlingPiece is
        // called only for its toast.
        if (barMode == ROTATE && binding.puzzleView.getHandlingIndex() < 0) {
            mode = 0;
            binding.degreeSeekBar.setVisibility(View.GONE);
            hasHandlingPiece();
            return;
        }
        mode = barMode;
        binding.rvPuzzleTemplate.setVisibility(View.GONE);
        binding.degreeSeekBar.setVisibility(View.VISIBLE);
        // The bar starts from the current setting so the first move continues from there instead
        // of jumping; corner and padding use 0 to 60, rotation −180 to 180.
        if (mode == CORNER) {
            binding.degreeSeekBar.setRange(0, 60);
            binding.degreeSeekBar.setValue((int) binding.puzzleView.getPieceRadian());
        } else if (mode == PADDING) {
            binding.degreeSeekBar.setRange(0, 60);
            binding.degreeSeekBar.setValue((int) binding.puzzleView.getPiecePadding());
        } else {
            binding.degreeSeekBar.setRange(-180, 180);
            binding.degreeSeekBar.setValue((int) binding.puzzleView.getHandlingDegree());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImageListActivity hands a picked picture back with result code 256.
        if (requestCode == REQUEST_REPLACE && resultCode == 256 && data != null) {
            // The target is the piece selected now, when the result arrives.
            int index = binding.puzzleView.getHandlingIndex();
            Bitmap bitmap = decode(data.getStringExtra("path"));
            if (bitmap != null && index >= 0) {
                bitmaps.set(index, bitmap);
                binding.puzzleView.replace(bitmap);
                // Refreshes the thumbnails, which read from the same list.
                templateAdapter.notifyDataSetChanged();
            }
        }
    }

    private void done() {
        String dir = getIntent().getStringExtra(EXTRA_DIR);
        // An empty or missing EXTRA_DIR falls back to Url.imageTempDir.
        File file = new File(TextUtils.isEmpty(dir) ? Url.imageTempDir : dir,
                getIntent().getStringExtra(EXTRA_PREFIX) + TimeUtils.now() + ".jpg");
        // Creates the save folder first so the stream can open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The puzzle is rendered and saved as a JPEG at quality 100.
            binding.puzzleView.createBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // On a write error the screen stays open and nothing is handed on.
            ApplicationEntrance.showLongToast("error");
            return;
        }
        Intent intent = new Intent(this, ImageSucceedActivity.class);
        intent.putExtra("path", file.getAbsolutePath());
        // Tells the result screen which function made the image.
        intent.putExtra(BaseActivity.FunPer, ApplicationEntrance.APPINFO.imageConn);
        startActivity(intent);
        finish();
    }

    /**
     * No action on this callback here.
     */
    @Override
    protected void onInterstitialAdLoad() {

    }

    /**
     * No action on this callback here.
     */
    @Override
    protected void onRewardCancel() {

    }
}
